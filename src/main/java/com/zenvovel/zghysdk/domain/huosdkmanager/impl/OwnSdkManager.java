/*
 * Adapts the ISdkManager contract onto an IHuoSDKManager by holding one HuoSDKManagerImpl and
 * forwarding calls to it. Lifecycle callbacks, configuration setters, init, login, logout, account
 * switching and payment pass their arguments through unchanged. Where a result exists, the
 * delegate's result is returned. A few calls differ: onDestory releases the delegate through
 * recycle, onKeyDown answers false without consulting it, and levelUp and newguide have empty
 * bodies.
 */
package com.zenvovel.zghysdk.domain.huosdkmanager.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.zenvovel.zghysdk.domain.huosdkmanager.IHuoSDKManager;
import com.zenvovel.zghysdk.domain.sdkmanager.ISdkManager;
import com.zenvovel.zghysdk.entity.ZGHYCallBack;
import com.zenvovel.zghysdk.entity.ZGHYCustomPayParam;
import com.zenvovel.zghysdk.entity.ZGHYParams;
import com.zenvovel.zghysdk.entity.ZGHYRoleInfo;
import com.zenvovel.zghysdk.entity.ZGHYSubmitExtendDataParams;
import com.zenvovel.zghysdk.listener.OnZGHYPaymentListener;

public class OwnSdkManager implements ISdkManager {

    /**
     * Created with this object and not reassigned in this class, so every forwarded call reaches
     * the same HuoSDKManagerImpl instance.
     */
    private IHuoSDKManager iHuoSDKManager = new HuoSDKManagerImpl();

    @Override
    public void onCreate(Activity context) {
        iHuoSDKManager.onCreate(context);
    }

    @Override
    public void onStart(Activity context) {
        iHuoSDKManager.onStart(context);
    }

    @Override
    public void onRestart(Activity context) {
        iHuoSDKManager.onRestart(context);
    }

    @Override
    public void onResume(Activity context) {
        iHuoSDKManager.onResume(context);
    }

    @Override
    public void onPause(Activity context) {
        iHuoSDKManager.onPause(context);
    }

    @Override
    public void onStop(Activity context) {
        iHuoSDKManager.onStop(context);
    }

    @Override
    public void onDestory(Activity context) {
        // Maps to recycle rather than a matching lifecycle method, and the Activity argument is
        // not passed on.
        iHuoSDKManager.recycle();
    }

    @Override
    public void onNewIntent(Intent intent) {
        iHuoSDKManager.onNewIntent(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        iHuoSDKManager.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        iHuoSDKManager.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        iHuoSDKManager.onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        iHuoSDKManager.onConfigurationChanged(newConfig);

    }

    @Override
    public void onBackPressed() {
        iHuoSDKManager.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Always false, so the key event is reported as not consumed and the host Activity's own
        // handling continues; the delegate is never asked about the key.
        return false;
    }

    @Override
    public void setScreenOrientation(boolean isPortrait) {
        iHuoSDKManager.setScreenOrientation(isPortrait);
    }

    @Override
    public void setFloatInitXY(int x, int y) {
        iHuoSDKManager.setFloatInitXY(x, y);
    }

    @Override
    public void setDirectLogin(boolean directLogin) {
        iHuoSDKManager.setDirectLogin(directLogin);
    }

    @Override
    public void setRoleInfo(ZGHYRoleInfo roleInfo) {
        iHuoSDKManager.setRoleInfo(roleInfo);
    }

    @Override
    public void submitExtendData(ZGHYSubmitExtendDataParams dataParams, int type) {
        iHuoSDKManager.submitExtendData(dataParams, type);

    }

    @Override
    public boolean openUserCenter() {
        // The boolean comes straight from the delegate, so its meaning is whatever
        // HuoSDKManagerImpl reports for opening the user center.
        return iHuoSDKManager.openUserCenter();

    }

    @Override
    public void levelUp(String serverId, String serverName, String playerId, String nickName, String party_name, Integer level, Integer vipLevel, Integer role_balence, String ip, String createRoleDate) {

    }

    @Override
    public void newguide(String serverId, String serverName, String playerId, String nickName, Integer level, Integer vipLevel, Integer guideId, String ip) {

    }

    @Override
    public void init(Context context, ZGHYCallBack callBack) {
        // Context and callback reach the delegate as given; since this returns nothing, callBack
        // is the only way an init result can come back.
        iHuoSDKManager.init(context, callBack);

    }

    @Override
    public void login(boolean isShowQuickLogin) {
        iHuoSDKManager.login(isShowQuickLogin);

    }

    @Override
    public void logout() {
        iHuoSDKManager.logout();

    }

    @Override
    public void changeAccount() {
        iHuoSDKManager.changeAccount();

    }

    @Override
    public void pay(ZGHYCustomPayParam zghyCustomPayParam, ZGHYParams zghyParams, OnZGHYPaymentListener onZGHYPaymentListener) {
        // All three arguments reach the delegate unchanged; with no return value, the listener is
        // the only channel back to the caller.
        iHuoSDKManager.pay(zghyCustomPayParam, zghyParams, onZGHYPaymentListener);

    }
}
