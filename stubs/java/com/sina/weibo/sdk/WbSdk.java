// Stand-in for code that cannot be had here; README lists the stand-ins.
package com.sina.weibo.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.sina.weibo.sdk.auth.AuthInfo;

/**
 * Stand-in for Weibo's SDK entry (not served by any registry): it records the app key and tells
 * whether the Weibo app is installed.
 */
public class WbSdk {
    public static final String WEIBO_PACKAGE = "com.sina.weibo";

    public static void install(Context context, AuthInfo authInfo) {
        Log.i("WbSdk", "install " + authInfo.getAppKey());
    }

    public static boolean isWbInstall(Context context) {
        try {
            context.getPackageManager().getPackageInfo(WEIBO_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
