package com.sina.weibo.sdk.share;

/**
 * Stand-in for Weibo's share result callback (not served by any registry).
 */
public interface WbShareCallback {
    void onWbShareSuccess();

    void onWbShareCancel();

    void onWbShareFail();
}
