/*
 * Hosts the login and username-register views, switching between them through this activity's
 * ViewStackManager. onCreate hides the register view and pushes the login view as the first
 * screen, then may log in at once. Back pops that stack down to the first screen, and onDestroy
 * drops the manager.
 */
package com.game.sdk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.game.sdk.HuosdkInnerManager;
import com.game.sdk.db.impl.UserLoginInfodao;
import com.game.sdk.util.MResource;
import com.game.sdk.view.HuoLoginView;
import com.game.sdk.view.ViewStackManager;

/**
 * The login screen, with the login and register views. Type 0 is the quick login: with direct
 * login set and an account remembered, it logs that account in at once.
 */
public class HuoLoginActivity extends BaseActivity {
    private static final String TYPE = "type";
    private ViewStackManager viewStackManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOrientation(HuosdkInnerManager.getInstance().getOrientation());
        setContentView(MResource.getIdByName(this, "R.layout.huo_sdk_activity_huo_login"));
        viewStackManager = ViewStackManager.getInstance(this);
        HuoLoginView huoLoginView = getHuoLoginView();
        // Registered first so that showTop, run when the login view is pushed, hides it.
        viewStackManager.addBackupView(getHuoUserNameRegisterView());
        viewStackManager.addView(huoLoginView);
        // A missing extra reads as 1, so only an explicit type 0 logs in automatically.
        if (getIntent().getIntExtra(TYPE, 1) == 0 && HuosdkInnerManager.getInstance().isDirectLogin()
                && UserLoginInfodao.getInstance(this).getLastUserLoginInfo() != null) {
            huoLoginView.login();
        }
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, HuoLoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passed on so that a QQ or WeChat login started there gets its result.
        getHuoLoginView().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // From the register view over the login view, back shows the login view again; a second
        // back leaves the activity.
        if (viewStackManager.isLastView()) {
            super.onBackPressed();
        } else {
            viewStackManager.removeTopView();
        }
    }

    @Override
    public void setTitle(String title) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity's manager from the shared map.
        viewStackManager.clear();
    }
}
