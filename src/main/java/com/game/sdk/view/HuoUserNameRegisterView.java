/*
 * Builds the username register screen and registers through HuoLoginView.loginRequest with
 * isRegister set, so a successful register also logs the new account in and closes the activity.
 * The back link returns to the login view on the same ViewStackManager.
 */
package com.game.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.common.sdk.StatistEvent;
import com.game.sdk.domain.LoginRequestBean;
import com.game.sdk.http.SdkApi;
import com.game.sdk.log.T;
import com.game.sdk.ui.BaseActivity;
import com.game.sdk.util.GsonUtil;
import com.game.sdk.util.MResource;
import com.zenvovel.zghysdk.ReYunHelper;

/**
 * 用户名注册界面: a new account and password; a registered account is logged in at once.
 */
public class HuoUserNameRegisterView extends FrameLayout implements View.OnClickListener {
    private BaseActivity activity;
    private EditText etAccount, etPwd;
    private Button btnSubmit;
    private TextView tvBackLogin;

    public HuoUserNameRegisterView(Context context) {
        super(context);
        setupUI();
    }

    public HuoUserNameRegisterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupUI();
    }

    private void setupUI() {
        // The context must be a BaseActivity, which supplies the login view.
        activity = (BaseActivity) getContext();
        LayoutInflater.from(activity).inflate(MResource.getIdByName(activity, "layout", "huo_sdk_include_user_register"), this);
        etAccount = (EditText) findViewById(MResource.getIdByName(activity, "R.id.huo_sdk_et_uRegisterAccount"));
        etPwd = (EditText) findViewById(MResource.getIdByName(activity, "R.id.huo_sdk_et_uRegisterPwd"));
        btnSubmit = (Button) findViewById(MResource.getIdByName(activity, "R.id.huo_sdk_btn_uRegisterSubmit"));
        tvBackLogin = (TextView) findViewById(MResource.getIdByName(activity, "R.id.huo_sdk_rl_uRegisterBackLogin"));
        btnSubmit.setOnClickListener(this);
        tvBackLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == tvBackLogin) {
            // Showing a login view already in the stack drops the views above it, so [login,
            // register] becomes [login].
            ViewStackManager.getInstance(activity).showView(activity.getHuoLoginView());
            return;
        }
        String account = etAccount.getText().toString().trim();
        String password = etPwd.getText().toString().trim();
        // The checks run in order after trimming: an empty account first, then a password under 6
        // characters, such as "abc12".
        if (account.isEmpty()) {
            T.s(activity, "请输入账号");
        } else if (password.length() < 6) {
            T.s(activity, "密码由6位以上英文或数字组成");
        } else {
            // The tap is recorded only once both checks pass.
            ReYunHelper.setEvent(StatistEvent.EVENT_NAME_ACCOUNT_REGISTER_COMPLETE_TOUCH);
            LoginRequestBean bean = new LoginRequestBean();
            bean.setUsername(account);
            bean.setPassword(password);
            // The account and password are passed so that a success remembers them and greets the
            // new account.
            HuoLoginView.loginRequest(activity, SdkApi.getRegister(), GsonUtil.getGson().toJson(bean), account, password, true);
        }
    }
}
