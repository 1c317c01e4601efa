/*
 * Mirrors the Android Activity callbacks so an implementation can receive each one from the
 * hosting activity; the lifecycle steps take the Activity itself, while the result, intent,
 * configuration, focus, back and save-state hooks take only the callback's own arguments.
 */
package com.zenvovel.zghysdk.domain;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

public interface IActivityManager {

    void onCreate(Activity activity);

    void onResume(Activity activity);

    void onStart(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestory(Activity activity);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    boolean onKeyDown(int keyCode, KeyEvent event);

    void onRestart(Activity activity);

    void onNewIntent(Intent data);

    void onConfigurationChanged(Configuration newConfig);

    void onWindowFocusChanged(boolean hasFocus);

    void onBackPressed();

    void onSaveInstanceState(Bundle outState);
}
