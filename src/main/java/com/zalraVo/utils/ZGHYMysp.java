/*
 * Provides static helpers over private SharedPreferences files, where each call names the file and
 * key it reads or writes.
 */
package com.zalraVo.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class ZGHYMysp {

    public static String GetString(Context context, String XMLName, String key) {
        // A missing key yields the "_default_" sentinel, which ZGHYLocationUtil compares against
        // to detect that nothing was stored.
        return GetString(context, XMLName, key, "_default_");
    }

    public static String GetString(Context context, String XMLName, String key, String defValue) {
        SharedPreferences preferences = context
                .getSharedPreferences(XMLName, Context.MODE_PRIVATE);
        return preferences.getString(key, defValue);
    }

    public static long GetLong(Context context, String XMLName, String key, long defValue){
        SharedPreferences preferences = context
                .getSharedPreferences(XMLName, Context.MODE_PRIVATE);
        // As with SharedPreferences, getLong throws ClassCastException if the key holds a value of
        // another type.
        return preferences.getLong(key, defValue);
    }

    public static boolean AddString(Context context, String XMLName, String key, String value) {
        SharedPreferences preferences = context.getSharedPreferences(XMLName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // commit writes synchronously and returns false if the write failed.
        editor.putString(key, value);
        return editor.commit();

    }
}
