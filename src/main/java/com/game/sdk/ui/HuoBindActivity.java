/*
 * Hosts the mobile-binding flow. start packs the type, the member id and the dialog texts into an
 * Intent. onCreate inflates the layout and hands those extras to a tip view and a bind view. Both
 * views are registered with the shared ViewStackManager, and the type extra decides which one is
 * pushed first. When a last login is stored, the bind view is pre-filled with it, and onDestroy
 * clears the view stack.
 */
package com.game.sdk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.game.sdk.db.impl.UserLoginInfodao;
import com.game.sdk.util.MResource;
import com.game.sdk.view.HuoBindView;
import com.game.sdk.view.HuoTipView;
import com.game.sdk.view.ViewStackManager;

public class HuoBindActivity extends BaseActivity {
    private static final String TAG = HuoBindActivity.class.getSimpleName();


    /**
     * Values for the type extra. 0 opens on the tip view and any other value opens on the bind
     * view, as switchUI decides.
     */
    public static final int TYPE_BIND_MOBILE_TIP = 0;
    public static final int TYPE_BIND_MOBILE = 1;

    private HuoTipView huoTipView;
    private HuoBindView huoBindView;
    private ViewStackManager viewStackManager;
    /**
     * Extra keys written by start and read back in setupUI, so both sides depend on the same
     * strings.
     */
    private static final String TYPE = "type";
    private static final String MSG = "msg";
    private static final String TITLE = "title";
    private static final String COMFIRM_MSG = "comfirm_msg";
    private static final String CANCEL_MSG = "cancel_msg";
    private static final String MEM_ID = "memid";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(this).inflate(MResource.getIdByName(this, "R.layout.huo_sdk_activity_huo_bind"), null);
        setContentView(contentView);
        Log.e(TAG, "onCreate");
        setupUI();
    }

    private void setupUI() {
        Intent intent = getIntent();
        String title = intent.getStringExtra(TITLE);
        String msg = intent.getStringExtra(MSG);
        String comfirm_msg = intent.getStringExtra(COMFIRM_MSG);
        String cancel_msg = intent.getStringExtra(CANCEL_MSG);
        String memid = intent.getStringExtra(MEM_ID);

        // The manager is obtained for this activity before either view is registered with it.
        viewStackManager = ViewStackManager.getInstance(this);

        huoTipView = (HuoTipView) findViewById(MResource.getIdByName(this, "R.id.huo_sdk_huotipview"));
        huoTipView.init(title, msg, comfirm_msg, cancel_msg);
        huoBindView = (HuoBindView) findViewById(MResource.getIdByName(this, "R.id.huo_sdk_huobindview"));
        huoBindView.initMemId(memid);
        // Index 0 is passed as the account and index 1 as the password. A null result skips the
        // pre-fill and leaves the bind view empty.
        String[] account = UserLoginInfodao.getInstance(this).getLastUserLoginInfo();
        if (account != null) {
            huoBindView.setOldAccountPwd(account[0], account[1]);
        }
        // Both views are registered as backups before switchUI pushes one of them.
        viewStackManager.addBackupView(huoTipView);
        viewStackManager.addBackupView(huoBindView);
        // A missing type extra falls back to TYPE_BIND_MOBILE_TIP, so the tip view is shown first.
        int type = getIntent().getIntExtra(TYPE, TYPE_BIND_MOBILE_TIP);
        switchUI(type);
    }

    public void switchUI(int type) {

        // Only 0 selects the tip view. For example, type 1 or type 5 both push the bind view.
        if (type == TYPE_BIND_MOBILE_TIP) {
            viewStackManager.addView(huoTipView);
        } else {
            viewStackManager.addView(huoBindView);
        }

    }


    public HuoTipView getHuoTipView() {
        return huoTipView;
    }

    public HuoBindView getHuoBindView() {
        return huoBindView;
    }

    @Override
    public void setTitle(String title) {

    }

    /**
     * Adds NO_ANIMATION and, when the caller is an Activity, overrides its pending transition with
     * 0, 0 so the screen appears without animation. Null strings are stored as extras and are read
     * back as null in setupUI.
     */
    public static void start(Context context, int type, String memid, String title, String msg, String comfirm_msg, String cancel_msg) {
        Log.e(TAG, "START");
        Intent intent = new Intent(context, HuoBindActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
        intent.putExtra(TYPE, type);
        intent.putExtra(MEM_ID, memid);
        intent.putExtra(TITLE, title);
        intent.putExtra(MSG, msg);
        intent.putExtra(COMFIRM_MSG, comfirm_msg);
        intent.putExtra(CANCEL_MSG, cancel_msg);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared stack that setupUI filled when the activity is destroyed.
        viewStackManager.clear();
    }
}
