// Stand-in for code that cannot be had here; README lists the stand-ins.
package com.reyun.tracking.sdk;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for ReYun's ad tracker (not served by any registry): it logs each call under the tag
 * "Tracking" and sends nothing.
 */
public class Tracking {
    private static final String TAG = "Tracking";

    public static void initWithKeyAndChannelId(Context context, String appKey, String channelId) {
        Log.i(TAG, "initWithKeyAndChannelId " + appKey + " " + channelId);
    }

    public static void setRegisterWithAccountID(String accountId) {
        Log.i(TAG, "setRegisterWithAccountID " + accountId);
    }

    public static void setLoginSuccessBusiness(String accountId) {
        Log.i(TAG, "setLoginSuccessBusiness " + accountId);
    }

    public static void setPaymentStart(String order, String payType, String currency, float amount) {
        Log.i(TAG, "setPaymentStart " + order + " " + payType + " " + currency + " " + amount);
    }

    public static void setPayment(String order, String payType, String currency, float amount) {
        Log.i(TAG, "setPayment " + order + " " + payType + " " + currency + " " + amount);
    }

    public static void setEvent(String eventName) {
        Log.i(TAG, "setEvent " + eventName);
    }

    public static void setEvent(String eventName, Map<String, Object> values) {
        Log.i(TAG, "setEvent " + eventName + " " + values);
    }

    public static void exitSdk() {
        Log.i(TAG, "exitSdk");
    }
}
