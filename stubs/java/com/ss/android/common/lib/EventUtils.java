// Stand-in for code that cannot be had here; README lists the stand-ins.
package com.ss.android.common.lib;

import android.util.Log;

/**
 * Stand-in for Toutiao's event reporter (not served by any registry): it logs each call under the
 * tag "EventUtils" and sends nothing.
 */
public class EventUtils {
    private static final String TAG = "EventUtils";

    public static void setRegister(String method, boolean isSuccess) {
        Log.i(TAG, "setRegister " + method + " " + isSuccess);
    }

    public static void setLogin(String method, boolean isSuccess) {
        Log.i(TAG, "setLogin " + method + " " + isSuccess);
    }

    public static void setPurchase(String contentType, String contentName, String contentId, int contentNumber,
                                   String paymentChannel, String currency, boolean isSuccess, int currencyAmount) {
        Log.i(TAG, "setPurchase " + contentNumber + " " + isSuccess + " " + currencyAmount);
    }

    public static void setUpdateLevel(int level) {
        Log.i(TAG, "setUpdateLevel " + level);
    }
}
