// Stand-in for code that cannot be had here; README lists the stand-ins.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Stand-in for QQ's open SDK (not served by any registry). Sign-in is not rebuilt: login answers at
 * once with a new token for an open id that is stable per app id and app. Sharing hands the bundle
 * to the QQ app, when one is installed, for a result that comes back through onActivityResultData.
 * Every call is logged under the tag "Tencent".
 */
public class Tencent {
    private static final String TAG = "Tencent";
    static final String QQ_PACKAGE = "com.tencent.mobileqq";
    static final int REQUEST_SHARE = 10103;

    private final String appId;
    private final Context context;
    private String accessToken;
    private String openId;
    private long expiresIn;

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context;
    }

    public static Tencent createInstance(String appId, Context context) {
        Log.i(TAG, "createInstance " + appId);
        return new Tencent(appId, context);
    }

    public boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * No QQ app or web page is opened, and the activity and the qrcode flag are ignored. The
     * listener therefore hears back before login returns, whereas the QQ SDK's sign-in answer
     * comes later through onActivityResultData.
     */
    public int login(Activity activity, String scope, IUiListener listener, boolean qrcode) {
        Log.i(TAG, "login " + scope);
        long seconds = 90L * 24 * 3600;
        try {
            JSONObject response = new JSONObject();
            response.put("access_token", UUID.randomUUID().toString().replace("-", ""));
            response.put("expires_in", String.valueOf(seconds));
            response.put("openid", UUID.nameUUIDFromBytes((appId + ":" + context.getPackageName()).getBytes()).toString());
            response.put("expires_time", String.valueOf(System.currentTimeMillis() + seconds * 1000));
            listener.onComplete(response);
        } catch (JSONException e) {
            listener.onError(new UiError(-1, e.getMessage(), null));
        }
        return 0;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        this.expiresIn = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public boolean isSessionValid() {
        return accessToken != null && openId != null && expiresIn > System.currentTimeMillis();
    }

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public String getOpenId() {
        return openId;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        share(activity, params, listener);
    }

    public void publishToQzone(Activity activity, Bundle params, IUiListener listener) {
        share(activity, params, listener);
    }

    private void share(Activity activity, Bundle params, IUiListener listener) {
        Log.i(TAG, "share req_type " + params.getInt("req_type"));
        if (!isQQInstalled(activity)) {
            listener.onError(new UiError(-6, "QQ not installed", null));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setPackage(QQ_PACKAGE).putExtras(params);
        activity.startActivityForResult(intent, REQUEST_SHARE);
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        Log.i(TAG, "onActivityResultData " + requestCode + " " + resultCode);
        if (resultCode == Activity.RESULT_OK) {
            listener.onComplete(new JSONObject());
        } else if (resultCode == Activity.RESULT_CANCELED) {
            listener.onCancel();
        } else {
            listener.onError(new UiError(resultCode, "share failed", null));
        }
        return true;
    }
}
