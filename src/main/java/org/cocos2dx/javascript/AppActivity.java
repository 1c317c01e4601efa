/*
 * Shows what the SDK reports as a growing text log on screen. onCreate sets init, login, logout
 * and payment listeners on one callback, hands it to ZGHYSDKManager.init and then starts the SDK,
 * and every listener writes its line through show. Lifecycle, configuration, intent and result
 * callbacks go to the matching ZGHYSDKManager method after super has run. Key presses reach the
 * SDK before super, and Back never calls super at all. The static activity field holds the most
 * recently created instance for code outside the activity.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;

import com.game.sdk.dialog.DialogHelper;
import com.zalraVo.common.CommonUtil;
import com.zenvovel.zghysdk.ZGHYSDKManager;
import com.zenvovel.zghysdk.entity.ZGHYCallBack;
import com.zenvovel.zghysdk.entity.ZGHYNotices;
import com.zenvovel.zghysdk.listener.OnZGHYInitListener;
import com.zenvovel.zghysdk.listener.OnZGHYLoginListener;
import com.zenvovel.zghysdk.listener.OnZGHYLogoutListener;
import com.zenvovel.zghysdk.listener.OnZGHYPaymentListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The game's activity, without the Cocos engine: it starts the SDK, forwards its lifecycle to it,
 * and shows what the SDK's listeners report. JSCall reaches the SDK through it.
 */
public class AppActivity extends Activity {
    private static final String TAG = "AppActivity";
    /**
     * Set to each new instance in onCreate and never cleared here, so after onDestroy it still
     * points at the finished activity until another one is created.
     */
    public static AppActivity activity;
    /**
     * A single TextView that holds every reported line; tests read it back through
     * Harness.reported, which joins the visible texts of the window.
     */
    private TextView statusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        statusView = new TextView(this);
        setContentView(statusView);
        // All four listeners are set on this callback before it is handed to init, so anything
        // init reports already finds its listener.
        ZGHYCallBack callBack = new ZGHYCallBack();
        callBack.setOnZGHYInitListener(new OnZGHYInitListener() {
            @Override
            public void initSuccess(String code, String msg) {
                show("initSuccess " + code + " " + msg);
            }

            @Override
            public void initError(String code, String msg) {
                show("initError " + code + " " + msg);
            }
        });
        callBack.setOnZGHYLoginListener(new OnZGHYLoginListener() {
            @Override
            public void loginSuccess(String openid, String oauth_token, ZGHYNotices notices) {
                // The notice's title ends the line; the tests expect the form "loginSuccess
                // <memId> <token> <title>".
                show("loginSuccess " + openid + " " + oauth_token + " " + notices.getTitle());
            }

            @Override
            public void loginError(int resultCode, String error) {
                show("loginError " + resultCode + " " + error);
            }
        });
        callBack.setOnZGHYLogoutListener(new OnZGHYLogoutListener() {
            @Override
            public void logoutSuccess(int type, String openid, String oauth_token) {
                // The openid is left out of the line; the tests tell a plain logout (type 1) from
                // an account change (type 2) by this number.
                show("logoutSuccess " + type + " " + oauth_token);
            }

            @Override
            public void logoutError(int resultCode, String error, String errorText) {
                show("logoutError " + resultCode + " " + error + " " + errorText);
            }
        });
        callBack.setOnZGHYPaymentListener(new OnZGHYPaymentListener() {
            @Override
            public void success(String msg, Integer fee) {
                // fee arrives in fen, as the game priced the order: an order of 2500 reports
                // "paySuccess ... 2500", and 600 is shown on the pay screen as 6.0 yuan.
                show("paySuccess " + msg + " " + fee);
            }

            @Override
            public void failure(int resultCode, String msg, Integer fee) {
                show("payFailure " + resultCode + " " + msg + " " + fee);
            }
        });
        // The order is init with the callback first, then the SDK's onCreate, then the tracking
        // part started with this device's id.
        ZGHYSDKManager.init(this, callBack);
        ZGHYSDKManager.onCreate(this);
        ZGHYSDKManager.initZalraVo(CommonUtil.getDeviceID(this));
    }

    private void show(String line) {
        Log.i(TAG, line);
        // append keeps earlier lines, so the log reads in the order the listeners fired.
        statusView.append(line + "\n");
    }

    public void restartApp() {
        // Starts the package's launch entry again and closes this instance, so the app comes back
        // through its launcher.
        startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()));
        finish();
    }

    /**
     * Reports a game event to the SDK's tracking: content is a JSON object of the event's values.
     */
    public void reportSomething(String type, String content) {
        // Worked example: content {"level":3} gives values {level=3}; when content is not a JSON
        // object, the constructor throws before the loop, values stays empty, and the event is
        // still sent without values.
        Map<String, Object> values = new HashMap<>();
        try {
            JSONObject json = new JSONObject(content);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, json.get(key));
            }
        } catch (JSONException e) {
            Log.w(TAG, "report " + type + ": content is not a JSON object");
        }
        ZGHYSDKManager.setEvent(type, values);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ZGHYSDKManager.onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        ZGHYSDKManager.onRestart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ZGHYSDKManager.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ZGHYSDKManager.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ZGHYSDKManager.onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZGHYSDKManager.onDestory(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ZGHYSDKManager.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ZGHYSDKManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ZGHYSDKManager.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ZGHYSDKManager.onSaveInstanceState(outState);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        ZGHYSDKManager.onWindowFocusChanged(hasFocus);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The SDK sees every key before the framework, and anything it returns is ignored; the
        // result comes from super alone.
        ZGHYSDKManager.onKeyDown(keyCode, event);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Back asks before the game closes.
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so Back by itself never closes the activity; it
        // only tells the SDK and opens the exit dialog.
        ZGHYSDKManager.onBackPressed();
        DialogHelper.showExitDialog(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The listener given to the dialog is Back's only way to finish the activity; the
                // third argument is null, so no action is attached there.
                finish();
            }
        }, null);
    }
}
