/*
 * Shows a full-screen splash image picked by screen orientation, then hands off to the app's real
 * entry activity. onCreate reads that activity's class name from this activity's manifest
 * meta-data and throws if it is missing. It then posts a 3-second delayed call to
 * jumpToMainActivity, which starts that class in this app's package and finishes the splash.
 * onDestroy drops the pending call, so a splash closed early launches nothing.
 */
package com.zenvovel.zghysdk.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.game.sdk.util.MResource;
import com.squareup.picasso.Picasso;

import org.jetbrains.annotations.Nullable;

public class ZGHYLauncherActivity extends Activity {

    private static final String TAG=ZGHYLauncherActivity.class.getSimpleName();

    /**
     * Meta-data key that the manifest entry for this activity must set to the class name to
     * launch.
     */
    private static final String CLAZZ_NAME = "ZGHY_ACTIVITY_LAUNCHER_CLAZZ_NAME";
    /**
     * Both are set in onCreate before the delayed jump is posted, so jumpToMainActivity sees them
     * filled.
     */
    private String clazzName;
    private String packageName;

    private static final int REQUEST_READ_PHONE_STATE = 1;

    private final Handler handler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features cannot change once the content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(MResource.getIdByName(this, "R.layout.zghy_sdk_activity_launcher"));
        ImageView iv = (ImageView) findViewById(MResource.getIdByName(this, "R.id.zghy_sdk_activity_launcher_iv"));

        int image;
        // Only landscape picks the first image; portrait and an undefined orientation both fall to
        // the else branch.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            image = MResource.getIdByName(this, "R.drawable.zghy_sdk_splash_heng");
        } else {
            image = MResource.getIdByName(this, "R.drawable.zghy_sdk_splash_su");
        }
        Picasso.with(this).load(image).into(iv);

        // Yields an empty string when the meta-data or the key is absent, and null when the value
        // is not a string; the isEmpty check below rejects both.
        clazzName = getMetaDataStringFromActivity(CLAZZ_NAME);
        if (TextUtils.isEmpty(clazzName)) {
            // Thrown from onCreate, so a missing entry crashes the launch instead of leaving the
            // splash stuck.
            throw new NullPointerException("没有配置启动项的类名");
        }
        packageName = getPackageName();
        Log.e(TAG, "PACKAGE_NAME--->" + packageName);

        // The Handler is created on the main thread, so the jump runs on the UI thread 3000 ms
        // after onCreate, unless the splash is destroyed first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                jumpToMainActivity();
            }
        },3 * 1000);

    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message, so the delayed jump never fires
        // after the splash is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Falls back to the empty string when there is no bundle or the bundle lacks the key, so
     * callers need only an emptiness check.
     */
    private String getMetaDataStringFromActivity(String key) {
        String value = "";
        Bundle bundle = getActivityMetaDataBundle(this.getPackageManager(), this.getComponentName());
        if (bundle != null && bundle.containsKey(key)) {
            value = bundle.getString(key);
        }
        return value;
    }

    /**
     * Returns null when the component is not found (the error is logged) or when the activity
     * declares no meta-data at all.
     */
    private Bundle getActivityMetaDataBundle(PackageManager packageManager, ComponentName componentName) {
        Bundle bundle = null;
        try {
            ActivityInfo ai = packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA);
            bundle = ai.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("getMetaDataBundle", e.getMessage(), e);
        }
        return bundle;
    }

    private void initAndroidPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_PHONE_STATE},
                        REQUEST_READ_PHONE_STATE);
            } else {
                jumpToMainActivity();
            }
        } else {
            jumpToMainActivity();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_READ_PHONE_STATE:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        boolean showRationale = shouldShowRequestPermissionRationale(permissions[0]);//true--用户之前拒绝过权限，但没有点击不再提醒
                        if (!showRationale) {
                            //没有授权
                            jumpToMainActivity();
                        } else {
                            //权限被拒绝
                            jumpToMainActivity();
                        }
                    } else {
                        //权限被接受
                        jumpToMainActivity();
                    }
                }
                break;
        }
    }

    /**
     * Builds an explicit intent to the configured class in this package; finish removes the splash
     * so that Back does not return to it.
     */
    private void jumpToMainActivity() {
        Intent intent = new Intent();
        ComponentName cn = new ComponentName(packageName, clazzName);
        intent.setComponent(cn);
        startActivity(intent);
        finish();
    }

}
