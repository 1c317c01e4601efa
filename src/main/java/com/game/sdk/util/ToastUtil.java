/*
 * Shows greeting toasts at the top of the screen using a custom layout looked up by name at run
 * time. The two public methods build a fixed greeting followed by the account name, or by nothing
 * when the account is null, and pass it to showToast.
 */
package com.game.sdk.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 吐丝工具类
 */
public class ToastUtil {

	private static void showToast(Context context, String text) {
		Toast toast = new Toast(context);
		View toastRoot = LayoutInflater.from(context).inflate(
				MResource.getIdByName(context, "layout", "huo_sdk_toast_top"),
				null);
		TextView toastTextView = (TextView) toastRoot.findViewById(MResource.getIdByName(
				context, "R.id.huo_sdk_toast_top_tv"));
		toastTextView.setText(text);
		toast.setView(toastRoot);
		// Places the toast at the top edge with no offset, matching the huo_sdk_toast_top layout.
		toast.setGravity(Gravity.TOP, 0, 0);
		toast.show();
	}

	public static void welcomeBackToast(Context context, String account) {
		String textToast = "欢迎回来，玩家 " + (account==null?"":account);
		showToast(context, textToast);

	}

	public static void welcomeToGameToast(Context context, String account) {
		String textToast = "欢迎来到游戏，玩家 " + (account==null?"":account);
		showToast(context, textToast);
	}
}
