/*
 * Forwards game lifecycle, account, role, payment and custom events to the platform's ZalraVo
 * tracker and, when enabled, to several third-party analytics SDKs. The constructor copies four
 * enable flags from the init params into static StatistEvent fields and initializes the SDKs those
 * flags select. Every later method reads those same static flags, so they hold process-wide and
 * the most recently constructed instance sets them. Activity callbacks are expected in the usual
 * order: onCreate stores the Activity and reloads the init params, and onDestory shuts the SDKs
 * down. The game's tracking calls arrive through the IPlayerTrackingManager methods, several of
 * which also delegate to ZGHYSdkManager.
 */
package com.zenvovel.zghysdk.domain.statismanager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.zenvovel.zghysdk.domain.IPlayerTrackingManager;
import com.zenvovel.zghysdk.domain.sdkmanager.impl.ZGHYSdkManager;
import com.zenvovel.zghysdk.entity.ZGHYCallBack;
import com.zenvovel.zghysdk.entity.ZGHYCustomPayParam;
import com.zenvovel.zghysdk.entity.ZGHYParams;
import com.zenvovel.zghysdk.entity.ZGHYSubmitExtendDataParams;
import com.zenvovel.zghysdk.listener.OnZGHYPaymentListener;
import com.common.sdk.StatistEvent;
import com.game.sdk.ZenvovelSDKManager;
import com.game.sdk.InitDataManger;
import com.game.sdk.SdkConstants;
import com.game.sdk.entity.ZGHYInitParams;
import com.qq.gdt.action.GDTAction;
import com.reyun.sdk.ReYunGame;
import com.reyun.tracking.sdk.Tracking;
import com.ss.android.common.applog.TeaAgent;
import com.ss.android.common.applog.TeaConfigBuilder;
import com.ss.android.common.lib.EventUtils;
import com.zalraVo.dataMap.ZalraVoConditionParam;
import com.zalraVo.zghysdk.ZalraVo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tracks players for the platform's own ZalraVo and, when each flag allows, for Reyun, Reyun
 * operations, Guangdiantong (GDTAction) and Toutiao (TeaAgent/EventUtils). Every third-party call
 * below is guarded by its StatistEvent flag.
 */
public class ZGHYAccessThirdPartySDKManager extends ZGHYSdkManager implements IPlayerTrackingManager {

    /**
     * Typed as Activity because it is filled from the lifecycle callbacks, not from the
     * constructor's Context.
     */
    private Activity m_context;
    /**
     * Loaded in the constructor and reloaded in onCreate. It supplies the app id, channel id and
     * sub app id to the ZalraVo start calls and the keys to the SDK init methods.
     */
    private ZGHYInitParams m_initParams;
    public ZGHYAccessThirdPartySDKManager(Context context, ZGHYCallBack listener)  {
        super(context, listener);
        // This check runs only after the superclass constructor has already received the listener,
        // so a null listener fails construction with a NullPointerException after super has run.
        if (listener == null) {
            throw new NullPointerException("对象 ZGHYCallBack 不能为空");
        }
        m_initParams = InitDataManger.getInstance(context).getZGHYInitParams();
        // 开启统计开关
        StatistEvent.IS_OPEN_REYUN_STATISTICS = m_initParams.isNeedReyunStatistics();
        StatistEvent.IS_OPEN_GUANG_DIAN_TONG_STATISTICS = m_initParams.isNeedGuangDianTongStatistics();
        StatistEvent.IS_OPEN_TOU_TIAO_STATISTICS = m_initParams.isNeedTouTiaoStaticstics();
        StatistEvent.IS_OPEN_REYUN_OPRATE_STATISTICS = m_initParams.isNeedReyunOperatStatistics();
        // SDK initialization runs only when at least one flag is on. The GDT flag counts here, but
        // initStatistByParams initializes no GDT SDK, so with only GDT enabled the call does
        // nothing.
        if (StatistEvent.IS_OPEN_GUANG_DIAN_TONG_STATISTICS
                || StatistEvent.IS_OPEN_REYUN_STATISTICS
                || StatistEvent.IS_OPEN_TOU_TIAO_STATISTICS
                || StatistEvent.IS_OPEN_REYUN_OPRATE_STATISTICS) {
            initStatistByParams(context, m_initParams);
        }
    }

    /**
     * 初始化热云、头条、热云运营等第三方统计
     *
     * @param context
     * @param initParams
     */
    private void initStatistByParams(Context context, ZGHYInitParams initParams) {
        // SDKs are initialized in the order Reyun, Toutiao, Reyun operations. A missing key makes
        // that init method throw, which also stops the ones after it and the constructor itself.
        if (StatistEvent.IS_OPEN_REYUN_STATISTICS) {
            String reyunAppKey = initParams.getReyunAppKey();
            String reyunChannelId = initParams.getReyunChannelId();
            initReYunStatist(context, reyunAppKey, reyunChannelId);
        }
        if (StatistEvent.IS_OPEN_TOU_TIAO_STATISTICS) {
            String touTiaoChannel;
            if (initParams.getTouTiaoChannel().equals("1")) {// 头条渠道为"1"时使用ZGHY渠道ID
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
     * 热云运营的统计初始化
     *
     * @param context
     * @param appKey
     * @param channelId
     */
    private void initReYunOperatStatist(Context context, String appKey, String channelId) {
        // Only the key is required. channelId may be empty and is passed through unchanged.
        if (TextUtils.isEmpty(appKey)) {
            throw new NullPointerException("热云appKey参数不能为空");
        }
        // Passing the application context keeps the SDK from holding a reference to an Activity.
        ReYunGame.initWithKeyAndChannelId(context.getApplicationContext(), appKey, channelId);
        Log.e("CrashHandler", "initStatist: reyunOperatStatist--->key-->" + appKey + "::channelid-->" + channelId);
    }

    /**
     * 热云广告投放端统计
     *
     * @param context
     * @param reyunAppKey
     * @param reyunChannelId
     */
    private void initReYunStatist(Context context, String reyunAppKey, String reyunChannelId) {
        if (TextUtils.isEmpty(reyunAppKey)) {
            throw new NullPointerException("热云APP_KEY参数不能为空");
        }
        // 优先使用ZenvovelSDKManager中的渠道号
        String channel = ZenvovelSDKManager.getInstance().getChannel();
        Log.e("CrashHandler", "channel--->" + channel);
        // The configured Reyun channel is used only when ZenvovelSDKManager has none. For example,
        // an empty manager channel and a null reyunChannelId give "default".
        if (TextUtils.isEmpty(channel)) {
            if (TextUtils.isEmpty(reyunChannelId)) {
                reyunChannelId = "default";
            }
            //这里需要传入渠道号
            Tracking.initWithKeyAndChannelId(context.getApplicationContext(), reyunAppKey, reyunChannelId);
        } else {
            Tracking.initWithKeyAndChannelId(context.getApplicationContext(), reyunAppKey, channel);
        }
        Log.e("CrashHandler", "initStatist: reyun--->key-->" + reyunAppKey + "::channelid-->" + reyunChannelId);
    }

    /**
     * 广点通广告投放端效果统计
     *
     * @param context
     * @param gdtUserActionSetID
     * @param gdtSecretKey
     */
    public static void initGDTStatist(Context context, String gdtUserActionSetID, String gdtSecretKey) {
        // Both the id and the key are mandatory. Unlike the other init methods, this one is static
        // and is not called from initStatistByParams, so GDT is initialized only by a caller that
        // supplies these values.
        if (TextUtils.isEmpty(gdtUserActionSetID)) {
            throw new NullPointerException("广点通UserActionSetID参数不能为空");
        }
        if (TextUtils.isEmpty(gdtSecretKey)) {
            throw new NullPointerException("广点通SecretKey参数不能为空");
        }
        GDTAction.init(context, gdtUserActionSetID, gdtSecretKey);
        Log.e("CrashHandler", "initStatist: gdt--->id-->" + gdtUserActionSetID);
    }

    /**
     * 头条广告投放端统计
     *
     * @param context
     * @param touTiaoAppName
     * @param touTiaoChannel
     * @param aid
     */
    private void initTouTiaoStatist(Context context, String touTiaoAppName, String touTiaoChannel, int aid) {
        // These are null checks only, so an empty channel or app name still reaches
        // TeaConfigBuilder.
        if (touTiaoChannel == null) {
            throw new NullPointerException("touTiaoChannel参数不能为空");
        }
        if (touTiaoAppName == null) {
            throw new NullPointerException("touTiaoAppName参数不能为空");
        }
        Log.e("CrashHandler", "initStatist: toutiao--->touTiaoAppName-->" + touTiaoAppName + "::touTiaoChannel-->" + touTiaoChannel + "::aid-->" + aid);
        // onResume and onPause call TeaAgent under the same Toutiao flag, so they rely on this
        // init having run in the constructor.
        TeaAgent.init(TeaConfigBuilder.create(context).setAppName(touTiaoAppName).setChannel(touTiaoChannel).setAid(aid).createTeaConfig());
    }

    @Override
    public void onRestart(Activity context) {
        super.onRestart(context);
        // Only a restart marks an app start for ZalraVo. The first launch is reported through
        // setSDKACTIVE in onCreate.
        ZalraVo.setAppStart();
    }
    @Override
    public void onStop(Activity context) {
        super.onStop(context);
    }

    @Override
    public void onCreate(Activity context) {
        super.onCreate(context);
        // m_context is set only here and cleared in onDestory. initZalraVo and the payment
        // error toasts rely on it, so they should run between these two callbacks.
        this.m_context = context;
        // Reloaded with the Activity so that the values match those initZalraVo reads later.
        m_initParams = InitDataManger.getInstance(context).getZGHYInitParams();
        ZalraVo.setSDKACTIVE(context,m_initParams.getAppid(), m_initParams.getZGHYchannelID(), m_initParams.getSubAppId());
        //广点通：上报启动事件
        if (StatistEvent.IS_OPEN_GUANG_DIAN_TONG_STATISTICS) {
            // START_APP carries audience_type 0 and length_of_stay 1. If put throws, the object
            // may be only partly filled, and the action is still logged with it.
            JSONObject actionParamStart = new JSONObject();
            try {
                actionParamStart.put("audience_type", 0);//人群类型, 0:全体用户
                actionParamStart.put("length_of_stay", 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            GDTAction.logAction("START_APP", actionParamStart);
        }

    }

    @Override
    public void onResume(Activity context) {
        super.onResume(context);
        //头条
        if (StatistEvent.IS_OPEN_TOU_TIAO_STATISTICS) {
            // Resume and pause are forwarded to TeaAgent in pairs under the same flag.
            TeaAgent.onResume(context);
        }
    }

    @Override
    public void onPause(Activity context) {
        super.onPause(context);
        if (StatistEvent.IS_OPEN_GUANG_DIAN_TONG_STATISTICS){

        }
        if (StatistEvent.IS_OPEN_TOU_TIAO_STATISTICS) {
            TeaAgent.onPause(context);
        }
    }

    @Override
    public void onDestory(Activity context) {
        super.onDestory(context);
        this.m_context = null;
        // Each Reyun SDK is exited only if its flag is on, which matches how the constructor
        // initialized them. ZalraVo is logged out with 0 and exited whatever the flags are.
        if (StatistEvent.IS_OPEN_REYUN_STATISTICS)
            Tracking.exitSdk();
        if (StatistEvent.IS_OPEN_REYUN_OPRATE_STATISTICS) {
            ReYunGame.exitSdk();
        }
        // 统计：退出登录调点
        ZalraVo.setAccountLogout(0);
        ZalraVo.exitSdk();
    }

    @Override
    public void initZalraVo(String udid) {
        // This method reads m_context and m_initParams, so it depends on onCreate having run. If
        // called earlier, ZalraVo receives a null context and the params loaded by the
        // constructor.
        ZalraVo.initZalraVo(m_context, m_initParams.getAppid(), m_initParams.getZGHYchannelID(),
                m_initParams.getSubAppId(), udid);
    }

    /**
     * @param userid
     * @param type  0:注册 1:登录 2:退出
     */
    @Override
    public void userAccountConditionTracking(String userid, int type) {
        // Register and login replace a null userid with "none" before any SDK sees it, but logout
        // does not and passes userid to GDT as given. ZalraVo always reports, and each third-party
        // report depends on its own flag.
        switch (type) {
            case ZalraVoConditionParam.TRACKING_REGISTER:
                if (userid == null) {
                    userid = "none";
                }
                ZalraVo.setAccountRegister(userid, SdkConstants.ZGHY_ACCOUNT);
                if (StatistEvent.IS_OPEN_REYUN_STATISTICS) {
                    Tracking.setRegisterWithAccountID(userid);
                    Log.e("CrashHandler", "Reyun Tracking.RegisterWithAccount:" + userid + " condition :" + type);
                }
                if (StatistEvent.IS_OPEN_GUANG_DIAN_TONG_STATISTICS)
                    try {
                        JSONObject actionParam = new JSONObject();
                        actionParam.put("playerId", userid);//必传
                        GDTAction.logAction("REGISTER", actionParam);
                        Log.e("CrashHandler", "GDT  GDTAction.logAction:ActionType.REGISTER" + userid + " condition :" + type);
                    } catch (JSONException e) {
                        Log.e("CrashHandler", "数据上报错误");
                    }
                if (StatistEvent.IS_OPEN_TOU_TIAO_STATISTICS) {
                    // Toutiao receives the fixed method name "GAME" and success true. The user id
                    // is not sent to it.
                    EventUtils.setRegister("GAME", true);
                    Log.e("CrashHandler", "TOUTIAO  EventUtils.setRegister:" + userid + " condition :" + type);
                }
                break;
            case ZalraVoConditionParam.TRACKING_LOGIN:
                if (userid == null) {
                    userid = "none";
                }
                ZalraVo.setAccountLogin(userid, SdkConstants.ZGHY_ACCOUNT);
                if (StatistEvent.IS_OPEN_REYUN_STATISTICS) {
                    Tracking.setLoginSuccessBusiness(userid);
                    Log.e("CrashHandler", "Reyun Tracking.setLoginSuccessBusiness:" + userid + " condition :" + type);
                }
                if (StatistEvent.IS_OPEN_TOU_TIAO_STATISTICS) {
                    EventUtils.setLogin("GAME", true);
                    Log.e("CrashHandler", "TOUTIAO  EventUtils.setRegister:" + userid + " condition :" + type);
                }
                if (StatistEvent.IS_OPEN_GUANG_DIAN_TONG_STATISTICS)
                    try {
                        JSONObject actionParam = new JSONObject();
                        actionParam.put("playerId", userid);//必传
                        GDTAction.logAction("login_game", actionParam);
                        Log.e("CrashHandler", "GDT  GDTAction.logAction:login_game" + userid + " condition :" + type);
                    } catch (JSONException e) {
                        Log.e("CrashHandler", "数据上报错误");
                    }
                break;
            case ZalraVoConditionParam.TRACKING_LOGOUT:
                // Logout to ZalraVo passes 0, the same value onDestory uses.
                ZalraVo.setAccountLogout(0);
                if (StatistEvent.IS_OPEN_GUANG_DIAN_TONG_STATISTICS)
                    try {
                        JSONObject actionParam = new JSONObject();
                        actionParam.put("playerId", userid);//必传
                        GDTAction.logAction("loginout", actionParam);
                        Log.e("CrashHandler", "GDT  GDTAction.logAction:loginout" + userid + " condition :" + type);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                if (StatistEvent.IS_OPEN_REYUN_STATISTICS) {
                    // Reyun records logout as a custom event named "loginout".
                    Tracking.setEvent("loginout");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 角色数据状态  0:创建角色 1:登录角色 2:退出角色
     *
     * @param userId      用户UserID
     * @param playerId    角色ID
     * @param nickName    角色名
     * @param level       等级
     * @param vipLevel    VIP等级
     * @param sid         服务器ID
     * @param type        0:创建角色 1:登录角色 2:退出角色
     */
    @Override
    public void roleConditionTracking(String userId, String playerId, String nickName, Integer level, Integer vipLevel, String sid, int type) {
        // Role events go only to ZalraVo. No third-party SDK receives them.
        switch (type) {
            case 0:
                ZalraVo.setRoleCreate(userId, playerId, nickName, level, vipLevel, sid);
                break;
            case 1:
                ZalraVo.setRoleLogin(userId, playerId, nickName, level, vipLevel, sid);
                break;
            case 2:
                ZalraVo.setRoleLogout(userId, playerId, nickName, level, vipLevel, sid);
                break;
            // Codes other than 0, 1 and 2 are ignored without an error.
            default:
                break;
        }
    }

    /**
     * @param cporderId
     * @param paymentType
     * @param currencyType
     * @param currencyAmount
     * @param productId
     * @param productNum
     * @param productName
     * @param respCode
     */
    @Override
    public void paymentConditionTracking(String cporderId, Integer paymentType, Integer currencyType, Integer currencyAmount, String productId, Integer productNum, String productName, Integer respCode) {
        Log.e("CrashHandler", "paymentConditionTracking");
        // currencyAmount is in fen, and null counts as 0. money converts it to yuan for Reyun, so
        // 1999 fen gives 19.99f.
        if (currencyAmount == null) {
            currencyAmount = 0;
        }
        float money = currencyAmount * 1f / 100f;
        //支付结束调点
        if (productName == null) {
            productName = "none";
        }
        if (cporderId == null) {
            cporderId = "none";
        }
        // ZalraVo gets the raw fen amount, productId and respCode before any third-party call.
        // This call sits outside the try, so a failure here does not become a toast.
        ZalraVo.setPaymentFinish(cporderId, paymentType, currencyType, currencyAmount, productId, respCode);
        try {
            if (StatistEvent.IS_OPEN_REYUN_STATISTICS) {
                Tracking.setPayment(cporderId, productName, "CNY", money);
                Log.e("CrashHandler", "Reyun Tracking.setPayment:" + cporderId + " condition : payment");
            }
            if (StatistEvent.IS_OPEN_GUANG_DIAN_TONG_STATISTICS) {
                try {
                    JSONObject actionParam = new JSONObject();
                    actionParam.put("value", currencyAmount);//订单金额，单位为分
                    actionParam.put("name", productName);
                    actionParam.put("order", cporderId);
                    GDTAction.logAction("PURCHASE", actionParam);
                    Log.e("CrashHandler", "GDT GDTAction.logAction:ActionType.PURCHASE" + cporderId + " condition : payment");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (StatistEvent.IS_OPEN_TOU_TIAO_STATISTICS) {
                // Integer division passes whole yuan only, so 1999 fen becomes 19. The count is
                // fixed at 1 and the remaining purchase fields are null.
                EventUtils.setPurchase(null, null, null, 1, null, null, true, currencyAmount / 100);
                Log.e("CrashHandler", "TOUTIAO EventUtils.setPurchase" + cporderId + " condition : payment");
            }
        } catch (Exception e) {
            Toast.makeText(m_context, "传入的金钱格式不正确", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 打点统计
     *
     * @param eventName 事件名称
     * @param values    参数集
     *                  如：
     *                  Map<String,Object> values = new HashMap<>();
     *                  values.put("","");
     */
    @Override
    public void setEvent(String eventName, Map<String, Object> values) {
        // A null name is replaced by the literal "defalut" and null values by an empty map, so
        // ZalraVo and Reyun never receive null.
        if (eventName == null) {
            eventName = "defalut";
        }
        if (values == null) {
            values = new HashMap<>();
        }
        ZalraVo.setEvent(eventName, values);
        if (StatistEvent.IS_OPEN_REYUN_OPRATE_STATISTICS) {
            // Custom events go to Reyun operations (ReYunGame), not to the Reyun Tracking SDK.
            ReYunGame.setEvent(eventName, values);
        }
    }

    /**
     * @param payParam          支付参数对象
     * @param paymentExtendParams zghy相关的参数
     * @param payListener         支付监听器
     */
    @Override
    public void pay(ZGHYCustomPayParam payParam, ZGHYParams paymentExtendParams, OnZGHYPaymentListener payListener) {
        super.pay(payParam, paymentExtendParams, payListener);
        // Total in fen equals the unit price times the count. For example, 600 × 3 = 1800. A null
        // price, which the pay flow refuses, counts as 0.
        Integer money = payParam.getProduct_price() == null ? 0 : payParam.getProduct_price() * payParam.getProduct_count();
        String productName = payParam.getProduct_name();
        String order = payParam.getCp_order_id();
        // ZalraVo receives the original order id, which may be null. The "none" substitution below
        // affects only the third-party SDKs.
        ZalraVo.setPaymentStart(payParam.getCp_order_id(), payParam.getPaymentType(), payParam.getCurrencyType(),
                money, payParam.getProduct_id());
        if (money == null) {
            money = 0;
        }
        if (productName == null) {
            productName = "none";
        }
        if (order == null) {
            order = "none";
        }
        if (StatistEvent.IS_OPEN_REYUN_STATISTICS) {
            try {
                //支付开始调点
                Tracking.setPaymentStart(order, productName, "CNY", money * 1f / 100f);
                Log.e("CrashHandler", "Reyun Tracking.setPaymentStart:" + order + " condition : payment start");
            } catch (Exception e) {
                Toast.makeText(m_context, "传入金钱的格式不正确", Toast.LENGTH_SHORT).show();
            }
        }
        if (StatistEvent.IS_OPEN_GUANG_DIAN_TONG_STATISTICS) {
            try {
                JSONObject actionParam = new JSONObject();
                // GDT receives the fen total unchanged.
                actionParam.put("value", money);// 订单金额，单位为分
                actionParam.put("name", productName);
                actionParam.put("order", order);
                // Payment start is logged to GDT as COMPLETE_ORDER. The PURCHASE action is sent
                // later, from paymentConditionTracking.
                GDTAction.logAction("COMPLETE_ORDER", actionParam);
                Log.e("CrashHandler", "GDT  GDTAction.logAction(ActionType.COMPLETE_ORDER:" + order + " condition : payment start");
            } catch (JSONException e) {
                Log.e("CrashHandler", "数据上报错误");
            }
        }
    }

    @Override
    public void submitExtendData(ZGHYSubmitExtendDataParams extendDataParams,int dataType) {
        // Adds no tracking of its own.
        super.submitExtendData(extendDataParams,dataType);
    }

    @Override
    public void levelUp(String serverId, String serverName, String playerId, String nickName, String party_name, Integer level,
                        Integer vipLevel, Integer role_balence, String ip, String createRoleDate) {
        // A null level becomes 0 before use, so both super and the Toutiao level event receive a
        // number.
        if (level == null) {
            level = 0;
        }
        super.levelUp(serverId, serverName, playerId, nickName, party_name, level, vipLevel, role_balence, ip, createRoleDate);
        //头条
        if (StatistEvent.IS_OPEN_TOU_TIAO_STATISTICS) {
            EventUtils.setUpdateLevel(level);
        }
    }

    @Override
    public void newguide(String serverId, String serverName, String playerId, String nickName, Integer level,
                         Integer vipLevel, Integer guideId, String ip) {
        super.newguide(serverId, serverName, playerId, nickName, level, vipLevel, guideId, ip);
        if (StatistEvent.IS_OPEN_REYUN_STATISTICS) {
            Map<String, Object> extra = new HashMap<>();
            // Only the guide id goes to Reyun, under the event name "startTutoria". The other
            // arguments reach only super.
            extra.put("guideId", guideId);
            Tracking.setEvent("startTutoria", extra);
        }
    }
}
