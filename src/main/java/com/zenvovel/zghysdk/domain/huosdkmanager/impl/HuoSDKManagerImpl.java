/*
 * Bridges the game-facing IHuoSDKManager interface onto the shared ZenvovelSDKManager singleton.
 * init reads the configuration from InitDataManger and stores the caller's listeners. It registers
 * inner adapter listeners with the SDK manager, starts the SDK and starts the analytics trackers
 * that the configuration flags enable. login, pay, setRoleInfo and submitExtendData convert the
 * caller's entity types into the SDK's domain objects. SDK results come back through the adapters,
 * which translate them before calling the caller's listeners: yuan back to fen, and login notices
 * into ZGHYNotices. init must run before pay, which uses the context and the fallback payment
 * listener that init stores; after recycle, sdkManager is null, so methods that call it throw
 * NullPointerException.
 */
package com.zenvovel.zghysdk.domain.huosdkmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.zenvovel.zghysdk.ReYunHelper;
import com.zenvovel.zghysdk.domain.huosdkmanager.IHuoSDKManager;
import com.zenvovel.zghysdk.entity.ZGHYCallBack;
import com.zenvovel.zghysdk.entity.KVParamWrapper;
import com.zenvovel.zghysdk.entity.ZGHYCustomPayParam;
import com.zenvovel.zghysdk.entity.ZGHYNotices;
import com.zenvovel.zghysdk.entity.ZGHYParams;
import com.zenvovel.zghysdk.entity.ZGHYRoleInfo;
import com.zenvovel.zghysdk.entity.ZGHYSubmitExtendDataParams;
import com.zenvovel.zghysdk.listener.OnZGHYInitListener;
import com.zenvovel.zghysdk.listener.OnZGHYLoginListener;
import com.zenvovel.zghysdk.listener.OnZGHYLogoutListener;
import com.zenvovel.zghysdk.listener.OnZGHYPaymentListener;
import com.common.sdk.StatistEvent;
import com.game.sdk.ZenvovelSDKManager;
import com.game.sdk.InitDataManger;
import com.game.sdk.SdkConstants;
import com.game.sdk.domain.CustomPayParam;
import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.domain.Notice;
import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentErrorMsg;
import com.game.sdk.domain.RoleInfo;
import com.game.sdk.domain.SubmitRoleInfoCallBack;
import com.game.sdk.domain.ThirdParamsBean;
import com.game.sdk.entity.ZGHYInitParams;
import com.game.sdk.listener.OnInitSdkListener;
import com.game.sdk.listener.OnLoginListener;
import com.game.sdk.listener.OnLogoutListener;
import com.game.sdk.listener.OnPaymentListener;
import com.qq.gdt.action.GDTAction;
import com.reyun.sdk.ReYunGame;
import com.reyun.tracking.sdk.Tracking;
import com.ss.android.common.applog.TeaAgent;
import com.ss.android.common.applog.TeaConfigBuilder;

/**
 * 接口类实现
 */
public class HuoSDKManagerImpl implements IHuoSDKManager {

    private static final String TAG = "HuoSDKManagerImpl";
    /**
     * The singleton fetched in the constructor; every forwarding method goes through it, and
     * recycle sets it to null.
     */
    private ZenvovelSDKManager sdkManager;
    private OnZGHYInitListener onZGHYInitListener;
    private OnZGHYLoginListener onZGHYLoginListener;
    private OnZGHYLogoutListener onZGHYLogoutListener;
    private static String m_accountID;
    /**
     * Set by init; pay uses it for the missing-price Toast, so pay needs init to have run first.
     */
    private Context mContext;
    private ZGHYInitParams zghyInitParams;
    /**
     * The payment listener given at init; pay falls back to it when called with a null listener.
     */
    private OnZGHYPaymentListener onZGHYPaymentListener;
    /**
     * The listener of the order in progress: the one given to pay, or else the init callback's.
     */
    private OnZGHYPaymentListener orderPaymentListener;

    /**
     * Only fetches the singleton; no listener is registered with the SDK manager until init runs.
     */
    public HuoSDKManagerImpl() {
        sdkManager = ZenvovelSDKManager.getInstance();
    }

    @Override
    public void init(Context context,
                     ZGHYCallBack zghyCallBack) {
        this.mContext = context;
        // appid, client id and client key from this configuration are passed to initSdk below; the
        // same object also drives the third-party login and analytics setup.
        zghyInitParams = InitDataManger.getInstance(context).getZGHYInitParams();
        String appId = zghyInitParams.getAppid();
        String clientId = zghyInitParams.getClientid();
        String clientKey = zghyInitParams.getClientkey();
        onZGHYLoginListener = zghyCallBack.getOnZGHYLoginListener();
        // The login, logout and payment listeners are required and are checked in that order. A
        // throw stops init before initSdk is called, but any adapters registered by the earlier
        // steps stay registered.
        if (onZGHYLoginListener == null) {
            throw new NullPointerException("对象 OnZGHYLoginListener 未初始化");
        }
        // Registers the inner adapter, not the caller's listener, so login results are translated
        // in onLoginListener first. The adapter field is initialised at construction, so it is
        // non-null here unless recycle has run.
        sdkManager.addLoginListener(onLoginListener);
        onZGHYLogoutListener = zghyCallBack.getOnZGHYLogoutListener();
        if (onZGHYLogoutListener == null) {
            throw new NullPointerException("对象 OnZGHYLogoutListener 未初始化");
        }
        sdkManager.addLogoutListener(onLogoutListener);
        onZGHYPaymentListener = zghyCallBack
                .getOnZGHYPaymentListener();
        if (onZGHYPaymentListener == null) {
            throw new NullPointerException("init sdk args error. payment listener can not be null");
        }
        // Payment results from showPay arrive through onPaymentListener and are reported to the
        // order's listener, or to the listener taken here when pay was given none.
        sdkManager.addPaymentListener(onPaymentListener);

        // The init listener is optional; the anonymous callback below null-checks it before
        // forwarding code and msg unchanged.
        onZGHYInitListener = zghyCallBack.getOnZGHYInitListener();
        sdkManager.initSdk(appId, clientId, clientKey, context, new OnInitSdkListener() {
            @Override
            public void initSuccess(String code, String msg) {
                if (onZGHYInitListener != null) {
                    onZGHYInitListener.initSuccess(code, msg);
                }
            }

            @Override
            public void initError(String code, String msg) {
                if (onZGHYInitListener != null) {
                    onZGHYInitListener.initError(code, msg);
                }
            }
        });

        // 三方登陆的参数设置
        ThirdParamsBean thirdParamsBean = new ThirdParamsBean();
        // The QQ and WeChat login switches and credentials are copied one by one into the SDK's
        // own bean before setThirdParams.
        thirdParamsBean.setNeedQQLogin(zghyInitParams.isNeedQQLogin());
        thirdParamsBean.setNeedWXLogin(zghyInitParams.isNeedWXLogin());
        thirdParamsBean.setQqLoginAppId(zghyInitParams.getQqLoginAppId());
        thirdParamsBean.setQqLoginAppKey(zghyInitParams.getQqLoginAppKey());
        thirdParamsBean.setWxLoginAppId(zghyInitParams.getWxLoginAppId());
        thirdParamsBean.setWxLoginAppKey(zghyInitParams.getWxLoginAppKey());
        sdkManager.setThirdParams(thirdParamsBean);
        // These StatistEvent flags are static, so they are global to the process. They must be set
        // here, before initStatistByParams reads them.
        StatistEvent.IS_OPEN_REYUN_STATISTICS = zghyInitParams.isNeedReyunStatistics();
        StatistEvent.IS_OPEN_GUANG_DIAN_TONG_STATISTICS = zghyInitParams.isNeedGuangDianTongStatistics();
        StatistEvent.IS_OPEN_TOU_TIAO_STATISTICS = zghyInitParams.isNeedTouTiaoStaticstics();
        StatistEvent.IS_OPEN_REYUN_OPRATE_STATISTICS = zghyInitParams.isNeedReyunOperatStatistics();
        // 初始化渠道统计第三方
        if (StatistEvent.IS_OPEN_GUANG_DIAN_TONG_STATISTICS
                || StatistEvent.IS_OPEN_REYUN_STATISTICS
                || StatistEvent.IS_OPEN_TOU_TIAO_STATISTICS
                || StatistEvent.IS_OPEN_REYUN_OPRATE_STATISTICS) {
            initStatistByParams(context, zghyInitParams);
        }
    }

    /**
     * Starts each enabled tracker in turn: Reyun, then TouTiao, then Reyun operate. Each helper
     * can throw on a missing parameter, and a throw skips the trackers after it.
     */
    private void initStatistByParams(Context context, ZGHYInitParams initParams) {
        if (StatistEvent.IS_OPEN_REYUN_STATISTICS) {
            String reyunAppKey = initParams.getReyunAppKey();
            String reyunChannelId = initParams.getReyunChannelId();
            initReYunStatist(context, reyunAppKey, reyunChannelId);
        }
        if (StatistEvent.IS_OPEN_TOU_TIAO_STATISTICS) {
            String touTiaoChannel;
            // When the configured TouTiao channel is "1", the ZGHY channel ID is used instead; any
            // other value is used as is. A null configured channel throws NullPointerException
            // from equals.
            if (initParams.getTouTiaoChannel().equals("1")) {
                touTiaoChannel = initParams.getZGHYchannelID();
            } else {
                touTiaoChannel = initParams.getTouTiaoChannel();
            }
            String touTiaoAppName = initParams.getTouTiaoAppName();
            int aid = initParams.getTouTiaoID();
            initTouTiaoStatist(context, touTiaoAppName, touTiaoChannel, aid);
        }
        if (StatistEvent.IS_OPEN_REYUN_OPRATE_STATISTICS) {
            String appId = initParams.getReyunOperatAppKey();
            String channelId = initParams.getReyunOperatChannelId();
            initReYunOperatStatist(context, appId, channelId);
        }
    }

    /**
     * Requires a non-empty appKey; channelId is not checked and is passed through even when empty.
     */
    private void initReYunOperatStatist(Context context, String appKey, String channelId) {
        if (TextUtils.isEmpty(appKey)) {
            throw new NullPointerException("热云appKey参数不能为空");
        }
        // 初始化的参数为 context.getApplicationContext()
        ReYunGame.initWithKeyAndChannelId(context.getApplicationContext(), appKey, channelId);
        Log.e(TAG, "initStatist: reyunOperatStatist--->key-->"
                + appKey + "::channelid-->" + channelId);
    }

    private void initReYunStatist(Context context, String reyunAppKey, String reyunChannelId) {
        if (TextUtils.isEmpty(reyunAppKey)) {
            throw new NullPointerException("热云APP_KEY参数不能为空");
        }
        // The SDK manager's channel takes precedence over the configured Reyun channel. If it is
        // empty, reyunChannelId is used, or "default" when that is empty too. For example, channel
        // "" and reyunChannelId null give "default".
        String channel = sdkManager.getChannel();
        // 初始化的参数为 context.getApplicationContext()
        if (TextUtils.isEmpty(channel)) {
            if (TextUtils.isEmpty(reyunChannelId)) {
                reyunChannelId = "default";
            }
            Tracking.initWithKeyAndChannelId(context.getApplicationContext(),
                    reyunAppKey, reyunChannelId);
        } else {
            Tracking.initWithKeyAndChannelId(context.getApplicationContext(),
                    reyunAppKey, channel);
        }
        Log.e(TAG, "initStatist: reyun--->key-->"
                + reyunAppKey + "::channelid-->" + reyunChannelId);
    }

    /**
     * Both IDs must be non-empty. Unlike the other tracker helpers, this one passes the given
     * context rather than the application context.
     */
    public static void initGDTStatist(Context context, String gdtUserActionSetID, String gdtSecretKey) {
        if (TextUtils.isEmpty(gdtUserActionSetID)) {
            throw new NullPointerException("广点通UserActionSetID参数不能为空");
        }
        if (TextUtils.isEmpty(gdtSecretKey)) {
            throw new NullPointerException("广点通SecretKey参数不能为空");
        }
        GDTAction.init(context, gdtUserActionSetID, gdtSecretKey);
        Log.e(TAG, "initStatist: gdt--->id-->"
                + gdtUserActionSetID);
    }

    /*
     * 参数说明：
     *  = context：       上下文
     *  = touTiaoAppName：头条appName
     *  = touTiaoChannel：头条渠道名
     *  = aid:            头条AppId
     * */
    private void initTouTiaoStatist(Context context, String touTiaoAppName, String touTiaoChannel, int aid) {
        // Only null is rejected here, so empty strings pass, unlike the TextUtils checks in the
        // Reyun helpers; aid is passed to the builder unchanged.
        if (touTiaoChannel == null) {
            throw new NullPointerException("touTiaoChannel参数不能为空");
        }
        if (touTiaoAppName == null) {
            throw new NullPointerException("touTiaoAppName参数不能为空");
        }
        Log.e(TAG, "initStatist: toutiao--->touTiaoAppName-->"
                + touTiaoAppName + "::touTiaoChannel-->" + touTiaoChannel + "::aid-->" + aid);
        TeaAgent.init(TeaConfigBuilder.create(context)
                .setAppName(touTiaoAppName)
                .setChannel(touTiaoChannel)
                .setAid(aid)
                .createTeaConfig());
    }

    @Override
    public void login(boolean value) {
        // Records the enter-game event before the login UI is shown; the result arrives later
        // through onLoginListener.
        ReYunHelper.setEvent(StatistEvent.EVENT_NAME_ENTER_GAME_CALL_SDK);
        sdkManager.showLogin(value);
    }

    @Override
    public void logout() {
        // The outcome is reported asynchronously through onLogoutListener, not returned here.
        sdkManager.logout();
    }

    @Override
    public void changeAccount() {
        sdkManager.switchAccount();
    }

    /**
     * The Activity lifecycle hooks do nothing in this implementation, and none of these events is
     * forwarded to the SDK manager.
     */
    @Override
    public void onCreate(Activity context) {

    }

    @Override
    public void onStart(Activity context) {

    }

    @Override
    public void onRestart(Activity context) {

    }

    @Override
    public void onResume(Activity context) {

    }

    @Override
    public void onPause(Activity context) {

    }

    @Override
    public void onStop(Activity context) {

    }

    @Override
    public void onDestory(Activity context) {

    }

    /**
     * 支付，价格由分转换为元
     */
    @Override
    public void pay(final ZGHYCustomPayParam zghyCustomPayParam, ZGHYParams zghyParams, OnZGHYPaymentListener onZGHYPaymentListener) {
        // Copies the caller's order fields into the SDK's own parameter object one by one; only
        // the price is transformed.
        CustomPayParam payParam = new CustomPayParam();
        payParam.setExt(zghyCustomPayParam.getExt());
        payParam.setProduct_name(zghyCustomPayParam.getProduct_name());
        payParam.setCurrency_name(zghyCustomPayParam.getCurrency_name());
        payParam.setExchange_rate(zghyCustomPayParam.getExchange_rate());
        payParam.setProduct_id(zghyCustomPayParam.getProduct_id());
        payParam.setCp_order_id(zghyCustomPayParam.getCp_order_id());
        payParam.setProduct_count(zghyCustomPayParam.getProduct_count());
        payParam.setProduct_desc(zghyCustomPayParam.getProduct_desc());
        Integer price = zghyCustomPayParam.getProduct_price();
        // With no price, only a Toast is shown: showPay is not called, no payment callback fires,
        // and orderPaymentListener keeps its previous value.
        if (price == null) {
            Toast.makeText(mContext, "商品价格不能为空！", Toast.LENGTH_SHORT).show();
        } else {
            // Converts fen to yuan; for example, 600 becomes 6.0F. The payment adapter multiplies
            // by 100 again when reporting.
            payParam.setProduct_price(price * 1.0F / 100.0F);
            // Set before showPay because the shared adapter reads it on every result. A second pay
            // before the first result arrives replaces it, and both results then go to the newer
            // listener.
            orderPaymentListener = onZGHYPaymentListener != null ? onZGHYPaymentListener : this.onZGHYPaymentListener;
            sdkManager.showPay(payParam,
                    onPaymentListener);
        }
    }

    /**
     * 支付回调监听
     */
    private OnPaymentListener onPaymentListener = new OnPaymentListener() {
        @Override
        public void paymentSuccess(PaymentCallbackInfo paymentCallbackInfo) {
            Integer money = null;
            String msg = "";
            if (paymentCallbackInfo != null) {
                msg = paymentCallbackInfo.msg;
                // This converts the SDK's amount in yuan back to fen for the caller. For example,
                // 6.0 becomes 600, rounded to the nearest fen. If the callback info is null,
                // nothing is reported.
                money = Math.round(paymentCallbackInfo.money * 100F);
                if (orderPaymentListener != null) {
                    orderPaymentListener.success(msg, money);
                }
            }

        }

        @Override
        public void paymentError(PaymentErrorMsg paymentErrorMsg) {
            // Mirrors paymentSuccess: a null error message reports nothing. Otherwise the amount
            // is rounded back to fen (0.5 becomes 50), and code and msg are passed through.
            Integer money = null;
            if (paymentErrorMsg != null) {
                money = Math.round(paymentErrorMsg.money * 100F);
                if (orderPaymentListener != null) {
                    orderPaymentListener.failure(paymentErrorMsg.code, paymentErrorMsg.msg, money);
                }
            }
        }
    };

    @Override
    public void recycle() {
        // Nulling the adapter fields does not remove the adapters already registered with the SDK
        // manager. Callbacks they still receive find the caller listeners null and forward
        // nothing.
        onZGHYLoginListener = null;
        onLoginListener = null;
        onZGHYLogoutListener = null;
        onLogoutListener = null;
        onZGHYPaymentListener = null;
        onPaymentListener = null;
        onZGHYInitListener = null;
        mContext = null;
        sdkManager = null;
    }

    /**
     * 提交角色信息
     */
    @Override
    public void setRoleInfo(ZGHYRoleInfo zghyRoleInfo) {
        // A null role info throws at once. Unlike uploadRoleInfo, this path sets no role type and
        // passes the balance through without a null default.
        if (zghyRoleInfo == null) {
            throw new NullPointerException("提交的角色信息类不能为空呀");
        }
        RoleInfo huoRoleInfo = new RoleInfo();
        huoRoleInfo.setRolelevel_mtime(zghyRoleInfo.getRolelevel_mtime());
        huoRoleInfo.setRolelevel_ctime(zghyRoleInfo.getRolelevel_ctime());
        huoRoleInfo.setRole_balence(zghyRoleInfo.getRole_balence());
        huoRoleInfo.setParty_name(zghyRoleInfo.getParty_name());
        huoRoleInfo.setRole_id(zghyRoleInfo.getRole_id());
        huoRoleInfo.setRole_level(zghyRoleInfo.getRole_level());
        huoRoleInfo.setRole_name(zghyRoleInfo.getRole_name());
        huoRoleInfo.setRole_vip(zghyRoleInfo.getRole_vip());
        huoRoleInfo.setServer_id(zghyRoleInfo.getServer_id());
        huoRoleInfo.setServer_name(zghyRoleInfo.getServer_name());
        // Both submit callbacks take no action, so the caller gets no result for this submission.
        sdkManager.setRoleInfo(huoRoleInfo,
                new SubmitRoleInfoCallBack() {
                    @Override
                    public void submitSuccess() {
                        if (mContext != null) {
                        }
                    }

                    @Override
                    public void submitFail(String msg) {
                    }
                });
    }

    @Override
    public void submitExtendData(ZGHYSubmitExtendDataParams params, int type) {
        // Reads the caller's map through KVParamWrapper by the ZGHYSubmitExtendDataParams keys,
        // and type becomes the role type. The modification time is the current time in seconds,
        // for example 1700000000123 ms becomes "1700000000".
        KVParamWrapper p = KVParamWrapper.wrapper(params.getParams(), TAG);
        uploadRoleInfo(type, p.getString(ZGHYSubmitExtendDataParams.SERVER_ID), p.getString(ZGHYSubmitExtendDataParams.SERVER_NAME),
                p.getString(ZGHYSubmitExtendDataParams.PLAYER_ID), p.getString(ZGHYSubmitExtendDataParams.NICK_NAME),
                p.getString(ZGHYSubmitExtendDataParams.GUILD_NAME), p.getInteger(ZGHYSubmitExtendDataParams.LEVEL),
                p.getInteger(ZGHYSubmitExtendDataParams.VIP_LEVEL), p.getInteger(ZGHYSubmitExtendDataParams.MONEY_NUM),
                p.getString(ZGHYSubmitExtendDataParams.ROLE_CREATE_TIME), String.valueOf(System.currentTimeMillis() / 1000));
    }

    @Override
    public boolean openUserCenter() {
        Log.e(TAG, "openUserCenter");
        // Returns true once the call is forwarded; the result does not depend on whether the user
        // center actually opens.
        sdkManager.openUcenter();
        return true;
    }

    /**
     * 登出和登录监听
     */
    private OnLogoutListener onLogoutListener = new OnLogoutListener() {
        // Both logout callbacks pass code, msg_code and msg through unchanged. The null checks let
        // them arrive after recycle without effect.
        @Override
        public void logoutSuccess(int code, String msg_code, String msg) {
            if (onZGHYLogoutListener != null) {
                onZGHYLogoutListener.logoutSuccess(code, msg_code, msg);
            }
        }

        @Override
        public void logoutError(int code, String msg_code, String msg) {
            if (onZGHYLogoutListener != null) {
                onZGHYLogoutListener.logoutError(code, msg_code, msg);
            }
        }
    };

    private OnLoginListener onLoginListener = new OnLoginListener() {
        @Override
        public void loginSuccess(LogincallBack logincallback) {
            // The builder is used even when the notice is null, so the caller always receives a
            // ZGHYNotices object, with the title, content and time left unset in that case.
            Notice notice = logincallback.notice;
            ZGHYNotices.Builder builder = new ZGHYNotices.Builder();
            if (notice != null) {
                builder.setTitle(notice.getTitle())
                        .setContent(notice.getContent())
                        .setTime(notice.getTime());
            }
            ZGHYNotices notices = builder.create();
            if (onZGHYLoginListener != null) {
                // The member id is stored in the static SdkConstants.ZGHY_ACCOUNT before the
                // caller is notified, and the success event is recorded after. All three steps
                // happen only when a caller listener is set.
                SdkConstants.ZGHY_ACCOUNT = logincallback.mem_id;
                onZGHYLoginListener.loginSuccess(logincallback.mem_id, logincallback.user_token, notices);
                ReYunHelper.setEvent(StatistEvent.EVENT_NAME_ENTER_GAME_SUCCESS);
            }
        }

        @Override
        public void loginError(LoginErrorMsg loginErrorMsg) {
            if (onZGHYLoginListener != null) {
                // Forwards only the error code and message to the caller.
                onZGHYLoginListener.loginError(loginErrorMsg.code, loginErrorMsg.msg);
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false leaves the key event unconsumed, so the Activity's own handling
        // proceeds.
        return false;
    }

    /**
     * 搭渠道特殊参数
     */
    @Override
    public void setScreenOrientation(boolean isPortrait) {
        // Orientation, floating-icon position and direct login are forwarded to the SDK manager
        // unchanged.
        sdkManager.setScreenOrientation(isPortrait);
    }

    @Override
    public void setFloatInitXY(int x, int y) {
        sdkManager.setFloatInitXY(x, y);
    }

    @Override
    public void setDirectLogin(boolean isDirectLogin) {
        sdkManager.setDirectLogin(isDirectLogin);
    }

    /**
     * levelUp and newguide do nothing here; role data reaches the SDK only through setRoleInfo and
     * submitExtendData.
     */
    @Override
    public void levelUp(String serverId, String serverName, String playerId, String playerName, String partyName,
                        Integer lvl, Integer vip, Integer balance, String ip, String createRoleDate) {

    }

    @Override
    public void newguide(String serverId, String serverName, String playerId, String playerName, Integer lvl,
                         Integer vip, Integer newstep, String ip) {

    }

    /**
     * 角色上报
     */
    private void uploadRoleInfo(Integer role_type, String server_id, String server_name, String role_id, String role_name,
                                String party_name, Integer role_level, Integer role_vip, Integer role_balence, String rolelevel_ctime,
                                String rolelevel_mtime) {

        RoleInfo huoRoleInfo = new RoleInfo();
        huoRoleInfo.setRole_type(role_type);
        huoRoleInfo.setRolelevel_mtime(rolelevel_mtime);
        huoRoleInfo.setRolelevel_ctime(rolelevel_ctime);
        // A missing balance is sent as 0F; otherwise the Integer is widened to float, for example
        // 250 becomes 250.0F. Level and VIP are passed as given, null included.
        if (role_balence != null) {
            huoRoleInfo.setRole_balence((float) role_balence);
        } else {
            huoRoleInfo.setRole_balence(0F);
        }
        huoRoleInfo.setParty_name(party_name);
        huoRoleInfo.setRole_id(role_id);
        huoRoleInfo.setRole_level(role_level);
        huoRoleInfo.setRole_name(role_name);
        huoRoleInfo.setRole_vip(role_vip);
        huoRoleInfo.setServer_id(server_id);
        huoRoleInfo.setServer_name(server_name);
        // As in setRoleInfo, both submit callbacks are empty and no outcome is reported to the
        // caller.
        sdkManager.setRoleInfo(huoRoleInfo, new SubmitRoleInfoCallBack() {
            @Override
            public void submitSuccess() {

            }

            @Override
            public void submitFail(String msg) {

            }
        });
    }
}
