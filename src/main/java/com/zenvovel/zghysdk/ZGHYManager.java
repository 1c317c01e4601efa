/*
 * Exposes the SDK's operations through a lazily created singleton built on
 * ZGHYAccessThirdPartySDKManager, and most of its methods pass their arguments to the superclass
 * unchanged. instance() must run first: the first call's context and listener build the object,
 * and onDestory clears the static reference so the next instance() call builds a fresh one. A
 * second piece of static state, the ShareManager made by share(), receives activity results before
 * the superclass does and is recycled on destroy. Only a few methods add their own logic: login
 * runs a ZalraVo step first, onActivityResult feeds the share manager, and the map form of
 * newguide unpacks a parameter map into the positional newguide call.
 */
package com.zenvovel.zghysdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.zenvovel.zghysdk.domain.statismanager.ZGHYAccessThirdPartySDKManager;
import com.zenvovel.zghysdk.entity.ZGHYCallBack;
import com.zenvovel.zghysdk.entity.ZGHYCustomPayParam;
import com.zenvovel.zghysdk.entity.ZGHYParams;
import com.zenvovel.zghysdk.entity.ZGHYRoleInfo;
import com.zenvovel.zghysdk.entity.ZGHYSubmitExtendDataParams;
import com.zenvovel.zghysdk.listener.OnZGHYPaymentListener;
import com.game.sdk.domain.NotProguard;
import com.game.sdk.entity.ZGHYShareParams;
import com.game.sdk.oneshare.ShareManager;
import com.zalraVo.zghysdk.ZalraVo;

import java.util.Map;

public final class ZGHYManager extends ZGHYAccessThirdPartySDKManager {

    /**
     * The one shared instance; it is null until instance() first runs and becomes null again after
     * onDestory.
     */
    private static ZGHYManager zghyManager = null;

    /**
     * Set by share() and then used by onActivityResult and released by onDestory; it stays null if
     * share() was never called, which is why both uses check for null first.
     */
    private static ShareManager shareManager = null;

    /**
     * 私有的构造函数
     *
     * @param context
     * @param listener
     */
    private ZGHYManager(Context context, ZGHYCallBack listener) {
        // Private, so the only way to get an object is instance(), which hands the caller's
        // context and listener to the superclass once.
        super(context, listener);
    }

    /**
     * 获取ZGHY SDK的单例实例，用于调用SDK中的其他方法。
     *
     * @param context
     * @return
     */
    @NotProguard
    public static ZGHYManager instance(Context context, ZGHYCallBack listener) {

        // Double-checked locking: the unlocked test skips the lock once the instance exists, and
        // the test repeated under the class lock stops two threads that both saw null from each
        // building one. Once the instance is built, later calls return it and ignore their context
        // and listener, so a different listener only takes effect after onDestory resets the
        // field.
        if (zghyManager == null) {
            synchronized (ZGHYManager.class) {
                if (zghyManager == null) {
                    zghyManager = new ZGHYManager(context, listener);
                }
            }
        }
        return zghyManager;
    }

    /**
     * Like most overrides below, this passes straight through to the superclass and adds only the
     * NotProguard marker.
     */
    @Override
    @NotProguard
    public String getSubAppId() {
        return super.getSubAppId();
    }

    @Override
    @NotProguard
    public String getChannelId() {
        return super.getChannelId();
    }

    @Override
    @NotProguard
    public String getAppID() {
        return super.getAppID();
    }

    @Override
    @NotProguard
    public void setScreenOrientation(boolean isPortrait) {
        super.setScreenOrientation(isPortrait);
    }

    @Override
    @NotProguard
    public void setFloatInitXY(int x, int y) {
        super.setFloatInitXY(x, y);
    }

    @Override
    @NotProguard
    public void setDirectLogin(boolean isDirectLogin) {
        super.setDirectLogin(isDirectLogin);
    }

    /**
     * 调用须在监听ZGHYCallBackListener.onInitResult(code, msg)中执行。
     */
    @Deprecated
    @Override
    @NotProguard
    public void setRoleInfo(ZGHYRoleInfo zghyRoleInfo) {
        super.setRoleInfo(zghyRoleInfo);
    }

    @Override
    @NotProguard
    public void onCreate(Activity activity) {
        super.onCreate(activity);
    }

    @Override
    @NotProguard
    public void onStart(Activity activity) {
        super.onStart(activity);
    }

    @Override
    @NotProguard
    public void onRestart(Activity activity) {
        super.onRestart(activity);
    }

    @Override
    @NotProguard
    public void onResume(Activity activity) {
        super.onResume(activity);
    }

    @Override
    @NotProguard
    public void onPause(Activity activity) {
        super.onPause(activity);
    }

    @Override
    @NotProguard
    public void onStop(Activity activity) {
        super.onStop(activity);
    }

    @Override
    @NotProguard
    public void onDestory(Activity activity) {
        // The superclass tears down first, and then both static references are dropped, so a later
        // instance() call creates a new manager and a later share() creates a new share manager.
        super.onDestory(activity);
        zghyManager = null;
        if (null != shareManager) {
            shareManager.recycle();
            shareManager = null;
        }
    }

    @Override
    @NotProguard
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    @NotProguard
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Share results are handed over before the superclass sees them; when share() has not been
        // called or onDestory has run, only the superclass gets the result.
        if (null != shareManager) {
            shareManager.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @NotProguard
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    @NotProguard
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    @NotProguard
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    @NotProguard
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    @NotProguard
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The superclass result is discarded and false is always returned, so callers never see
        // the key as consumed here.
        super.onKeyDown(keyCode, event);
        return false;
    }

    //---------------------以下接口需要外部提供接口环境----------------
    @Override
    @NotProguard
    public void login(boolean isShowQuickLogin) {
        // ZalraVo.setSDKLoginView runs on every login call, ahead of the superclass login.
        ZalraVo.setSDKLoginView();
        super.login(isShowQuickLogin);
    }

    @Override
    @NotProguard
    public void logout() {
        super.logout();
    }

    /**
     * 调用须在监听ZGHYCallBackListener.onInitResult(code, msg)中执行。
     *
     * @param params 参数map，其中参数如下：
     *               Params:
     *               serverId - 上传数据的角色服务器Id
     *               serverName - 上传数据的角色服务器名称
     *               playerId - 上传数据的角色Id
     *               nickName - 上传数据的角色名称
     *               level - 上传数据的角色等级
     *               vipLevel - 上传数据的角色vip等级
     *               guideId - 角色引导ID
     *               ip - 访问网络终端IP
     */
    @NotProguard
    public void newguide(Map<String, Object> params) {
        // Each value is cast to its expected type, so a value of another type throws
        // ClassCastException. A missing level, vipLevel or guideId throws NullPointerException
        // when its Integer is unboxed to int, while missing strings pass on as null. For example,
        // a map with level 5 and vipLevel 2 but no guideId fails at the guideId line before
        // anything is sent.
        String serverId = (String) params.get("serverId");
        String serverName = (String) params.get("serverName");
        String playerId = (String) params.get("playerId");
        String nickName = (String) params.get("nickName");
        int level = (Integer) params.get("level");
        int vipLevel = (Integer) params.get("vipLevel");
        int guideId = (Integer) params.get("guideId");
        String ip = (String) params.get("ip");
        newguide(serverId, serverName, playerId, nickName, level, vipLevel, guideId, ip);
    }

    /**
     * 调用须在监听ZGHYCallBackListener.onInitResult(code, msg)中执行。
     *
     * @param zghyCustomPayParam 支付参数
     * @param callBackParam      回调参数
     * @param listener           监听ZGHYPaymentListener.onPaymentResult()中执行。
     *                           callBackParam：
     *                           playerId - 上传支付数据的角色ID
     *                           serverId - 上传支付数据的角色服务器ID
     */
    @Override
    @NotProguard
    public void pay(ZGHYCustomPayParam zghyCustomPayParam,
                    ZGHYParams callBackParam, OnZGHYPaymentListener listener) {
        super.pay(zghyCustomPayParam, callBackParam, listener);
    }

    /**
     * 调用须在监听ZGHYCallBackListener.onInitResult(code, msg)中执行。
     *
     * @param serverId     - 角色服务器ID
     * @param serverName   - 角色服务器名称
     * @param playerId     - 角色ID
     * @param nickName     - 角色名称
     * @param party_name   - 角色工会名称
     * @param level        - 角色等级
     * @param vipLevel     - vip等级
     * @param role_balence - 元宝（金钱币）
     * @param ip           - 访问网络终端IP
     * @param createRoleDate   - 角色创建时间
     */
    @Override
    @NotProguard
    public void levelUp(String serverId, String serverName, String playerId,
                        String nickName, String party_name, Integer level, Integer vipLevel,
                        Integer role_balence, String ip, String createRoleDate) {
        // All ten values, including ip and createRoleDate, reach the superclass unchanged; the
        // static facade passes empty strings for those two.
        super.levelUp(serverId, serverName, playerId, nickName, party_name, level, vipLevel, role_balence, ip, createRoleDate);
    }

    /**
     * 调用须在监听ZGHYCallBackListener.onInitResult(code, msg)中执行。
     *
     * @param userid
     * @param type   统计标识（0：注册|1：登录|2：退出）
     */
    @Override
    @NotProguard
    public void userAccountConditionTracking(String userid, int type) {
        // type is passed on without any range check.
        super.userAccountConditionTracking(userid, type);
    }

    /**
     * 调用须在监听ZGHYCallBackListener.onInitResult(code, msg)中执行。
     *
     * @param userId   用户ID
     * @param playerId 角色ID
     * @param nickName 角色名称
     * @param level    角色等级
     * @param vipLevel vip等级
     * @param serverId 角色服务器ID
     * @param type     统计标识（0：创角|1：登录|2：退出）
     */
    @Override
    public void roleConditionTracking(String userId, String playerId, String nickName,
                                      Integer level, Integer vipLevel, String serverId, int type) {
        // The facade reads serverId first from its map, but here userId comes first and serverId
        // sixth.
        super.roleConditionTracking(userId, playerId, nickName, level, vipLevel, serverId, type);
    }

    /**
     * 调用须在监听ZGHYCallBackListener.onInitResult(code, msg)中执行。
     *
     * @param cporderId      指cp订单号，必传
     * @param paymentType    支付类型
     * @param currencyType   货编
     * @param currencyAmount 货币总额
     * @param productId      商品标识
     * @param productNum     商品个数
     * @param productName    商品名称
     * @param respCode       支付状态码
     */
    @Override
    public void paymentConditionTracking(String cporderId, Integer paymentType,
                                         Integer currencyType, Integer currencyAmount, String productId,
                                         Integer productNum, String productName, Integer respCode) {
        // The facade's caller computes currencyAmount as price times count and fixes respCode to
        // the success code before calling this.
        super.paymentConditionTracking(cporderId, paymentType, currencyType, currencyAmount, productId, productNum, productName, respCode);
    }

    /**
     * 已废弃该接口。
     *
     * @return
     */
    @Override
    @Deprecated
    @NotProguard
    public boolean openUserCenter() {
        return super.openUserCenter();
    }

    /**
     * 第三方统计事件
     *
     * @param eventName 事件名称
     * @param values    事件参数
     */
    @Override
    @NotProguard
    public void setEvent(String eventName, Map<String, Object> values) {
        // The event name and values go to the superclass untouched, with no null or empty check
        // here.
        super.setEvent(eventName, values);
    }

    /**
     * 分享接口
     *
     * @param activity        需要获取设备信息的通道才需要此context，不需要的话，此处传入activity即可。
     * @param zghyShareParams 参数
     */
    @NotProguard
    public void share(Context activity, ZGHYShareParams zghyShareParams) {
        // Stores whatever ShareManager.instance returns in the static field, replacing any earlier
        // reference, so later onActivityResult and onDestory calls act on this one.
        shareManager = ShareManager.instance(activity, zghyShareParams);
        shareManager.showShare();
    }

    @NotProguard
    @Override
    public void initZalraVo(String udid) {
        super.initZalraVo(udid);
    }

    @NotProguard
    @Override
    public void submitExtendData(ZGHYSubmitExtendDataParams zghyRoleInfo, int type) {
        super.submitExtendData(zghyRoleInfo, type);
    }
}
