// Stand-in for code that cannot be had here; README lists the stand-ins.
package com.ss.android.common.applog;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Toutiao's session tracker (not served by any registry): it logs each call under the
 * tag "TeaAgent" and sends nothing.
 */
public class TeaAgent {
    private static final String TAG = "TeaAgent";

    public static void init(TeaConfig config) {
        Log.i(TAG, "init " + config.appName + " " + config.channel + " " + config.aid);
    }

    public static void onResume(Context context) {
        Log.i(TAG, "onResume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause " + context.getClass().getSimpleName());
    }
}
