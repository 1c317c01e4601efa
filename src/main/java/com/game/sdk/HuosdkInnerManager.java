/*
 * Holds the SDK's process-wide state in one lazily made instance and runs the calls that need it.
 * initSdk stores the context and copies the server addresses from InitDataManger's settings into
 * SdkConstants, which SdkApi reads to build every address, so it must run before any request.
 * Logout and role upload each post a BaseRequestBean-based JSON body through HttpParamsBuild and
 * RxVolley, and HttpCallbackDecode sends the answer back to the listener or callback the game
 * supplied. recycle drops the context and listeners, after which checkCallOk returns false until a
 * context is set again.
 */
package com.game.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.game.sdk.db.LoginControl;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.domain.CustomPayParam;
import com.game.sdk.domain.RoleInfo;
import com.game.sdk.domain.SubmitRoleInfoCallBack;
import com.game.sdk.entity.ZGHYInitParams;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.http.SdkApi;
import com.game.sdk.listener.OnInitSdkListener;
import com.game.sdk.listener.OnLoginListener;
import com.game.sdk.listener.OnLogoutListener;
import com.game.sdk.listener.OnPaymentListener;
import com.game.sdk.log.T;
import com.game.sdk.util.ChannelUtil;
import com.game.sdk.util.GsonUtil;
import com.game.sdk.util.MResource;
import com.kymjs.rxvolley.RxVolley;

/**
 * The SDK's state behind ZenvovelSDKManager: context, listeners, init and login state, and the
 * settings the game makes; it runs logout, account switch, role upload and the user center.
 */
public class HuosdkInnerManager {
    private static HuosdkInnerManager instance;
    /**
     * Set by initSdk or setContext, and used for strings, toasts, starting activities and as the
     * HTTP callback context; null before init and after recycle.
     */
    private Context context;
    private OnLoginListener onLoginListener;
    private OnLogoutListener onLogoutListener;
    private OnPaymentListener paymentListener;
    /**
     * Written only through setInitSuccess and cleared by recycle.
     */
    private boolean initSuccess = false;
    private String initFailureError;
    /**
     * An ActivityInfo.SCREEN_ORIENTATION value for the SDK's screens, null until the game sets one.
     */
    private Integer orientation;
    private int floatX, floatY;
    private boolean directLogin = false;

    /**
     * Synchronized so two threads calling first at once cannot each build an instance; every
     * caller then shares the same state.
     */
    public static synchronized HuosdkInnerManager getInstance() {
        if (instance == null) {
            instance = new HuosdkInnerManager();
        }
        return instance;
    }

    /**
     * Takes the server addresses from the settings, then reports success.
     */
    public void initSdk(Context context, OnInitSdkListener onInitSdkListener) {
        this.context = context;
        ZGHYInitParams initParams = InitDataManger.getInstance(context).getZGHYInitParams();
        // SdkApi builds every address from BASE_URL, so no SDK request can go out before this line
        // has run.
        SdkConstants.BASE_URL = initParams.getZGHY_SDK_URL();
        SdkConstants.ZGHY_URL = initParams.getZGHY_URL();
        // Success is reported at once with code "1"; nothing in this method reports initError.
        onInitSdkListener.initSuccess("1", context.getString(MResource.getIdByName(context, "R.string.init_success")));
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setScreenOrientation(boolean isPortrait) {
        // The sensor variants let the screen flip between the two portrait or the two landscape
        // directions while keeping the axis.
        orientation = isPortrait ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
    }

    public Integer getOrientation() {
        return orientation;
    }

    public void setFloatInitXY(int x, int y) {
        floatX = x;
        floatY = y;
    }

    public void setDirectLogin(boolean directLogin) {
        this.directLogin = directLogin;
    }

    /**
     * When set, a quick login with a remembered account logs in without showing the login form.
     */
    public boolean isDirectLogin() {
        return directLogin;
    }

    public boolean isInitSuccess() {
        return initSuccess;
    }

    public void setInitSuccess(boolean initSuccess) {
        this.initSuccess = initSuccess;
    }

    public void setInitFailureError(String initFailureError) {
        this.initFailureError = initFailureError;
    }

    public void addLoginListener(OnLoginListener onLoginListener) {
        this.onLoginListener = onLoginListener;
    }

    public OnLoginListener getOnLoginListener() {
        return onLoginListener;
    }

    public void addLogoutListener(OnLogoutListener onLogoutListener) {
        this.onLogoutListener = onLogoutListener;
    }

    public void setPaymentListener(OnPaymentListener paymentListener) {
        this.paymentListener = paymentListener;
    }

    public OnPaymentListener getPaymentListener() {
        return paymentListener;
    }

    public String getChannel() {
        // Looks up the value stored under the key "zghychannel" through ChannelUtil with the
        // stored context, so call it after init.
        return ChannelUtil.getChannelFromApk(context, "zghychannel");
    }

    /**
     * False before init or, with a toast, when isCheckLogin while nobody is logged in.
     */
    public boolean checkCallOk(boolean isCheckLogin) {
        // No context means neither initSdk nor setContext has run, or recycle has. No toast is
        // possible then, so the check fails silently.
        if (context == null) {
            return false;
        }
        // Login state comes from LoginControl, which holds a member id only for the life of this
        // process.
        if (isCheckLogin && !LoginControl.isLogin()) {
            T.s(context, context.getString(MResource.getIdByName(context, "R.string.not_logged_in")));
            return false;
        }
        return true;
    }

    /**
     * An order needs its id, a name and a price above 0; a refusal says which is missing.
     */
    public boolean checkPayParams(CustomPayParam payParam) {
        // The checks run in order and only the first failure is toasted; for example, an empty
        // order id together with a price of 0 shows only the order-id message.
        String error = null;
        if (TextUtils.isEmpty(payParam.getCp_order_id())) {
            error = "订单号不能为空";
        } else if (TextUtils.isEmpty(payParam.getProduct_name())) {
            error = "商品名称不能为空";
        } else if (payParam.getProduct_price() <= 0) {
            error = "商品价格必须大于0";
        }
        if (error != null) {
            T.s(context, error);
        }
        return error == null;
    }

    public void logout() {
        logout(OnLogoutListener.TYPE_NORMAL_LOGOUT);
    }

    /**
     * Logs out, then shows the login screen again.
     */
    public void switchAccount() {
        logout(OnLogoutListener.TYPE_SWITCH_ACCOUNT);
    }

    private void logout(final int type) {
        // The local login is cleared before the request goes out, so the user counts as logged out
        // even when the server call then fails.
        LoginControl.clearLogin();
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(new BaseRequestBean()));
        // The authkey names this request in the decoder's failure log.
        RxVolley.post(SdkApi.getLogout(), httpParamsBuild.getHttpParams(), new HttpCallbackDecode<Object>(context, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(Object data) {
                // The "200" passed here is the SDK's own success code for the game, not a value
                // read from the answer.
                onLogoutListener.logoutSuccess(type, "200", context.getString(MResource.getIdByName(context, "R.string.logout_success")));
                if (type == OnLogoutListener.TYPE_SWITCH_ACCOUNT) {
                    // Only a switch reopens the login screen, and only after the server confirms
                    // the logout; a plain logout leaves the next step to the game.
                    ZenvovelSDKManager.getInstance().showLogin(true);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                // super logs the failure, and toasts it when that is enabled, before the game's
                // listener hears of it.
                super.onFailure(code, msg);
                onLogoutListener.logoutError(type, code, msg);
            }
        });
    }

    public void openUcenter() {
        // This needs a context and a logged-in user; otherwise the user sees the not-logged-in
        // toast and nothing opens.
        if (checkCallOk(true)) {
            // The startup token is added to the user-center address as the user_token query
            // parameter, and the view intent opens it in whatever app handles such links.
            Uri uri = Uri.parse(SdkApi.getUserCenter()).buildUpon().appendQueryParameter("user_token", SdkConstants.userToken).build();
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    public void setRoleInfo(RoleInfo roleInfo, final SubmitRoleInfoCallBack submitRoleInfoCallBack) {
        // RoleInfo extends BaseRequestBean, so the posted JSON also carries the app id, client id,
        // user token and server-adjusted time.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(roleInfo));
        RxVolley.post(SdkApi.getUpRoleInfo(), httpParamsBuild.getHttpParams(), new HttpCallbackDecode<Object>(context, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(Object data) {
                submitRoleInfoCallBack.submitSuccess();
            }

            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                // Only the message reaches the game; the code stays in the log.
                submitRoleInfoCallBack.submitFail(msg);
            }
        });
    }

    public void recycle() {
        // Clears what the game registered plus the init flag; the orientation, the direct-login
        // flag and the float position keep their values.
        context = null;
        onLoginListener = null;
        onLogoutListener = null;
        paymentListener = null;
        initSuccess = false;
    }
}
