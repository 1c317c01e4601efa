// Stand-in for code that cannot be had here; README lists the stand-ins.
package com.sina.weibo.sdk.auth;

import android.content.Context;

/**
 * Stand-in for Weibo's app credentials (not served by any registry).
 */
public class AuthInfo {
    private final String appKey;

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
        this.appKey = appKey;
    }

    public String getAppKey() {
        return appKey;
    }
}
