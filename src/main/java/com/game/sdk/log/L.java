package com.game.sdk.log;

import android.util.Log;

import com.game.sdk.SdkConstants;

/**
 * Log shorthand, silent unless SdkConstants.IS_LOG is set.
 */
public class L {
    public static void e(String tag, Object msg) {
        if (SdkConstants.IS_LOG) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
