/*
 * Collects game analytics events (install activation, startup, account and role sessions, payments
 * and custom events) and stores each one as a UTF-8 JSON row in the tracking database. It also
 * posts each event at once when the network is up and SEND_DATA_WITH_HEARTBEAT is off. initZalraVo
 * must run first: it fills the shared static context and baseData, then posts to m_startHandler,
 * which reports activation and startup and starts a heartbeat Timer. Each heartbeat tick reads
 * stored rows on a worker thread and hands them to m_resendHandler, which posts them as one batch
 * and deletes them on a code 200 reply. A foreground poller (or a home-key receiver below Android
 * 4.0) and screen-off callbacks stop the heartbeat, screen unlock restarts it, and exitSdk tears
 * all of this down.
 */
package com.zalraVo.zghysdk;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.game.sdk.InitDataManger;
import com.zalraVo.common.CommonUtil;
import com.zalraVo.common.ZGHYConst;
import com.zalraVo.common.ZGHYDataContextUtil;
import com.zalraVo.utils.TrackingBaseData;
import com.zalraVo.utils.ZGHYAppUtil;
import com.zalraVo.utils.ZGHYDatabaseUtil;
import com.zalraVo.utils.ZGHYHttp;
import com.zalraVo.utils.ZGHYHttpNetworkUtil;
import com.zalraVo.utils.ZGHYMysp;
import com.zalraVo.utils.ZGHYScreenObserver;
import com.zalraVo.utils.ZalraVoHttpListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All tracking state is static; the only instance methods are the IZGHYHttpListener callbacks at
 * the end of the class.
 */
public class ZalraVo implements ZGHYHttp.IZGHYHttpListener {

    private static final String TAG = "ZalraVo";
    private static final String TAG_DEBUG = "DEBUG_TRACK";
    /**
     * Compile-time switch for logReportInfo; while it is false, every progress message is dropped.
     */
    private static final boolean debugReport = false;

    /**
     * When true, reportData never posts right away: every record is only stored with priority 0
     * and left in the database for the heartbeat resend path.
     */
    public static boolean SEND_DATA_WITH_HEARTBEAT = false;

    /**
     * Set on Android 4.0 and later by setAccountLogin; exitSdk interrupts and closes it.
     */
    private static CatchHomeBtnThread		    m_catchHomeBtnThread    = null;
    /**
     * Used only below Android 4.0, in place of the polling thread.
     */
    private static HomeBtnBroadcastReceiver 	m_homeBtnReceiver 	    = null;
    /**
     * Application context stored by initZalraVo or setSDKACTIVE; most methods here read it, and
     * the exitSdk cleanup sets it back to null.
     */
    private static Context					    m_context			    = null;
    private static TimerTask 				    m_timerTask 		    = null;
    /**
     * Created eagerly, but startHeartBeat replaces it with a fresh daemon Timer each time, because
     * a cancelled Timer cannot schedule again.
     */
    private static Timer 					    m_heartBeatTimer 	    = new Timer(true);
    private static String 					    m_userId				= null;
    private static String 					    m_account			    = null;
    /**
     * volatile because the polling thread reads it while the exitSdk cleanup task writes it.
     */
    private static volatile boolean 		    m_isSdkExit 		    = false;
    /**
     * Start time in epoch ms of the latest role create or login; setRoleMap uses it to compute
     * onlinetime.
     */
    private static long 					    m_dataTime 			    = 0;
    /**
     * Built by initZalraVo; supplies the shared fields of every event built through createBaseJson
     * except the setSelfEvent ones.
     */
    private static TrackingBaseData             baseData                = null;

    /**
     * 10000 ms (10 s) between resend ticks when ZGHYConst.DebugMode reads true as the class is
     * initialised, otherwise 100 * 1000 = 100000 ms (100 s).
     */
    private static final int HEART_BEAT_TIME            = (ZGHYConst.DebugMode ? 10000 : 100 * 1000);
    /**
     * Blocks a second init and makes checkInit fail after exitSdk; volatile so the write in
     * exitSdk is seen by other threads.
     */
    private static volatile boolean             m_isSDKInited           = false;

    /**
     * Event base data for the sdk_* events, filled by setSDKACTIVE from the device id instead of a
     * caller-given udid.
     */
    private static TrackingBaseData             selfData                = null;

    /**
     * Runs on the main looper after init and after each HTTP callback of this class. The
     * preference marker is written before the active report is built, so the active event is
     * queued at most once per appid while the preference persists. Startup is reported and the
     * heartbeat restarted on every message.
     */
    private static Handler m_startHandler = new Handler(Looper.getMainLooper()) {//辅助上报，数据表有无激活记录。
        @Override
        public void handleMessage(Message msg) {
            if(m_context != null) {
                // Looks up key appid in the tracking_active store, returning _default_ when that
                // key was never written.
                String activeMarker = ZGHYMysp.GetString(m_context, "tracking_active", baseData.getAppid(),"_default_");
                if(activeMarker.equals("_default_")) {
                    ZGHYMysp.AddString(m_context, "tracking_active", baseData.getAppid(), "active");
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = ZGHYDataContextUtil.createBaseJson(m_context, "active", "unknown", baseData);
                        reportData(jsonObject, "active");
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                setAppStart();
                startHeartBeat(m_context);
            }
        }
    };
    /**
     * The polling thread posts here, so the heartbeat is stopped on the main thread rather than on
     * the polling thread.
     */
    private static Handler m_backgroundHandler = new Handler(Looper.getMainLooper()) {//后台监控
        @Override
        public void handleMessage(Message msg) {
            stopHeartBeat();
        }
    };
    private static Handler m_resendHandler = new Handler(Looper.getMainLooper()) {//发送失败的数据
        @Override
        public void handleMessage(Message msg) {
            // msg.obj carries the rows read by sendFailureRecord: m_jsonStr holds their records as
            // a JSON array string and m_idList holds their row ids.
            ZGHYDatabaseUtil.QueryData data = (ZGHYDatabaseUtil.QueryData) msg.obj;
            JSONObject params = new JSONObject();
            try {
                // The rows are sent wrapped as {"data": [...]}; on a parse error params stays
                // empty and is still posted.
                params.put("data", new JSONArray(data.m_jsonStr));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ZGHYHttp.IZGHYHttpListener listener = new ZGHYHttp.IZGHYHttpListener() {
                @Override
                public void onFailure(Throwable exception, String responseBody) {
                    CommonUtil.printLog(TAG, "############ sendFailureRecord  failure ############ " + responseBody);
                }
                @Override
                public void onSuccess(int statusCode, JSONObject response) {
                    try {
                        // A row is deleted only when the reply body holds code 200; any other
                        // reply or a transport failure leaves the rows in the database for a later
                        // heartbeat tick to pick up again.
                        if (!response.isNull("code") && response.optInt("code", -1) == 200) {
                            ZGHYDatabaseUtil dbUtil = ZGHYDatabaseUtil.getInstance(m_context, ZGHYConst.BusinessType.Tracking);
                            int size = data.m_idList.size();
                            for(int i=0; i<size; i++) {
                                dbUtil.deleteFromById(data.m_idList.get(i));
                            }
                            CommonUtil.printLog(TAG, "==============sendFailureRecord  SUCCESS ==========" + response.toString());
                        } else {
                            CommonUtil.printErrLog(TAG, "Request Failed:" + response.toString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // Batch endpoint, as opposed to the single-event endpoint used by reportData.
            String url = "/api/v1/dtbs/collect/track/batch";
            ZGHYHttpNetworkUtil.postBatchJson(m_context, url, params, listener, ZGHYConst.BusinessType.Tracking);
        }
    };

    /**
     * The guards run in order: already initialised, then any empty id, then a missing context; a
     * failing guard returns with nothing set. Only the process whose name equals the package name
     * initialises, so a secondary process such as com.example:push (which differs from
     * com.example) logs an error and stays uninitialised. The shared state is set before the start
     * message is posted, because m_startHandler reads m_context and baseData.
     */
    public static void initZalraVo(Context appContext, String appid, String channelId, String SubAppId, String udid) {
        logReportInfo("init zghy tracking...");
        if(m_isSDKInited) {
            return;
        }
        if(CommonUtil.isNullOrEmpty(appid) || CommonUtil.isNullOrEmpty(channelId) || CommonUtil.isNullOrEmpty(SubAppId) || CommonUtil.isNullOrEmpty(udid)) {
            Log.w(TAG, "init  tracking error. init params error.");
            return;
        }
        if(appContext == null || appContext.getApplicationContext() == null) {
            Log.w(TAG, "init  tracking error. appContext error.");
            return;
        }
        String processName = CommonUtil.getProcessName(appContext, android.os.Process.myPid());
        String packageName = CommonUtil.getPackageName(appContext);
        if (packageName.equals(processName)) {
            // The application context is kept rather than the passed one, so an Activity passed in
            // is not held by this static field.
            m_context = appContext.getApplicationContext();
            baseData = ZGHYDataContextUtil.initData(appContext, appid, channelId, SubAppId, udid);
            m_isSDKInited = true;
            m_isSdkExit = false;
            // Later debug-only logging in this class checks this value.
            ZGHYConst.DebugMode = InitDataManger.getInstance(m_context).getZGHYInitParams().isDebugUrl();
            // The active and startup reports run later on the main looper, not inside this call.
            m_startHandler.sendMessage(m_startHandler.obtainMessage());
        } else {
            Log.e(TAG, "init zenvovel tracking error, only main thread can init sdk");
        }
    }

    /**
     * Every reporter except the sdk_* ones starts with this check; it is false until init has
     * completed and again after exitSdk.
     */
    private static boolean checkInit() {
        boolean flag = true;
        if(!m_isSDKInited || m_context == null || baseData == null) {
            flag = false;
        }
        if(!flag) {
            Log.w(TAG, "tracking sdk not been init.");
        }
        return flag;
    }

    /**
     * Clearing m_isSDKInited first makes later report calls fail checkInit at once. The rest of
     * the teardown runs as a task on the tracking work handler, posted with 500.
     */
    public static void exitSdk() {
        logReportInfo("exit zghy tracking...");
        m_isSDKInited = false;
        ZGHYWorkHandler.getInstance(ZGHYConst.BusinessType.Tracking).postRunnableWithDelaySafely(new Runnable() {
            @Override
            public void run() {
                try {
                    // Drops other queued tracking tasks before the listeners and the timer are
                    // torn down.
                    ZGHYWorkHandler.getInstance(ZGHYConst.BusinessType.Tracking).clearTasks();
                    ZGHYScreenObserver.getInstance(ZGHYConst.BusinessType.Tracking).stopScreenStateUpdate(m_context);
                    // Mirrors setAccountLogin: below Android 4.0 a receiver was registered;
                    // otherwise the polling thread was started.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH && m_homeBtnReceiver != null) {
                        m_context.unregisterReceiver(m_homeBtnReceiver);
                        m_homeBtnReceiver = null;
                    } else {
                        if (m_catchHomeBtnThread != null) {
                            // interrupt wakes the thread from sleep or wait, and close clears its
                            // loop flag in case the interrupt lands outside those calls.
                            m_catchHomeBtnThread.interrupt();
                            m_catchHomeBtnThread.close();
                            // Stops the polling thread from posting to m_backgroundHandler if it wakes
                            // before the interrupt takes effect.
                            m_isSdkExit = true;
                            m_catchHomeBtnThread = null;
                        }
                    }
                    // Cancelling the Timer discards its schedule; a later startHeartBeat builds a
                    // new Timer.
                    if(m_heartBeatTimer != null) {
                        m_heartBeatTimer.cancel();
                        m_heartBeatTimer = null;
                    }
                    m_homeBtnReceiver = null;

                    // Context and base data are cleared last so the steps above can still read
                    // them; after this, checkInit fails until initZalraVo runs again.
                    m_context = null;
                    baseData = null;
                    selfData = null;
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 500);

    }

    //上报
    private static void reportData(JSONObject data, String event) {
        // A null payload or an empty event name is dropped without being stored.
        if (data == null || CommonUtil.isNullOrEmpty(event)) {
            Log.e(TAG, "report data error .event name :" + event + " data " );
            return;
        }
        logReportInfo("report data:" + event);

        // Every record is stored first, so one that cannot be sent now is still kept for the
        // heartbeat resend.
        boolean isNetConOK = ZGHYAppUtil.isNetworkAvailable(m_context);
        boolean isSendNow = isNetConOK && !SEND_DATA_WITH_HEARTBEAT;
        // Priority 1 marks a record posted right away and 0 one that waits; rid is -1 if the
        // insert failed. Example: with the network up and SEND_DATA_WITH_HEARTBEAT false,
        // isSendNow is true and the priority is 1.
        long rid = addRecordToDbase(event, data, isSendNow ? 1 : 0);
        if(isSendNow) {
            if(ZGHYConst.DebugMode) {
                Log.e(TAG, "report data event name :" + event + " data :" + data.toString());
            }
            String url = "/api/v1/dtbs/collect/track/event";
            // The row id goes to the listener together with the event name and the context.
            ZGHYHttpNetworkUtil.postJson(m_context, url, data, new ZalraVoHttpListener(event, m_context, rid), ZGHYConst.BusinessType.Tracking);
        }
    }

    //开始游戏
    public static void setAppStart() {
        logReportInfo("start zghy tracking...");
        if(!checkInit()) {
            return;
        }
        try {
            String device = CommonUtil.isNullOrEmpty(m_account) ? "unknown" : m_account;
            JSONObject data = ZGHYDataContextUtil.createBaseJson(m_context, "startup", device,  baseData);
            reportData(data, "startup");
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    //账号注册 id  名称
    public static void setAccountRegister(String userId, String account) {
        logReportInfo("account register zghy tracking...");
        if(!checkInit() || CommonUtil.isNullOrEmpty(userId) || CommonUtil.isNullOrEmpty(account)) {
            Log.e(TAG, "report game account register error: params is error");
            return;
        }

        // Stored before the JSON is built, so later logout, role and custom events reuse them.
        m_userId = userId;
        m_account = account;
        try {
            JSONObject data = ZGHYDataContextUtil.createBaseJson(m_context, "account_create", m_account,  baseData);
            Map<String, Object> exts = setUserId(userId);
            data = ZGHYDataContextUtil.addExts(data, exts);
            reportData(data, "account_create");
        }catch (Exception e) {
            Log.e(TAG, "report  account register data , build json data error");
        }


    }

    //账号登录 id  名称
    public static void setAccountLogin(String userId, String account) {
        logReportInfo("account login zghy tracking...");
        if(!checkInit() || CommonUtil.isNullOrEmpty(userId) || CommonUtil.isNullOrEmpty(account)) {
            Log.e(TAG, "sdk not init or userId || account is null: user id :" + userId + " account :" + account);
            return;
        }

        m_account = account;
        m_userId = userId;

        try {
            JSONObject data = ZGHYDataContextUtil.createBaseJson(m_context, "account_login", m_account,  baseData);
            Map<String, Object> exts = setUserId(userId);
            data = ZGHYDataContextUtil.addExts(data, exts);
            reportData(data, "account_login");
        }catch (Exception e) {
            e.printStackTrace();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (m_catchHomeBtnThread != null) {
                // The previous polling thread is interrupted, which ends its loop, before a new
                // thread takes the field.
                m_catchHomeBtnThread.interrupt();
            }
            m_catchHomeBtnThread = new CatchHomeBtnThread();
            // Daemon, so the watcher does not keep the process alive.
            m_catchHomeBtnThread.setDaemon(true);
            m_catchHomeBtnThread.start();
        } else {
            // Below Android 4.0, a home-key receiver is registered instead of the polling thread.
            sdkListenerHomeBtn();
        }

        // 监听屏幕上锁和解锁的时候，用户心跳的停止和启动
        ZGHYScreenObserver.getInstance(ZGHYConst.BusinessType.Tracking).requestScreenStateUpdate(m_context, new ZGHYScreenObserver.ScreenStateListener() {
            @Override
            public void onScreenUnlock() {
                CommonUtil.printLog(TAG,"=======onScreenUnlock======");
                // 用户上线
                // The heartbeat restarts on unlock only while the app is in the foreground.
                if (isAppOnForeground()) {
                    startHeartBeat(m_context);
                }
            }

            @Override
            public void onScreenOn() {
                CommonUtil.printLog(TAG,"=======onScreenOn======");
            }

            @Override
            public void onScreenOff() {
                CommonUtil.printLog(TAG,"=======onScreenOff======");
                // 用户下线
                // The heartbeat stops on screen off only if the app was still in the foreground,
                // meaning the screen went dark while it was in use.
                if (isAppOnForeground()) {
                    stopHeartBeat();
                }
            }
        });
    }

    //账号登出 状态
    public static void setAccountLogout(int status) {
        logReportInfo("account logout zghy tracking:" + status);
        if(!checkInit()) {
            Log.e(TAG, "sdk not init ");
            return;
        }
        String device = CommonUtil.isNullOrEmpty(m_account) ? "unknown" : m_account;
        try {
            JSONObject data = ZGHYDataContextUtil.createBaseJson(m_context, "account_logout", device,  baseData);
            data = ZGHYDataContextUtil.addStatus(data, status);
            Map<String, Object> exts = setUserId(m_userId);
            data = ZGHYDataContextUtil.addExts(data, exts);
            reportData(data, "account_logout");
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    //角色创建
    public static void setRoleCreate(String userId, String playerId, String nickName, Integer level, Integer vipLevel, String sid) {
        logReportInfo("role create zghy tracking...");
        if(!checkInit() || CommonUtil.isNullOrEmpty(userId) || CommonUtil.isNullOrEmpty(playerId)) {
            Log.w(TAG, "report role create error. init params error.");
            return;
        }
        try {
            JSONObject data = ZGHYDataContextUtil.createBaseJson(m_context, "role_create", m_account,  baseData);
            Map<String, Object> exts = setRoleMap(userId, playerId, nickName, level, vipLevel, sid, "role_create");
            data = ZGHYDataContextUtil.addExts(data, exts);

            reportData(data, "role_create");

        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    //角色登录
    public static void setRoleLogin(String userId, String playerId, String nickName, Integer level, Integer vipLevel, String sid) {
        logReportInfo("role login zghy tracking...");
        if(!checkInit() || CommonUtil.isNullOrEmpty(userId) || CommonUtil.isNullOrEmpty(playerId)) {
            Log.w(TAG, "report role login error. init params error.");
            return;
        }
        try {
            JSONObject data = ZGHYDataContextUtil.createBaseJson(m_context, "role_login", m_account,  baseData);
            Map<String, Object> exts = setRoleMap(userId, playerId, nickName, level, vipLevel, sid, "role_login");
            data = ZGHYDataContextUtil.addExts(data, exts);

            reportData(data, "role_login");

        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    //角色登出
    public static void setRoleLogout(String userId, String playerId, String nickName, Integer level, Integer vipLevel, String sid) {
        logReportInfo("role logout zghy tracking...");
        if(!checkInit() || CommonUtil.isNullOrEmpty(userId) || CommonUtil.isNullOrEmpty(playerId)) {
            Log.w(TAG, "report role login out error. init params error.");
            return;
        }
        try {
            JSONObject data = ZGHYDataContextUtil.createBaseJson(m_context, "role_logout", m_account,  baseData);
            Map<String, Object> exts = setRoleMap(userId, playerId, nickName, level, vipLevel, sid, "role_logout");
            data = ZGHYDataContextUtil.addExts(data, exts);

            reportData(data, "role_logout");

        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    //支付开始 CP端唯一订单号 ， 支付类型 ， 现金类型 ，  现金金额 ，商品编号
    public static void setPaymentStart(String cpOrderId, int paymentType, int currencyType, int currencyAmount, String productId) {
        logReportInfo("payment start zghy tracking...");
        if(!checkInit() || CommonUtil.isNullOrEmpty(cpOrderId) || CommonUtil.isNullOrEmpty(productId)) {
            Log.e(TAG, "report payment start error. sdk not been init or order id is null or productId is null");
            return;
        }
        // A non-positive amount is only logged; the event is still built and sent.
        if(currencyAmount <= 0) {
            Log.e(TAG, "report payment start error. currency amount is < 0 :" + currencyAmount);
        }
        // respcode is sent as 0 for the start event.
        Map<String, Object> eventMap = buildPaymentExtraMap(cpOrderId, paymentType, currencyType, currencyAmount, productId, 0);
        setEvent("paymentStart", eventMap);
    }

    //支付完成 CP端唯一订单号 ， 支付类型 ， 现金类型 ，  现金金额 ，商品编号 ， 返回码
    public static void setPaymentFinish(String cpOrderId, int paymentType, int currencyType, int currencyAmount, String productId, Integer respCode) {
        logReportInfo("payment finish zghy tracking...");
        if(!checkInit() || CommonUtil.isNullOrEmpty(cpOrderId) || CommonUtil.isNullOrEmpty(productId)) {
            Log.e(TAG, "report payment start error. sdk not been init or order id is null or productId is null");
            return;
        }
        if(currencyAmount <= 0) {
            Log.e(TAG, "report payment start error. currency amount is < 0 :" + currencyAmount);
        }
        Map<String, Object> eventMap = buildPaymentExtraMap(cpOrderId, paymentType, currencyType, currencyAmount, productId, respCode);
        setEvent("paymentfinish", eventMap);
    }

    /**
     * The same order id is written under three keys. price is currencyAmount / 100 in integer
     * arithmetic, so 1999 gives price 19 and the remainder is dropped; num is always 1.
     */
    private static Map<String, Object> buildPaymentExtraMap(String cpOrderId, int paymentType, int currencyType, int currencyAmount, String productId, int respCode) {
        Map<String, Object> extra = new HashMap<>();
        extra.put("transactionid", cpOrderId);
        extra.put("orderid", cpOrderId);
        extra.put("cporderid", cpOrderId);
        extra.put("paymenttype", paymentType);
        extra.put("currencytype", currencyType);
        extra.put("currencyamount", currencyAmount);
        extra.put("pid", productId);
        extra.put("respcode", respCode);
        extra.put("price", currencyAmount/100) ;
        extra.put("num", 1);
        return extra;
    }

    /**
     * Shared by the payment events and setEvent(String). A map key rejected by
     * CommonUtil.checkMapsKey aborts the event before anything is stored.
     */
    public static void setEvent(String eventName, Map<String, Object> extra) {
        logReportInfo("custom event zghy tracking:" + eventName);
        if(!checkInit() || CommonUtil.isNullOrEmpty(eventName)) {
            Log.e(TAG, "custom event error. sdk not been init or event name is null:" + eventName);
            return;
        }
        String errMsg = CommonUtil.checkMapsKey(extra);
        if(errMsg != null){
            Log.w(TAG, "setEvent Error: Invalid key of map " + errMsg);
            return;
        }
        try {
            String acc = CommonUtil.isNullOrEmpty(m_account) ? "unknown" : m_account;
            JSONObject data = ZGHYDataContextUtil.createBaseJson(m_context, eventName, acc, baseData);
            // The extra map is merged into the base JSON by addExts.
            data = ZGHYDataContextUtil.addExts(data, extra);
            reportData(data, eventName);

        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Independent of initZalraVo. It fills selfData from the device id and sets m_context,
     * but never sets m_isSDKInited, so checkInit still fails afterwards.
     */
    public static void setSDKACTIVE(Context appContext, String appid, String channelId, String subAppId) {
        logReportInfo("sdk active zghy tracking...");
        if(CommonUtil.isNullOrEmpty(appid) || CommonUtil.isNullOrEmpty(channelId) || CommonUtil.isNullOrEmpty(subAppId)) {
            Log.w(TAG, "init  tracking error. init params error.");
            return;
        }
        if(appContext == null || appContext.getApplicationContext() == null) {
            Log.w(TAG, "init  tracking error. appContext error.");
            return;
        }
        selfData = ZGHYDataContextUtil.initData(appContext, appid, channelId, subAppId, CommonUtil.getDeviceID(appContext));
        m_context = appContext.getApplicationContext();


        Map<String, Object> extra = new HashMap<>();

        setSelfEvent("sdk_active", extra, null);

    }

    /**
     * Does not check init; it uses m_context and selfData as setSDKACTIVE left them.
     */
    public  static  void setSDKLoginView() {
        logReportInfo("sdk login view zghy tracking");
        Map<String, Object> extra = new HashMap<>();
        setSelfEvent("sdk_loginview", extra, null);
    }

    /**
     * uid becomes the account field of the sdk_login event, or unknown when it is empty.
     */
    public  static  void setSDKLogin(String uid) {
        logReportInfo("sdk login zghy tracking:" + uid);

        setSelfEvent("sdk_login", null, uid);

    }

    /**
     * Unlike setEvent, it skips checkInit, builds on selfData instead of baseData and takes the
     * account from uid; storing and sending still go through reportData.
     */
    private static void setSelfEvent(String eventName, Map<String, Object> extra, String uid) {
        if(CommonUtil.isNullOrEmpty(eventName)) {
            Log.e(TAG, "custom event error. sdk not been init or event name is null:" + eventName);
            return;
        }
        String errMsg = CommonUtil.checkMapsKey(extra);
        if(errMsg != null){
            Log.w(TAG, "setEvent Error: Invalid key of map " + errMsg);
            return;
        }
        try {
            String acc = CommonUtil.isNullOrEmpty(uid) ? "unknown" : uid;
            JSONObject data = ZGHYDataContextUtil.createBaseJson(m_context, eventName, acc, selfData);
            data = ZGHYDataContextUtil.addExts(data, extra);
            reportData(data, eventName);

        }catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Wraps a user id as the single userid ext field for account events.
     */
    private static Map<String, Object> setUserId(String userId) {
        Map<String, Object> exts = new HashMap<>();
        exts.put("userid", userId);
        return exts;
    }

    /**
     * On role_logout it adds onlinetime as now minus m_dataTime; any other event restarts the
     * timer. Example: a role login at 1,000,000 ms and a logout at 1,600,000 ms give onlinetime
     * 600,000. With no create or login since the class was loaded, m_dataTime is 0 and onlinetime
     * equals the current epoch time.
     */
    private static Map<String, Object> setRoleMap(String userId, String playerId, String nickName, Integer level, Integer vipLevel, String sid, String eventName) {
        Map<String, Object> roleMap = new HashMap<>();
        if(eventName.equals("role_logout")) {
            roleMap.put( "onlinetime", System.currentTimeMillis() - m_dataTime);
        }else {
            m_dataTime = System.currentTimeMillis();
        }
        roleMap.put("userid",userId);
        roleMap.put("roleid",playerId);
        roleMap.put("nickname",nickName);
        roleMap.put("level", level);
        roleMap.put("viplevel",vipLevel);
        roleMap.put("sid",sid);
        return roleMap;
    }


    /**
     * Overload that sends the event with no extra fields.
     */
    public static void setEvent(String eventName) {
        setEvent(eventName, null);
    }

    private static void logReportInfo(String info) {
        if(debugReport) {
            Log.i(TAG_DEBUG, info);
        }
    }

    /**
     * Returns the new row id, or -1 when conversion or the insert throws. The record is stored as
     * UTF-8 JSON bytes under what (the event name), together with its send priority.
     */
    public static long addRecordToDbase(String what, JSONObject record, int priority) {
        long rowId = -1;
        try {
            byte[] byteDataArr = jsonObjToByteArray(record);
            ContentValues cvs = new ContentValues();
            cvs.put("what", what);
            cvs.put("value", byteDataArr);
            cvs.put("priority", priority);
            ZGHYDatabaseUtil dbUtil = ZGHYDatabaseUtil.getInstance(m_context, ZGHYConst.BusinessType.Tracking);
            rowId = dbUtil.insert(cvs);
        } catch (Exception e) {
            CommonUtil.printWarningLog(TAG, "Exception in addRecordToDbase:" + e.getMessage());
        }
        return rowId;
    }

    /**
     * Returns null when the query throws, which sendFailureRecord handles the same way as an empty
     * result.
     */
    private static ZGHYDatabaseUtil.QueryData queryRecordFromDatabase(int limitCount) {
        ZGHYDatabaseUtil.QueryData result = null;
        try {
            ZGHYDatabaseUtil dbUtil = ZGHYDatabaseUtil.getInstance(m_context, ZGHYConst.BusinessType.Tracking);
            result = dbUtil.queryDataFromWithLimit(limitCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // 声明一个去实现jsonObj转换字节数组
    private static byte[] jsonObjToByteArray(JSONObject obj) {

        byte[] dataByteArray = null;

        if(obj != null) {
            try {

                dataByteArray = obj.toString().getBytes("utf-8");

            } catch (Exception e) {

                e.printStackTrace();

            }
        }
        return dataByteArray;
    }



    /**
     * 判断应用是否在前台运行
     */
    public static boolean isAppOnForeground() {

        if(m_context == null) {
            return false;
        }

        boolean isOnForeground = false;
        try {
            ActivityManager activityManager = (ActivityManager) m_context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager == null) {
                return false;
            }else {
                List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
                if (appProcesses == null) {
                    return isOnForeground;
                } else {
                    for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                        if(appProcess.processName == null) {
                            if (ZGHYConst.DebugMode) {
                                Log.w(TAG, "appProcess.processName is null!");
                            }
                            // A null name stops the scan at once, so processes listed after it are
                            // not checked.
                            break;
                        }
                        if(m_context == null) {
                            if (ZGHYConst.DebugMode) {
                                Log.w(TAG, "=====m_context is null!====");
                            }
                            break;
                        }
                        // The name of the process that this object is associated with.
                        if (appProcess.processName.equals(m_context.getPackageName())) {
                            //appProcess.importance 该进程的重要程度  分为几个级别，数值越低就越重要。
                            if (appProcess.importance ==ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                                isOnForeground = true;
                                break;
                            }else {
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            CommonUtil.printLog(TAG, "isAppOnForeground!" + e.getMessage());
        }
        return isOnForeground;
    }

    /**
     * Polls every 500 ms. When the app is in the background, it posts to m_backgroundHandler and then
     * waits until the app is in the foreground again. It ends on an interrupt.
     */
    static class CatchHomeBtnThread extends Thread {
        private volatile boolean isThreadRun = true;

        @Override
        public void run() {
            // The monitor is taken because wait(500) below must hold this object's lock.
            synchronized (this) {

                // Without the GET_TASKS permission, the thread ends at once and background is
                // never detected this way.
                if (!CommonUtil.checkPermissions(m_context, "android.permission.GET_TASKS")) {
                    if (ZGHYConst.DebugMode) {
                        Log.w(TAG, "======== lost permission android.permission.GET_TASKS =========");
                    }
                    return;
                }

                while (isThreadRun) {
                    try {
                        sleep(500);

                        // m_isSdkExit keeps a thread that is shutting down from posting to
                        // m_backgroundHandler.
                        if (!isAppOnForeground() && !m_isSdkExit) {
                            // Because the inner loop blocks until the app returns to the
                            // foreground, a long stay in the background yields a single stop
                            // message.
                            m_backgroundHandler.sendMessage(m_backgroundHandler.obtainMessage());
                            try {
                                while (!isAppOnForeground() && !m_isSdkExit) {
                                    wait(500);
                                }
                            } catch (InterruptedException e) {
                                // An interrupt during the inner wait leaves the outer loop as
                                // well, ending the thread.
                                break;
                            }
                        }

                    } catch (InterruptedException e) {
                        isThreadRun = false;
                        break;
                    }
                }
            }
        }

        /**
         * Called by exitSdk along with interrupt.
         */
        public void close() {
            isThreadRun = false;
        }

    }

    //这是安卓版本4.0以下 检测Home键
    private static class HomeBtnBroadcastReceiver extends BroadcastReceiver {
        private String action = null;

        final String SYSTEM_HOME_KEY = "homekey";
        // “最近应用”按钮点击动作
        final String SYSTEM_RECENT_APPS = "recentapps";

        @Override
        public void onReceive(Context context, Intent intent) {
            action = intent.getAction();
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action) && isAppOnForeground()) {
                String reason = intent.getStringExtra("reason");
                if (reason != null) {
                    if (reason.equals(SYSTEM_HOME_KEY)) {// 短按home按钮
                        // A home press stops the heartbeat; this receiver never restarts it.
                        stopHeartBeat();
                    } else if (reason.equals(SYSTEM_RECENT_APPS)) {// 长按home按钮
                        CommonUtil.printLog(TAG, "=========== long pressed home button ===========");
                    }
                }
            }

        }
    }

    //注册监听器 由安卓版本判断来确定，
    private static void sdkListenerHomeBtn() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        m_homeBtnReceiver = new HomeBtnBroadcastReceiver();
        m_context.registerReceiver(m_homeBtnReceiver, filter);
    }

    /**
     * The database query runs on a new thread, off the main looper, and then hands the rows to
     * m_resendHandler. Each heartbeat tick starts one such thread.
     */
    private static void sendFailureRecord(final int record_count) {
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    ZGHYDatabaseUtil.QueryData data = queryRecordFromDatabase(record_count);
                    if(data == null || data.m_idList == null || data.m_idList.size() == 0) {
                        Log.i(TAG, "There is no more data need to resend.");
                    }else {
                        // what 1 and arg1 record_count travel with the message, but
                        // m_resendHandler reads only obj.
                        m_resendHandler.sendMessage(m_resendHandler.obtainMessage(1, record_count, 0, data));
                    }
                }
            }).start();
        }catch (Exception e) {
            CommonUtil.printLog(TAG, "sendFailureRecord!" + e.getMessage());
        }

    }

    /**
     * 调用心跳函数，启动一个定时任务，每隔HEART_BEAT_TIME毫秒补发一次失败的数据
     */
    public static void startHeartBeat(Context context) {

        if(context == null) {
            return;
        }
        // After stopHeartBeat both fields are null, so a new daemon Timer and a new TimerTask are
        // created; a cancelled Timer or TimerTask cannot be scheduled again.
        stopHeartBeat();
        if (m_heartBeatTimer == null) {
            m_heartBeatTimer = new Timer(true);
        }else {
            m_heartBeatTimer.cancel();
            m_heartBeatTimer = new Timer(true);
        }

        if(m_timerTask == null) {
            m_timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Each tick passes 10 as the row limit for the resend query.
                    sendFailureRecord(10);
                }
            };
        }
        if(m_heartBeatTimer != null && m_timerTask != null) {
            try{
                // Any scheduling exception is swallowed, leaving no heartbeat running.
                m_heartBeatTimer.schedule(m_timerTask, 1000, HEART_BEAT_TIME);
            }catch (Exception ex) {}
        }

    }

    /**
     * Cancels and clears both the Timer and the task; when both are already null, only the debug
     * log runs.
     */
    public static void stopHeartBeat() {

        if(ZGHYConst.DebugMode) {
            CommonUtil.printLog("tracking", "=============停下来了===========");
        }
        if(m_heartBeatTimer != null) {
            m_heartBeatTimer.cancel();
            m_heartBeatTimer = null;
        }

        if(m_timerTask != null) {
            m_timerTask.cancel();
            m_timerTask = null;
        }
    }

    /**
     * Success and failure are handled alike. Both post to m_startHandler, which repeats the
     * startup report and restarts the heartbeat.
     */
    @Override
    public void onSuccess(int statusCode, JSONObject response) {
        Message message = m_startHandler.obtainMessage();
        // m_startHandler does not read what, so this value does not change what the handler does.
        message.what = 1;
        m_startHandler.sendMessage(message);
    }

    @Override
    public void onFailure(Throwable exception, String responseBody) {
        Message message = m_startHandler.obtainMessage();
        message.what = 1;
        m_startHandler.sendMessage(message);
    }

}
