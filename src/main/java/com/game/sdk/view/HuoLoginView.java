/*
 * Builds the account login screen and sends each login it makes through the shared static
 * loginRequest, which the register view also uses. setupUI fills the fields from the last stored
 * login. Only when the startup list names qq or wx does it create a ThirdLoginImpl, which reports
 * back through onLoginResult. The hosting activity forwards activity results here, and they pass
 * on to that third-party login. A successful request stores the member, reports to the game's
 * login listener and closes the activity; a failed one reports the server's code and message.
 */
package com.game.sdk.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.common.sdk.StatistEvent;
import com.game.sdk.HuosdkInnerManager;
import com.game.sdk.SdkConstants;
import com.game.sdk.db.LoginControl;
import com.game.sdk.db.impl.UserLoginInfodao;
import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LoginRequestBean;
import com.game.sdk.domain.LoginResultBean;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.domain.ThirdLoginRequestBean;
import com.game.sdk.domain.ThirdParamsBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.http.SdkApi;
import com.game.sdk.log.T;
import com.game.sdk.plugin.IHuoLogin;
import com.game.sdk.plugin.sdklogin.ThirdLoginImpl;
import com.game.sdk.ui.BaseActivity;
import com.game.sdk.util.GsonUtil;
import com.game.sdk.util.MResource;
import com.game.sdk.util.ToastUtil;
import com.game.sdk.util.sandBox.PaySandbox;
import com.kymjs.rxvolley.RxVolley;
import com.zalraVo.zghysdk.ZalraVo;
import com.zenvovel.zghysdk.ReYunHelper;

import java.util.List;

/**
 * 账号登录界面: account and password, the account remembered last, and the QQ and WeChat logins
 * that the startup answer offers.
 */
public class HuoLoginView extends FrameLayout implements View.OnClickListener, IHuoLogin.IHuoLoginListener {
    private BaseActivity activity;
    private ViewStackManager viewStackManager;
    private EditText etAccount, etPwd;
    private Button btnLogin;
    private TextView tvRegister, tvLoginQq, tvLoginWx;
    private IHuoLogin huoLogin;

    public HuoLoginView(Context context) {
        super(context);
        setupUI();
    }

    public HuoLoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupUI();
    }

    private void setupUI() {
        // The context must be a BaseActivity; the register view and the static login request both
        // come from it.
        activity = (BaseActivity) getContext();
        viewStackManager = ViewStackManager.getInstance(activity);
        // The layout is looked up by type and name, and the view ids below by the "R.type.name"
        // form.
        LayoutInflater.from(activity).inflate(MResource.getIdByName(activity, "layout", "huo_sdk_include_login"), this);
        etAccount = (EditText) findViewById(MResource.getIdByName(activity, "R.id.huo_sdk_et_loginAccount"));
        etPwd = (EditText) findViewById(MResource.getIdByName(activity, "R.id.huo_sdk_et_loginPwd"));
        btnLogin = (Button) findViewById(MResource.getIdByName(activity, "R.id.huo_sdk_btn_loginSubmit"));
        tvRegister = (TextView) findViewById(MResource.getIdByName(activity, "R.id.huo_sdk_tv_loginRegister"));
        tvLoginQq = (TextView) findViewById(MResource.getIdByName(activity, "R.id.huo_sdk_iv_loginQq"));
        tvLoginWx = (TextView) findViewById(MResource.getIdByName(activity, "R.id.huo_sdk_iv_loginWx"));
        btnLogin.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        tvLoginQq.setOnClickListener(this);
        tvLoginWx.setOnClickListener(this);

        // Entry 0 is shown as the account and entry 1 as the password; with no stored login both
        // fields stay empty.
        String[] last = UserLoginInfodao.getInstance(activity).getLastUserLoginInfo();
        if (last != null) {
            setAccount(last[0], last[1]);
        }
        List<String> oauth = SdkConstants.thirdLoginInfoList;
        // Each button shows only when the startup list names its platform: for example, ["qq"]
        // shows QQ and hides WeChat.
        boolean qq = oauth != null && oauth.contains("qq");
        boolean wx = oauth != null && oauth.contains("wx");
        tvLoginQq.setVisibility(qq ? VISIBLE : GONE);
        tvLoginWx.setVisibility(wx ? VISIBLE : GONE);
        // huoLogin stays null when neither platform is offered; its buttons are then hidden, and
        // onActivityResult checks for null.
        if (qq || wx) {
            ThirdParamsBean params = SdkConstants.thirdParamsBean;
            huoLogin = new ThirdLoginImpl(this, activity);
            if (qq) {
                huoLogin.initQQ(activity, params.getQqLoginAppId(), params.getQqLoginAppKey());
            }
            if (wx) {
                huoLogin.initWx(activity, params.getWxLoginAppId(), params.getWxLoginAppKey());
            }
        }
    }

    public void setAccount(String account, String password) {
        etAccount.setText(account);
        etPwd.setText(password);
    }

    @Override
    public void onClick(View v) {
        if (v == btnLogin) {
            ReYunHelper.setEvent(StatistEvent.EVENT_NAME_ACCOUNT_LOGIN_COMPLETE_TOUCH);
            login();
        } else if (v == tvRegister) {
            ReYunHelper.setEvent(StatistEvent.EVENT_NAME_ACCOUNT_REGISTER_TOUCH);
            viewStackManager.showView(activity.getHuoUserNameRegisterView());
        } else if (v == tvLoginQq) {
            // Type 2 asks the third-party login for QQ, and type 3 for WeChat.
            huoLogin.loginByThird(activity, 2);
        } else if (v == tvLoginWx) {
            huoLogin.loginByThird(activity, 3);
        }
    }

    /**
     * Also called by HuoLoginActivity for the quick login, with the fields already filled from the
     * stored login.
     */
    public void login() {
        String account = etAccount.getText().toString().trim();
        String password = etPwd.getText().toString().trim();
        // Both values are trimmed first, so a password made only of spaces counts as empty.
        if (account.isEmpty() || password.isEmpty()) {
            T.s(activity, "请输入账号和密码");
            return;
        }
        LoginRequestBean bean = new LoginRequestBean();
        bean.setUsername(account);
        bean.setPassword(password);
        // Account and password are passed so that a success can remember them; false marks this as
        // a login, not a register.
        loginRequest(activity, SdkApi.getLogin(), GsonUtil.getGson().toJson(bean), account, password, false);
    }

    @Override
    public void onLoginResult(int code, String msg, ThirdLoginRequestBean thirdLoginRequestBean) {
        // Code 1 carries the platform's bean, which goes to the third-party login API; codes 0 and
        // -1 only show the message.
        if (code == 1) {
            // No account is passed, so nothing is remembered and the welcome names the member id.
            loginRequest(activity, SdkApi.getThirdLogin(), GsonUtil.getGson().toJson(thirdLoginRequestBean), null, null, false);
        } else {
            T.s(activity, msg);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (huoLogin != null) {
            huoLogin.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Logs in through the given API. On success the account (when one is given) is remembered, the
     * sandbox and tracking learn the member, the player is welcomed, the game's listener gets the
     * login and the activity closes; on failure the listener gets the server's code and message.
     */
    public static void loginRequest(final BaseActivity activity, String url, String requestJson,
                                    final String account, final String password, final boolean isRegister) {
        // The decoder gets the auth key of the same HttpParamsBuild that builds the posted
        // parameters.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(requestJson);
        HttpCallbackDecode<LoginResultBean> httpCallbackDecode = new HttpCallbackDecode<LoginResultBean>(activity, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(LoginResultBean data) {
                ReYunHelper.setEvent(isRegister ? "account_register_success" : "account_login_success");
                LoginControl.saveLogin(data.getMem_id());
                // Only account-and-password logins and registers remember credentials; the old
                // entry for the name is deleted before the new pair is saved.
                if (account != null) {
                    UserLoginInfodao.getInstance(activity).deleteUserLoginByName(account);
                    UserLoginInfodao.getInstance(activity).saveUserLoginInfo(account, password);
                }
                // mem_id must be a numeric string here, because it is parsed to an int for the
                // sandbox along with the tester flag.
                PaySandbox.getInstance(activity.getApplicationContext()).initSandboxPay(Integer.parseInt(data.getMem_id()), data.getTester());
                ZalraVo.setSDKLogin(data.getMem_id());
                // For example, a QQ login with mem_id "1024" greets "1024", while account
                // "player1" greets "player1".
                String name = account == null ? data.getMem_id() : account;
                if (isRegister) {
                    ToastUtil.welcomeToGameToast(activity, name);
                } else {
                    ToastUtil.welcomeBackToast(activity, name);
                }
                // The game's listener gets the member id, the CP user token and the notice, and
                // only then is the activity finished.
                LogincallBack logincallBack = new LogincallBack();
                logincallBack.mem_id = data.getMem_id();
                logincallBack.user_token = data.getCp_user_token();
                logincallBack.notice = data.getNotice();
                HuosdkInnerManager.getInstance().getOnLoginListener().loginSuccess(logincallBack);
                activity.finish();
            }

            @Override
            public void onFailure(String code, String msg) {
                // The base failure handling runs first; the code must be numeric, because it is
                // parsed to an int for the listener.
                super.onFailure(code, msg);
                ReYunHelper.setEvent(isRegister ? "account_register_failure" : "account_login_failure");
                HuosdkInnerManager.getInstance().getOnLoginListener().loginError(new LoginErrorMsg(Integer.parseInt(code), msg));
            }
        };
        // A loading dialog that cannot be cancelled shows the logining string while the POST runs.
        httpCallbackDecode.setShowTs(true);
        httpCallbackDecode.setLoadingCancel(false);
        httpCallbackDecode.setShowLoading(true);
        httpCallbackDecode.setLoadMsg(activity.getString(MResource.getIdByName(activity, "R.string.logining")));
        RxVolley.post(url, httpParamsBuild.getHttpParams(), httpCallbackDecode);
    }
}
