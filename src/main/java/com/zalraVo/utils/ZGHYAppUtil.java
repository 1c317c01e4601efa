/*
 * Checks network availability by delegating to BaseAppUtil's active-connection test.
 */
package com.zalraVo.utils;

import android.content.Context;

import com.game.sdk.util.BaseAppUtil;

public class ZGHYAppUtil {
    public static boolean isNetworkAvailable(Context context) {
        return BaseAppUtil.isNetWorkConneted(context);
    }
}
