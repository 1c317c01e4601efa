/*
 * Shows a form that binds a mobile number to an existing account with a new password. sendSms
 * checks the number, requests an SMS code and starts a 60-second countdown on the send button.
 * submitBind validates the fields and posts the old credentials together with the new number,
 * password and code. On success it rewrites the locally saved login entries and switches to the
 * login view with the new account filled in. setOldAccountPwd must come before a submit, since the
 * request carries those old values; the remaining buttons switch the activity's view stack to the
 * register or login view.
 */
package com.game.sdk.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.common.sdk.StatistEvent;
import com.zenvovel.zghysdk.ReYunHelper;
import com.game.sdk.db.impl.UserLoginInfodao;
import com.game.sdk.domain.MobileBindRequestBean;
import com.game.sdk.domain.MobileBindResultBean;
import com.game.sdk.domain.SmsSendRequestBean;
import com.game.sdk.domain.SmsSendResultBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.http.SdkApi;
import com.game.sdk.log.T;
import com.game.sdk.ui.BaseActivity;
import com.game.sdk.util.GsonUtil;
import com.game.sdk.util.MResource;
import com.game.sdk.util.RegExpUtil;
import com.kymjs.rxvolley.RxVolley;

/*
*
*  账号绑定界面
* */
public class HuoBindView extends FrameLayout implements View.OnClickListener {
    private static final String TAG = "HuoBindView";
    /**
     * Set only by setOldAccountPwd and sent as the username and old password; both stay null until
     * that call.
     */
    private String oldAccount, oldPassword;

    private EditText huo_sdk_et_mMobileBindAccount, huo_sdk_et_mMobileBindPwd, huo_sdk_et_mMobileBindCode;
    private Button huo_sdk_btn_mMobileBindSendCode, huo_sdk_btn_mMobileBindSubmit;
    private ImageView huo_sdk_img_show_pwd;
    private RelativeLayout huo_sdk_rl_UserNameRegister, huo_sdk_rv_GotoLogin;
    /**
     * Whether the password field currently shows plain text; flipped by each tap on the eye icon.
     */
    private boolean showPwd = false;

    private BaseActivity huoBindActivity;
    private ViewStackManager viewStackManager;

    public HuoBindView(@NonNull Context context) {
        super(context);
        setUI();
    }

    public HuoBindView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setUI();
    }

    public HuoBindView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUI();
    }

    private String memId;

    public void initMemId(String memId) {
        this.memId = memId;
    }

    /**
     * Called from every constructor. The context must be an SDK activity (HuoBindActivity or
     * HuoLoginActivity), or the cast throws ClassCastException. Views are looked up by resource
     * name through MResource, so the layout must keep these id names.
     */
    private void setUI() {
        huoBindActivity = (BaseActivity) getContext();
        viewStackManager = ViewStackManager.getInstance(huoBindActivity);
        LayoutInflater.from(getContext()).inflate(
                MResource.getIdByName(getContext(), "layout", "huo_sdk_include_binded"), this);

        huo_sdk_et_mMobileBindAccount = (EditText) findViewById(
                MResource.getIdByName(getContext(), "R.id.huo_sdk_et_mMobileBindAccount"));
        huo_sdk_et_mMobileBindPwd = (EditText) findViewById(
                MResource.getIdByName(getContext(), "R.id.huo_sdk_et_mMobileBindPwd"));
        huo_sdk_et_mMobileBindCode = (EditText) findViewById(
                MResource.getIdByName(getContext(), "R.id.huo_sdk_et_mMobileBindCode"));

        huo_sdk_btn_mMobileBindSendCode = (Button) findViewById(
                MResource.getIdByName(getContext(), "R.id.huo_sdk_btn_mMobileBindSendCode"));
        huo_sdk_btn_mMobileBindSubmit = (Button) findViewById(
                MResource.getIdByName(getContext(), "R.id.huo_sdk_btn_mMobileBindSubmit"));

        huo_sdk_img_show_pwd = (ImageView) findViewById(
                MResource.getIdByName(getContext(), "R.id.huo_sdk_img_show_pwd"));
        huo_sdk_rl_UserNameRegister = (RelativeLayout) findViewById(
                MResource.getIdByName(getContext(), "R.id.huo_sdk_rl_UserNameRegister"));
        huo_sdk_rv_GotoLogin = (RelativeLayout) findViewById(
                MResource.getIdByName(getContext(), "R.id.huo_sdk_rv_GotoLogin"));
        huo_sdk_btn_mMobileBindSendCode.setOnClickListener(this);
        huo_sdk_btn_mMobileBindSubmit.setOnClickListener(this);
        huo_sdk_img_show_pwd.setOnClickListener(this);
        huo_sdk_rv_GotoLogin.setOnClickListener(this);
        huo_sdk_rl_UserNameRegister.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // One listener serves all five clickable views, so the view that was tapped is found by
        // comparing ids.
        if (v.getId() == huo_sdk_btn_mMobileBindSendCode.getId()) {
            Log.e(TAG, "huo_sdk_btn_mMobileBindSendCode");
            sendSms();
        } else if (v.getId() == huo_sdk_btn_mMobileBindSubmit.getId()) {
            Log.e(TAG, "huo_sdk_btn_mMobileBindSubmit");
            submitBind();
        } else if (v.getId() == huo_sdk_img_show_pwd.getId()) {
            // The input type is swapped on each tap: text plus the password variation masks the
            // characters, while the visible-password variation shows them.
            if (showPwd) {
                huo_sdk_et_mMobileBindPwd.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                showPwd = false;
            } else {// 显示密码状态
                huo_sdk_et_mMobileBindPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                showPwd = true;
            }
        } else if (v.getId() == huo_sdk_rl_UserNameRegister.getId()) {
            // The tap event is logged before the stack switches, here to the activity's register
            // view.
            ReYunHelper.setEvent(StatistEvent.EVENT_NAME_ACCOUNT_REGISTER_TOUCH);
            viewStackManager.showView(huoBindActivity.getHuoUserNameRegisterView());
        } else if (v.getId() == huo_sdk_rv_GotoLogin.getId()) {
            ReYunHelper.setEvent(StatistEvent.EVENT_NAME_ACCOUNT_LOGIN_TOUCH);
            viewStackManager.showView(huoBindActivity.getHuoLoginView());
        }
    }

    /*
    *   绑定手机号 提交
    * */
    private void submitBind() {
        // Every field is trimmed, so spaces around the password are dropped before the length
        // check, e.g. " abc12 " counts as 5 and is refused.
        final String account = huo_sdk_et_mMobileBindAccount.getText().toString().trim();//手机号
        final String password = huo_sdk_et_mMobileBindPwd.getText().toString().trim();
        String authCode = huo_sdk_et_mMobileBindCode.getText().toString().trim();//验证码
        // The checks run in order and the first failure shows a toast and returns with no request
        // sent: phone format, then password of at least 6 characters, then a non-empty code.
        if (!RegExpUtil.isMobileNumber(account)) {
            T.s(huoBindActivity, "请输入正确的手机号");
            return;
        } else if (password.length() < 6) {
            T.s(huoBindActivity, "密码由6位以上英文或数字组成");
            return;
        } else if (TextUtils.isEmpty(authCode)) {
            T.s(huoBindActivity, "请先输入验证码");
            return;
        }
        // The old username and password come from setOldAccountPwd, while the typed mobile number
        // and password become the new login.
        MobileBindRequestBean mobileBindRequestBean = new MobileBindRequestBean();
        mobileBindRequestBean.setUsername(oldAccount);
        mobileBindRequestBean.setOld_pwd(oldPassword);
        mobileBindRequestBean.setMobile(account);
        mobileBindRequestBean.setSms_code(authCode);
        mobileBindRequestBean.setNew_pwd(password);
        Log.e(TAG, "submitBind: bean-->" + mobileBindRequestBean.toString());
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(
                GsonUtil.getGson().toJson(mobileBindRequestBean));
        HttpCallbackDecode<MobileBindResultBean> httpCallbackDecode =
                new HttpCallbackDecode<MobileBindResultBean>(huoBindActivity, httpParamsBuild.getAuthkey()) {
                    @Override
                    public void onDataSuccess(MobileBindResultBean data) {
                        Log.e(TAG, "绑定成功");
                        ReYunHelper.setEvent(StatistEvent.EVENT_NAME_BIND_PHONE_SUCCESS);
                        // A null result skips the local updates and the view switch, though the
                        // success event has already been logged.
                        if (data != null) {
                            Log.e(TAG, "data--->" + data.toString());
                            String username = data.getUsername();
                            /**
                             * 管理数据库
                             */
                            if (username != null) {
                                // Removes the saved entry under the username the server returned,
                                // so the old login no longer sits in the local list.
                                UserLoginInfodao.getInstance(HuoBindView.this.getContext()).deleteUserLoginByName(username);
                            }
                            // Either way, the new mobile account ends up saved with the new
                            // password. An existing entry is deleted and saved again, and a
                            // missing one is simply saved.
                            if (!UserLoginInfodao.getInstance(HuoBindView.this.getContext()).findUserLoginInfoByName(account)) {//不存在则插入
                                UserLoginInfodao.getInstance(HuoBindView.this.getContext()).saveUserLoginInfo(account, password);
                            } else {
                                UserLoginInfodao.getInstance(HuoBindView.this.getContext()).deleteUserLoginByName(account);
                                UserLoginInfodao.getInstance(HuoBindView.this.getContext()).saveUserLoginInfo(account, password);
                            }
                            Toast.makeText(huoBindActivity, huoBindActivity.getString(
                                    MResource.getIdByName(huoBindActivity, "R.string.handle_success")), Toast.LENGTH_SHORT).show();
                            // The login view is filled with the new account and password before it
                            // is shown, so the user can log in straight away.
                            HuoLoginView huoLoginView = huoBindActivity.getHuoLoginView();
                            huoLoginView.setAccount(account, password);//保存到登录界面
                            viewStackManager.showView(huoLoginView);
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // The default failure handling runs first, then the bind-failure event is
                        // logged.
                        super.onFailure(code, msg);
                        ReYunHelper.setEvent(StatistEvent.EVENT_NAME_BIND_PHONE_FAILURE);
                    }
                };
        httpCallbackDecode.setShowTs(true);
        httpCallbackDecode.setLoadingCancel(false);
        httpCallbackDecode.setShowLoading(true);
        httpCallbackDecode.setLoadMsg("处理中...");
        // The submit event is logged when the request is sent, before any result is known.
        ReYunHelper.setEvent(StatistEvent.EVENT_NAME_BIND_PHONE_COMPLETE_TOUCH);
        RxVolley.post(SdkApi.getOfflineMobileBind(), httpParamsBuild.getHttpParams(), httpCallbackDecode);
    }

    //发送短信验证码
    private void sendSms() {
        final String account = huo_sdk_et_mMobileBindAccount.getText().toString().trim();
        if (!RegExpUtil.isMobileNumber(account)) {
            T.s(huoBindActivity, "请输入正确的手机号");
        } else {
            SmsSendRequestBean smsSendRequestBean = new SmsSendRequestBean();
            smsSendRequestBean.setMobile(account);
            smsSendRequestBean.setSmstype("1");
            HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(smsSendRequestBean));
            HttpCallbackDecode<SmsSendResultBean> httpCallbackDecode = new HttpCallbackDecode<SmsSendResultBean>(huoBindActivity, httpParamsBuild.getAuthkey()) {
                @Override
                public void onDataSuccess(SmsSendResultBean data) {

                    // The countdown starts only when the send returns data, so after a failed send
                    // the button stays clickable for another try.
                    if (data != null) {
                        //button短信验证码 计时开始
                        startCodeTime(60);
                    }
                }
            };
            httpCallbackDecode.setShowTs(true);
            httpCallbackDecode.setLoadingCancel(false);
            httpCallbackDecode.setShowLoading(true);
            httpCallbackDecode.setLoadMsg("发送中...");
            ReYunHelper.setEvent(StatistEvent.EVENT_NAME_BIND_PHONE_VERIFY);
            RxVolley.post(SdkApi.getSmsSend(), httpParamsBuild.getHttpParams(), httpCallbackDecode);
        }
    }

    /**
     * A Handler made without a Looper binds to the thread that builds this view, so countdown
     * ticks run on that thread.
     */
    Handler handler = new Handler();

    /*
    *   按钮点亮以及变黑 还有倒计时
    * */
    private void startCodeTime(int time) {
        // The remaining seconds live in the button's tag, and each tick reads the tag and calls
        // again with one less. For example, 60 shows "60秒", a second later 59, and so on until 0
        // restores "获取验证码" and clickability. The button is unclickable while counting, so a tap
        // cannot start a second countdown.
        huo_sdk_btn_mMobileBindSendCode.setTag(time);
        if (time <= 0) {
            huo_sdk_btn_mMobileBindSendCode.setText("获取验证码");
            huo_sdk_btn_mMobileBindSendCode.setClickable(true);
        } else {
            huo_sdk_btn_mMobileBindSendCode.setClickable(false);
            huo_sdk_btn_mMobileBindSendCode.setText(time + "秒");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The tag holds a boxed Integer set above; this local shadows the method
                    // parameter and is decremented before the next call.
                    int time = (int) huo_sdk_btn_mMobileBindSendCode.getTag();
                    startCodeTime(--time);
                }
            }, 1000);
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the first child, the root of the inflated layout, is adjusted. Its left and right
        // margins are reloaded from the dimen resource so they follow the new configuration's
        // value. The cast to FrameLayout's LayoutParams holds because that child sits inside this
        // FrameLayout.
        if (getChildCount() > 0) {
            View childAt = getChildAt(0);
            LayoutParams layoutParams = (LayoutParams) childAt.getLayoutParams();
            layoutParams.leftMargin = (int) getResources().getDimension(
                    MResource.getIdByName(huoBindActivity, "R.dimen.huo_sdk_activity_horizontal_margin"));
            layoutParams.rightMargin = layoutParams.leftMargin;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null) {
            // Removing every pending callback stops the countdown, so no tick runs against the
            // button after the view leaves the window.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Supplies the account being bound. It must be called before submitBind, whose request sends
     * these as the username and old password.
     */
    public void setOldAccountPwd(String account, String pwd) {
        this.oldAccount = account;
        this.oldPassword = pwd;
    }
}
