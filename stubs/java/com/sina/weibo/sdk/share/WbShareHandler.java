// Stand-in for code that cannot be had here; README lists the stand-ins.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.WeiboMultiMessage;

/**
 * Stand-in for Weibo's share handler (not served by any registry): it hands the text to the Weibo
 * app for a result, and reads that result's "errcode" extra (0 done, 1 cancelled, else failed).
 */
public class WbShareHandler {
    public static final int REQUEST_SHARE = 765;
    private final Activity activity;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public void registerApp() {
        Log.i("WbShareHandler", "registerApp");
    }

    public void setProgressColor(int color) {
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage(WbSdk.WEIBO_PACKAGE)
                .putExtra(Intent.EXTRA_SUBJECT, message.textObject.title)
                .putExtra(Intent.EXTRA_TEXT, message.textObject.text);
        activity.startActivityForResult(intent, REQUEST_SHARE);
    }

    public void doResultIntent(Intent data, WbShareCallback callback) {
        if (data == null) {
            return;
        }
        int errcode = data.getIntExtra("errcode", -1);
        Log.i("WbShareHandler", "doResultIntent " + errcode);
        if (errcode == 0) {
            callback.onWbShareSuccess();
        } else if (errcode == 1) {
            callback.onWbShareCancel();
        } else {
            callback.onWbShareFail();
        }
    }
}
