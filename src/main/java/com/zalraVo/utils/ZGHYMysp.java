package com.zalraVo.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class ZGHYMysp {

    public static String GetString(Context context, String XMLName, String key) {
        // "_default_" marks an absent key, and callers compare against it.
        return GetString(context, XMLName, key, "_default_");
    }

    public static String GetString(Context context, String XMLName, String key, String defValue) {
        SharedPreferences mysharedPreferences = context
                .getSharedPreferences(XMLName, Context.MODE_PRIVATE);
        return mysharedPreferences.getString(key, defValue);
    }

    public static long GetLong(Context context, String XMLName, String key, long defValue){
        SharedPreferences mysharedPreferences = context
                .getSharedPreferences(XMLName, Context.MODE_PRIVATE);
        // Throws ClassCastException if the stored value under key is not a long.
        return mysharedPreferences.getLong(key, defValue);
    }

    public static boolean AddString(Context context, String XMLName, String Key, String value) {
        SharedPreferences mysharPreferences = context.getSharedPreferences(XMLName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor myeditor = mysharPreferences.edit();
        // commit writes synchronously and returns false if the write failed.
        myeditor.putString(Key, value);
        boolean isSuccess = myeditor.commit();
        return isSuccess;

    }
}
