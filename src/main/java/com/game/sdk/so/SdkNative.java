package com.game.sdk.so;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Install statistics, kept in this app's preferences: how often the SDK was opened since
 * install or the last update.
 */
public class SdkNative {
    private static final String KEY_OPEN_CNT = "open_cnt";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("huo_sdk_install", Context.MODE_PRIVATE);
    }

    /**
     * Counts one more open and returns the new count, 1 for the first.
     */
    public static int addInstallOpenCnt(Context context) {
        int cnt = sp(context).getInt(KEY_OPEN_CNT, 0) + 1;
        sp(context).edit().putInt(KEY_OPEN_CNT, cnt).commit();
        return cnt;
    }

    public static void resetInstall(Context context) {
        sp(context).edit().remove(KEY_OPEN_CNT).commit();
    }
}
