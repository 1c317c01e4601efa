package com.zenvovel.zghysdk.domain.sdkmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.zenvovel.zghysdk.domain.huosdkmanager.impl.OwnSdkManager;
import com.zenvovel.zghysdk.domain.sdkmanager.ISdkManager;
import com.zenvovel.zghysdk.entity.ZGHYCallBack;
import com.zenvovel.zghysdk.entity.ZGHYCustomPayParam;
import com.zenvovel.zghysdk.entity.ZGHYParams;
import com.zenvovel.zghysdk.entity.ZGHYRoleInfo;
import com.zenvovel.zghysdk.entity.ZGHYSubmitExtendDataParams;
import com.zenvovel.zghysdk.listener.OnZGHYPaymentListener;
import com.game.sdk.InitDataManger;
import com.game.sdk.domain.NotProguard;

/**
 * Public entry point. Every ISdkManager call goes to an OwnSdkManager, and the channel getters
 * read InitDataManger.
 */
public class ZGHYSdkManager implements ISdkManager {

    /**
     * Fixed at construction, so every instance ends up at the same HuoSDKManagerImpl path.
     */
    private ISdkManager manager = new OwnSdkManager();
    /**
     * Static, so all instances share it. Each constructor overwrites it with the instance for its
     * own context, and the getters of every instance read the latest one.
     */
    private static InitDataManger initDataManger;

    public ZGHYSdkManager(Context context, ZGHYCallBack callBack) {
        // Assigned before init runs, so the getters have a manager from the moment the constructor
        // returns.
        initDataManger = InitDataManger.getInstance(context);
        // The constructor already starts initialization. A later init() call forwards it a second
        // time with whatever context and callback it is given.
        manager.init(context, callBack);
    }

    /**
     * 返回子渠道ID
     */
    public String getSubAppId() {
        // Like the other getters, this reads the current init params each time instead of caching,
        // so it reflects whatever InitDataManger holds when called.
        return initDataManger.getZGHYInitParams().getSubAppId();
    }

    /**
     * 返回渠道ID
     */
    public String getChannelId() {
        return initDataManger.getZGHYInitParams().getZGHYchannelID();
    }

    /**
     * 返回平台分配给应用的id
     */
    @NotProguard
    public String getAppID() {
        return initDataManger.getZGHYInitParams().getAppid();
    }

    @Override
    public void setScreenOrientation(boolean isPortrait) {
        manager.setScreenOrientation(isPortrait);
    }

    @Override
    public void setFloatInitXY(int x, int y) {
        manager.setFloatInitXY(x, y);
    }

    /**
     * 初始化
     *
     * @param context
     * @param callBack sdk初始化回调
     * @see ZGHYCallBack
     * @see InitDataManger
     */
    @Override
    public final void init(Context context, ZGHYCallBack callBack) {
        // Final, so a subclass cannot change what initialization runs. This is the same forwarding
        // the constructor performs.
        manager.init(context, callBack);
    }

    /**
     * 设置是否直接登录（是否显示登陆框）
     */
    @Override
    public void setDirectLogin(boolean directLogin) {
        manager.setDirectLogin(directLogin);
    }


    /**
     * Activity First Called<br>
     * sdk的onCreate回调方法，在Activity的onCreate中第一个调用
     *
     * @param context 上下文Activity
     */
    @Override
    public void onCreate(Activity context) {
        manager.onCreate(context);
    }

    /**
     * Activity second call<br>
     * sdk的onStart回调方法，在Activity的onStart中第二个调用
     *
     * @param context 上下文Activity
     */
    @Override
    public void onStart(Activity context) {
        manager.onStart(context);
    }

    /**
     * Activity called third<br>
     * sdk的onRestart回调方法，在Activity的onRestart中第三个调用
     *
     * @param context 上下文Activity
     */
    @Override
    public void onRestart(Activity context) {
        manager.onRestart(context);
    }

    /**
     * sdk的onResume回调方法，在Activity的onResume中调用
     *
     * @param context 上下文Activity
     */
    @Override
    public void onResume(Activity context) {
        manager.onResume(context);
    }

    /**
     * The sdk correspondence callback method is called at the onPause and onPause of Activity.
     * sdk的onPause回调方法，在Activity的onPause中第一个调用
     *
     * @param context 上下文Activity
     */
    @Override
    public void onPause(Activity context) {
        manager.onPause(context);
    }

    /**
     * The sdk correspondence callback method is called at the onStop and onStop of Activity.
     * sdk的onStop回调方法，在Activity的onStop中第二个调用
     *
     * @param context 上下文Activity
     */
    @Override
    public void onStop(Activity context) {
        manager.onStop(context);
    }

    /**
     * The sdk correspondence callback method is called at the onDestroy and onDestroy of Activity.
     * sdk的onDestroy回调方法，在Activity的onDestroy中第三个调用
     *
     * @param context 上下文Activity
     */
    @Override
    public void onDestory(Activity context) {
        // Forwarded, but the delegate turns it into recycle() and ignores the Activity.
        manager.onDestory(context);
    }

    /**
     * sdk的onNewIntent回调方法,在Activity的onNewIntent中回调
     *
     * @param intent: 在调用的Activity传过来，进行重新赋值onNewIntent 方法中最外层应用程序的intent变量
     */
    @Override
    public void onNewIntent(Intent intent) {
        manager.onNewIntent(intent);
    }

    /**
     * sdk的onConfigurationChanged回调方法
     */
    @Override
    @NotProguard
    public void onConfigurationChanged(Configuration newConfig) {
        manager.onConfigurationChanged(newConfig);
    }

    /**
     * sdk的onSaveInstanceState回调方法
     */
    @Override
    @NotProguard
    public void onSaveInstanceState(Bundle outState) {
        manager.onSaveInstanceState(outState);
    }

    /**
     * sdk的onWindowFocusChanged回调方法
     */
    @Override
    @NotProguard
    public void onWindowFocusChanged(boolean hasFocus) {
        manager.onWindowFocusChanged(hasFocus);
    }

    /**
     * sdk的onBackPressed回调方法，在Activity的onBackPressed中第一个调用
     */
    @Override
    @NotProguard
    public void onBackPressed() {
        manager.onBackPressed();
    }

    /**
     * sdk的onKeyDown回调方法，在Activity的onKeyDown中第一个调用
     */
    @Override
    @NotProguard
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return manager.onKeyDown(keyCode, event);
    }

    /**
     * sdk的onActivityResult回调方法
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        manager.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Called after initialization is complete, and the login interface is invoked.<br>
     * 初始化完成后调用，调用登录界面
     *
     * @param isShowQuickLogin 是否显示快速登录
     */
    @Override
    public void login(boolean isShowQuickLogin) {
        // Forwarded as is. Nothing here checks that initialization has finished first.
        manager.login(isShowQuickLogin);
    }

    /**
     * Let the outside world call the logout interface.<br>
     * 让外界可以调用退出接口
     */
    @Override
    public void logout() {
        manager.logout();
    }

    /**
     * Let the outside world switch to users who have already logged in.<br>
     * 让外界可以切换已登录的用户
     */
    @Override
    public void changeAccount() {
        manager.changeAccount();
    }

    /**
     * 激活充值
     *
     * @param zghyCustomPayParam
     * @param zghyParams
     * @param onZGHYPaymentListener
     * @see ZGHYParams
     * @see ZGHYCustomPayParam
     * @see OnZGHYPaymentListener
     */
    @Override
    public void pay(ZGHYCustomPayParam zghyCustomPayParam, ZGHYParams zghyParams, OnZGHYPaymentListener onZGHYPaymentListener) {
        // The listener is handed over unchanged, so payment results arrive however the
        // implementation delivers them.
        manager.pay(zghyCustomPayParam, zghyParams, onZGHYPaymentListener);
    }

    @Override
    public void setRoleInfo(ZGHYRoleInfo roleInfo) {
        manager.setRoleInfo(roleInfo);
    }

    /**
     * 上传数据
     *
     * @param dataParams
     */
    @Override
    public void submitExtendData(ZGHYSubmitExtendDataParams dataParams, int type) {
        manager.submitExtendData(dataParams, type);
    }

    /**
     * 打开用户中心
     */

    @Override
    public boolean openUserCenter() {
        // Returns the implementation's result unchanged.
        return manager.openUserCenter();
    }

    @Override
    public void levelUp(String serverId, String serverName, String playerId, String nickName, String party_name, Integer level, Integer vipLevel, Integer role_balence, String ip, String createRoleDate) {

    }

    @Override
    public void newguide(String serverId, String serverName, String playerId, String nickName, Integer level, Integer vipLevel, Integer guideId, String ip) {

    }
}
