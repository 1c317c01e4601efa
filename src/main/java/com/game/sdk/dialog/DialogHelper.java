/*
 * Asks the player to confirm leaving the game in an AlertDialog, after checking that a context and
 * an OK listener were given; if either is null, an error is logged and no dialog appears.
 */
package com.game.sdk.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

public class DialogHelper {
	private static final String TAG = "DialogHelper";
	public static void showExitDialog(Context context, DialogInterface.OnClickListener okOnClickListener, DialogInterface.OnClickListener cancelOnClickListener){
		if(context == null){
			Log.e(TAG,"create exit dialog failed, context can not be null");
			return;
		}
		if(okOnClickListener == null){
			Log.e(TAG,"create exit dialog failed, ok listener can not be null");
			return;
		}
		// The OK listener is on the negative button. The cancel listener may be null, and then
		// that button only closes the dialog.
		new AlertDialog.Builder(context).setTitle("提示").setMessage("确认退出游戏？").setCancelable(true).setPositiveButton("取消", cancelOnClickListener).setNegativeButton("确认", okOnClickListener).show();
	}
}
