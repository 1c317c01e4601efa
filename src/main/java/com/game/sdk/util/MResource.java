package com.game.sdk.util;

import android.content.Context;

/**
 * Looks resources up by name in the app's package, so the SDK needs no compiled R class.
 */
public class MResource {
    /**
     * @param name "R.type.name", e.g. "R.layout.huo_sdk_dialog_pay"
     */
    public static int getIdByName(Context context, String name) {
        String[] parts = name.split("\\.");
        return getIdByName(context, parts[1], parts[2]);
    }

    /**
     * Returns 0 when there is no such resource.
     */
    public static int getIdByName(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
