/*
 * Wraps Android logging at error, debug and info levels; each call logs only when
 * SdkConstants.IS_LOG is on and the message is non-empty, and prefixes the tag with TAG.
 */
package com.game.sdk.util;

import android.text.TextUtils;
import android.util.Log;

import com.game.sdk.SdkConstants;

public class LogUtils {
	public final static String TAG = "ZGHY_SDK-->";

	public static void e(String tag, String msg) {
		if (SdkConstants.IS_LOG) {
			if (!TextUtils.isEmpty(msg)) {
				Log.e(TAG + tag, msg);
			}
		}
	}

	public static void d(String tag, String msg) {
		if (SdkConstants.IS_LOG) {
			if (!TextUtils.isEmpty(msg)) {
				Log.d(TAG + tag, msg);
			}
		}
	}

	public static void i(String tag, String msg) {
		if (SdkConstants.IS_LOG) {
			if (!TextUtils.isEmpty(msg)) {
				Log.i(TAG + tag, msg);
			}
		}
	}
}
