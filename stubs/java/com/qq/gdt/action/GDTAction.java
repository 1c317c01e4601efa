// Stand-in for code that cannot be had here; README lists the stand-ins.
package com.qq.gdt.action;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

/**
 * Stand-in for GDT's user-action tracker (not served by any registry): it logs each call under the
 * tag "GDTAction" and sends nothing.
 */
public class GDTAction {
    private static final String TAG = "GDTAction";

    public static void init(Context context, String userActionSetId, String secretKey) {
        Log.i(TAG, "init " + userActionSetId);
    }

    public static void logAction(String actionType, JSONObject params) {
        Log.i(TAG, "logAction " + actionType + " " + params);
    }
}
