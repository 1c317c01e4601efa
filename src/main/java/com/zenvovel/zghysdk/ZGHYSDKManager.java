/*
 * Offers the SDK as static methods that forward to the ZGHYManager singleton held in a static
 * field. init must run before anything else. The field starts null and onDestory sets it back to
 * null, and every other method dereferences it, so calling one before init or after destroy throws
 * NullPointerException. Methods that take ZGHYParams read values by key, cast them, and call the
 * manager's positional methods, filling arguments the map does not supply, such as ip, with empty
 * strings. paymentConditionTracking derives its totals from the pay parameter object instead of a
 * map.
 */
package com.zenvovel.zghysdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.zenvovel.zghysdk.entity.ZGHYCallBack;
import com.zenvovel.zghysdk.entity.ZGHYCustomPayParam;
import com.zenvovel.zghysdk.entity.ZGHYParams;
import com.zenvovel.zghysdk.entity.ZGHYRoleInfo;
import com.zenvovel.zghysdk.entity.ZGHYSubmitExtendDataParams;
import com.zenvovel.zghysdk.listener.OnZGHYPaymentListener;
import com.game.sdk.domain.NotProguard;
import com.game.sdk.entity.ZGHYShareParams;
import com.zalraVo.dataMap.ZalraVoConditionParam;

import java.util.Map;

public class ZGHYSDKManager {

    private static final String TAG = ZGHYSDKManager.class.getSimpleName();
    /**
     * Separate from ZGHYManager's own static field; this copy is set by init and cleared by
     * onDestory alongside it.
     */
    private static ZGHYManager zghyManager = null;

    @NotProguard
    public static void init(Context context,ZGHYCallBack listener){
        // Reuses the existing singleton if there is one, so context and listener only matter on
        // the first init or on the first init after onDestory.
        zghyManager = ZGHYManager.instance(context, listener);
    }

    @NotProguard
    public static String getSubAppId(){
        return zghyManager.getSubAppId();
    }

    @NotProguard
    public static String getChannelId(){
        return zghyManager.getChannelId();
    }

    @NotProguard
    public static String getAppID(){
        return zghyManager.getAppID();
    }

    @NotProguard
    public static void setDirectLogin(boolean isDirectLogin){
        zghyManager.setDirectLogin(isDirectLogin);
    }

    @Deprecated
    @NotProguard
    public static boolean openUserCenter(){
        return zghyManager.openUserCenter();
    }

    @NotProguard
    public static void onCreate(Activity activity) {
        zghyManager.onCreate(activity);
    }

    @NotProguard
    public static void onStart(Activity activity) {
        zghyManager.onStart(activity);
    }

    @NotProguard
    public static void onRestart(Activity activity) {
        zghyManager.onRestart(activity);
    }

    @NotProguard
    public static void onResume(Activity activity) {
        zghyManager.onResume(activity);
    }

    @NotProguard
    public static void onPause(Activity activity) {
        zghyManager.onPause(activity);
    }

    @NotProguard
    public static void onStop(Activity activity) {
        zghyManager.onStop(activity);
    }

    @NotProguard
    public static void onDestory(Activity activity) {
        // ZGHYManager.onDestory already nulls its own field and releases the share manager;
        // clearing this copy too means the next call must go through init again.
        zghyManager.onDestory(activity);
        zghyManager = null;
    }

    @NotProguard
    public static void onNewIntent(Intent intent) {
        zghyManager.onNewIntent(intent);
    }

    @NotProguard
    public static void onActivityResult(int requestCode, int resultCode,
                                        Intent data) {
        zghyManager.onActivityResult(requestCode, resultCode, data);
    }

    @NotProguard
    public static void onConfigurationChanged(Configuration newConfig) {
        zghyManager.onConfigurationChanged(newConfig);
    }

    @NotProguard
    public static void onSaveInstanceState(Bundle outState) {
        zghyManager.onSaveInstanceState(outState);
    }

    @NotProguard
    public static void onWindowFocusChanged(boolean hasFocus) {
        zghyManager.onWindowFocusChanged(hasFocus);
    }

    @NotProguard
    public static void onBackPressed() {
        zghyManager.onBackPressed();
    }

    @NotProguard
    public static boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key reaches the manager, and the method returns false for any key, just as
        // the manager itself always does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            zghyManager.onKeyDown(keyCode, event);
        }
        return false;
    }

    //---------------------以下接口需要外部提供接口环境----------------

    @NotProguard
    public static void setFloatInitXY(int x,int y){
        zghyManager.setFloatInitXY(x, y);
    }

    @NotProguard
    public static void logout() {
        zghyManager.logout();
    }

    /**
     * 登录
     * @param isShowQuickLogin 是否显示快速登录界面
     */
    @NotProguard
    public static void login(boolean isShowQuickLogin) {
        // The manager sets the ZalraVo login view before starting login.
        zghyManager.login(isShowQuickLogin);
    }

    @Deprecated
    @NotProguard
    public void setRoleInfo(ZGHYRoleInfo zghyRoleInfo) {
        zghyManager.setRoleInfo(zghyRoleInfo);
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
     */
    @NotProguard
    public static void newguide(ZGHYParams params) {
        // Values are cast from the map, so a wrongly typed value throws ClassCastException, while
        // missing keys pass on as null. ip is not read from the map and goes on as an empty
        // string.
        String serverId = (String) params.get("serverId");
        String serverName = (String) params.get("serverName");
        String playerId = (String) params.get("playerId");
        String nickName = (String) params.get("nickName");
        Integer level = (Integer) params.get("level");
        Integer vipLevel = (Integer) params.get("vipLevel");
        Integer guideId = (Integer) params.get("guideId");
        zghyManager.newguide(serverId, serverName, playerId, nickName, level, vipLevel, guideId, "");
    }

    /**
     * 用户充值接口，游戏直接调用该接口后，sdk将负责游戏发起充值
     *
     * @param zghyCustomPayParam 商品信息
     * @param callBackParam 回调参数
     * @param listener  支付结果回调，监听ZGHYPaymentListener.onPaymentResult()中执行。
     */
    @NotProguard
    public static void payPreOrder(ZGHYCustomPayParam zghyCustomPayParam,
                                   ZGHYParams callBackParam,
                                   OnZGHYPaymentListener listener) {
        // Forwards to the manager's pay with the same three arguments.
        zghyManager.pay(zghyCustomPayParam, callBackParam, listener);
    }

    /**
     * 调用须在监听ZGHYCallBackListener.onInitResult(code, msg)中执行。
     * @param params 参数map，其中参数如下：
     *     Params:
     *      serverId - 上传数据的角色服务器Id
     *      serverName - 上传数据的角色服务器名称
     *      playerId - 上传数据的角色Id
     *      party_name - 上传数据的角色工会名称
     *      level - 上传数据的角色等级
     *      vipLevel - 上传数据的角色vip等级
     */
    @NotProguard
    public static void changeAccount(ZGHYParams params) {
        String serverId = (String)params.get("serverId");
        String serverName = (String)params.get("serverName");
        String playerId = (String)params.get("playerId");
        String partyName = (String)params.get("party_name");
        Integer level = (Integer)params.get("level");
        Integer vipLevel = (Integer)params.get("vipLevel");
        zghyManager.changeAccount();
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
     *               partyName - 上传数据的角色工会名称
     *               level - 上传数据的角色等级
     *               vipLevel - 上传数据的角色vip等级
     *               role_balence - 元宝（金钱币）
     */
    @NotProguard
    public static void levelUp(ZGHYParams params) {
        String serverId = (String) params.get("serverId");
        String serverName = (String) params.get("serverName");
        String playerId = (String) params.get("playerId");
        String nickName = (String) params.get("nickName");
        String party_name = (String) params.get("party_name");
        Integer level = (Integer) params.get("level");
        Integer vipLevel = (Integer) params.get("vipLevel");
        Integer role_balence = (Integer) params.get("role_balence");
        // ip and createRoleDate have no map key here and go on as empty strings; the guild name is
        // read under the key party_name.
        zghyManager.levelUp(serverId, serverName, playerId, nickName, party_name, level, vipLevel, role_balence, "", "");
    }

    /**
     *
     * @param params 参数map，其中参数如下：
     *     Params:
     *      serverId - 上传数据的角色服务器Id
     *      serverName - 上传数据的角色服务器名称
     *      playerId - 上传数据的角色Id
     *      nickName - 上传数据的角色名称
     *      partyName - 上传数据的角色工会名称
     *      level - 上传数据的角色等级
     *      vipLevel - 上传数据的角色vip等级
     *      role_balence - 元宝（金钱币）
     */
    @NotProguard
    public static void loginout(ZGHYParams params) {
        String serverId = (String)params.get("serverId");
        String serverName = (String)params.get("serverName");
        String playerId = (String)params.get("playerId");
        String nickName = (String)params.get("nickName");
        String partyName = (String)params.get("party_name");
        Integer level = (Integer)params.get("level");
        Integer vipLevel = (Integer)params.get("vipLevel");
        Integer roleBalance = (Integer)params.get("role_balence");
        zghyManager.logout();
    }

    /**
     * 用户帐号、实名、登录、注册条件统计接口
     *
     * @param params 参数map，其中参数如下：
     *      userId - cp玩家ID，必传参数
     * @param type 标示：0：注册|1：登录|2：退出
     */
    @NotProguard
    public static void userAccountConditionTracking(ZGHYParams params, int type) {
        // userId is the only key read, and type is passed through without a check.
        String userid = (String)params.get("userId");
        zghyManager.userAccountConditionTracking(userid, type);
    }

    /**
     * 角色条件统计接口
     *
     * @param params 参数map，其中参数如下：
     *     Params:
     *      serverId - 上传数据的角色服务器Id
     *      userId - 统一用户ID，如果后台传的有
     *      playerId - 上传数据的角色Id
     *      nickName - 上传数据的角色名称
     *      level - 上传数据的角色等级
     *      vipLevel - 上传数据的角色vip等级
     * @param type 标示：0.创角|1.登录|2.退出
     */
    @NotProguard
    public static void roleConditionTracking(ZGHYParams params, int type) {
        String serverId = (String)params.get("serverId");
        String userId = (String)params.get("userId");
        String playerId = (String)params.get("playerId");
        String nickName = (String)params.get("nickName");
        Integer level = (Integer)params.get("level");
        Integer vipLevel = (Integer)params.get("vipLevel");
        // Arguments are reordered for the manager: userId goes first and serverId goes sixth,
        // after vipLevel.
        zghyManager.roleConditionTracking(userId, playerId, nickName, level, vipLevel, serverId, type);
    }

    /**
     * 第三方统计事件
     *
     * @param eventName 事件名称
     * @param values 事件参数
     */
    @NotProguard
    public static void setEvent(String eventName, Map<String, Object> values) {
        zghyManager.setEvent(eventName, values);
    }

    /**
     * 支付成功后，充值条件统计接口
     * @param callBack 支付成功后返回的统计数据
     */
    @NotProguard
    public static void paymentConditionTracking(ZGHYCustomPayParam callBack) {
        String cpOrderId = callBack.getCp_order_id();
        Integer paymentType = callBack.getPaymentType();
        Integer currencyType = callBack.getCurrencyType();
        // The total is price times count, each narrowed with intValue: for price 6 and count 3 it
        // is 18. A null price or count throws NullPointerException. If the price is a floating
        // type, intValue drops its fraction first, so 6.5 times 3 gives 18, not 19.5. The
        // multiplication is plain int arithmetic, so a very large total wraps around.
        Integer currencyAmount = callBack.getProduct_price().intValue() * callBack.getProduct_count().intValue();
        String productId = callBack.getProduct_id();
        Integer productNum = callBack.getProduct_count();
        String productName = callBack.getProduct_name();
        // respCode is always the success code, so this call reports only completed payments.
        zghyManager.paymentConditionTracking(cpOrderId, paymentType, currencyType, currencyAmount, productId, productNum, productName, ZalraVoConditionParam.PAYMENT_SUCCESS_CODE);
    }

    /**
     * 分享接口
     *
     * @param activity 需要获取设备信息的通道才需要此context，不需要的话，此处传入activity即可。
     * @param zghyShareParams 参数
     */
    @NotProguard
    public static void share(Context activity, ZGHYShareParams zghyShareParams) {
        // The manager keeps the resulting share manager so that it can receive onActivityResult
        // and be released by onDestory.
        zghyManager.share(activity, zghyShareParams);
    }

    @NotProguard
    public static void initZalraVo(String udid) {
        zghyManager.initZalraVo(udid);
    }

    @NotProguard
    public static void submitExtendData(ZGHYSubmitExtendDataParams zghyRoleInfo, int type){
        zghyManager.submitExtendData(zghyRoleInfo, type);
    }
}
