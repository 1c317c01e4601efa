// Stand-in for code that cannot be had here; README lists the stand-ins.
package com.reyun.sdk;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for ReYun's game-operation tracker (not served by any registry): it logs each call under
 * the tag "ReYunGame" and sends nothing.
 */
public class ReYunGame {
    private static final String TAG = "ReYunGame";

    public static void initWithKeyAndChannelId(Context context, String appKey, String channelId) {
        Log.i(TAG, "initWithKeyAndChannelId " + appKey + " " + channelId);
    }

    public static void setEvent(String eventName, Map<String, Object> values) {
        Log.i(TAG, "setEvent " + eventName + " " + values);
    }

    public static void exitSdk() {
        Log.i(TAG, "exitSdk");
    }
}
