/*
 * Runs QQ and WeChat third-party login and reports each outcome to the IHuoLoginListener given at
 * construction, with a ThirdLoginRequestBean on success. initQQ must run before a QQ login. A QQ
 * login either reuses a still-valid Tencent session or starts Tencent's login and waits for
 * onActivityResult to pass request code 11101 into listener. initWx stores the WeChat app id and
 * secret; a WeChat login registers this object with WXResultActivity, which later calls result
 * with the authorization code. Beans mark the source as "2" for QQ and "3" for WeChat.
 */
package com.game.sdk.plugin.sdklogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.game.sdk.domain.NotProguard;
import com.game.sdk.domain.ThirdLoginRequestBean;
import com.game.sdk.plugin.IHuoLogin;
import com.game.sdk.util.LogUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * 第三方登录_Impl
 */
@NotProguard
public class ThirdLoginImpl extends IHuoLogin implements WXResultActivity.LoginResultListener{

    //QQ
    private Tencent mTencent;


    /**
     * Called on every reported outcome, with no null check.
     */
    private IHuoLogin.IHuoLoginListener iHuoLoginListener;

    //获取access_token登录成功的回调
    private IUiListener listener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            // A null or empty response is only logged, so no result reaches iHuoLoginListener.
            // Anything that is not a JSONObject throws ClassCastException at the cast.
            if (response == null) {
                Log.e("SDKQQAgentPref", "返回为空 登录失败1");
                return;
            }
            JSONObject jsonResponse = (JSONObject) response;
            if (jsonResponse.length() == 0) {
                Log.e("SDKQQAgentPref", "返回为空 登录失败2");
                return;
            }
            doComplete(jsonResponse);
        }
        // getString throws JSONException when any of the four keys is missing, which ends in the
        // failure result below instead of a partial bean.
        private void doComplete(JSONObject values) {
            ThirdLoginRequestBean thirdLoginRequestBean = new ThirdLoginRequestBean();
            try {
                String accessToken = values.getString("access_token");
                String expiresIn = values.getString("expires_in");
                String openId = values.getString("openid");
                String expires_time = values.getString("expires_time");

                // The Tencent session is updated only when token, expiry and openid are all
                // non-empty, but the bean below is filled and reported as success either way.
                if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(expiresIn) && !TextUtils.isEmpty(openId)) {
                    mTencent.setAccessToken(accessToken, expiresIn);
                    mTencent.setOpenId(openId);
                }
                thirdLoginRequestBean.setOpenid(openId);
                thirdLoginRequestBean.setAccess_token(accessToken);
                thirdLoginRequestBean.setUserfrom("2");
                thirdLoginRequestBean.setExpires_date(expires_time);

                iHuoLoginListener.onLoginResult(SUCCESS_RESULT_CODE, "qq授权成功", thirdLoginRequestBean);

            } catch (Exception e) {
                iHuoLoginListener.onLoginResult(FAILURE_RESULT_CODE, "qq授权异常", null);
            }
        }
        @Override
        public void onCancel() {
            iHuoLoginListener.onLoginResult(CANCEL_RESULT_CODE, "qq授权取消", null);

        }

        @Override
        public void onError(UiError e) {

            iHuoLoginListener.onLoginResult(FAILURE_RESULT_CODE, "qq授权异常" + e.errorMessage, null);

        }
    };

    public ThirdLoginImpl(IHuoLogin.IHuoLoginListener iHuoLoginListener) {
        this.iHuoLoginListener = iHuoLoginListener;
    }
    /**
     * The context argument is not stored.
     */
    public ThirdLoginImpl(IHuoLogin.IHuoLoginListener iHuoLoginListener, Context context) {
        this.iHuoLoginListener = iHuoLoginListener;
    }

    @Override
    public void initShareSdk(Context context) {
    }
    @Override
    public void initQQ(Activity activity, String qqAppId, String qqAppKey) {
        // Created here and checked in qqLogin, so a QQ login before this call only shows a toast.
        mTencent = Tencent.createInstance(qqAppId, activity.getApplicationContext());
    }

    /**
     * Kept for result, which copies them into the WeChat bean.
     */
    private String wxAppId, wxAppSecret;
    @Override
    public void initWx(Activity activity, String wxAppId, String wxAppSecret) {
        this.wxAppId = wxAppId;
        this.wxAppSecret = wxAppSecret;
        WXResultActivity.initWeiXin(activity, wxAppId, this);
    }
    @Override
    public void initXinNan(String appKey, String appSecret, String redirectUrl) {
    }

    @Override
    public void loginByThird(Activity activity, int loginType) {
        // 2 selects QQ and 3 selects WeChat; any other value throws a NullPointerException
        // carrying the message.
        switch (loginType){
            case 2://QQ
                qqLogin(activity);
                break;
            case 3://微信
                wxLogin(activity);
                break;
            default:
                throw new NullPointerException("非法登录方式");
        }
    }

    private void wxLogin(Activity activity) {
        LogUtils.e("ZGHY_SDK-->", "微信登录开始了");
        // Registering again before each login makes this object WXResultActivity's listener once
        // more. That activity clears the listener in onDestroy, and the share overload replaces
        // the shared WeChat client.
        WXResultActivity.initWeiXin(activity, wxAppId, this);
        WXResultActivity.loginWeixin(activity);
    }

    private void qqLogin(Activity activity) {
        if (mTencent == null) {
            Toast.makeText(activity, "请先初始化mTencent实例", Toast.LENGTH_SHORT).show();
            return;
        }
        // With a valid session the cached token is reported at once. Its expiry comes from
        // getExpiresIn as text, rather than from the expires_time field used after a fresh login.
        if (!mTencent.isSessionValid()) {
            mTencent.login(activity, "all", listener, true);
        } else {
            ThirdLoginRequestBean thirdLoginRequestBean = new ThirdLoginRequestBean();
            String accessToken = mTencent.getAccessToken();
            long expiresIn = mTencent.getExpiresIn();
            String openId = mTencent.getOpenId();
            thirdLoginRequestBean.setOpenid(openId);
            thirdLoginRequestBean.setAccess_token(accessToken);
            thirdLoginRequestBean.setUserfrom("2");
            thirdLoginRequestBean.setExpires_date(String.valueOf(expiresIn));

            iHuoLoginListener.onLoginResult(SUCCESS_RESULT_CODE, "qq授权成功", thirdLoginRequestBean);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes are ignored here.
        if (requestCode == 11101) {//qq登录
            Tencent.onActivityResultData(requestCode, resultCode, data, listener);
        }
    }


    @Override
    public void onDestroy() {
    }

    @Override
    public void result(int resultCode, String message, String code) {
        // Success carries the authorization code together with the stored app id and secret.
        // Failure and cancel report a null bean, and any other code reports nothing.
        if(resultCode == SUCCESS_RESULT_CODE){
            ThirdLoginRequestBean thirdLoginRequestBean = new ThirdLoginRequestBean();
            thirdLoginRequestBean.setUserfrom("3");
            thirdLoginRequestBean.setCode(code);
            thirdLoginRequestBean.setWxappid(wxAppId);
            thirdLoginRequestBean.setWxsecret(wxAppSecret);

            iHuoLoginListener.onLoginResult(SUCCESS_RESULT_CODE, "微信授权成功", thirdLoginRequestBean);

        }else if(resultCode == FAILURE_RESULT_CODE){
            iHuoLoginListener.onLoginResult(FAILURE_RESULT_CODE, "微信授权失败", null);

        }else if(resultCode == CANCEL_RESULT_CODE){
            iHuoLoginListener.onLoginResult(CANCEL_RESULT_CODE, "微信授权取消", null);
        }
    }

}
