// Stand-in for code that cannot be had here; README lists the stand-ins.
package com.sina.weibo.sdk.share;

/**
 * Stand-in for Weibo's share result callback (not served by any registry).
 */
public interface WbShareCallback {
    void onWbShareSuccess();

    void onWbShareCancel();

    void onWbShareFail();
}
