/*
 * Holds the six listeners for payment, share, back-login, login, logout and init results. Each
 * setter stores the caller's listener. Each getter returns the stored listener; if none is stored,
 * it logs an error, then creates, stores and returns the matching default Imp instance, so a
 * getter never returns null. Because the fallback is stored, only the first get on an empty slot
 * logs, and a later set replaces the fallback.
 */
package com.zenvovel.zghysdk.entity;

import android.util.Log;

import com.zenvovel.zghysdk.listener.OnZGHYBackLoginListener;
import com.zenvovel.zghysdk.listener.OnZGHYInitListener;
import com.zenvovel.zghysdk.listener.OnZGHYLoginListener;
import com.zenvovel.zghysdk.listener.OnZGHYLogoutListener;
import com.zenvovel.zghysdk.listener.OnZGHYPaymentListener;
import com.zenvovel.zghysdk.listener.OnZGHYShareListener;
import com.zenvovel.zghysdk.listener.imp.OnZGHYBackLoginListenerImp;
import com.zenvovel.zghysdk.listener.imp.OnZGHYInitListenerImp;
import com.zenvovel.zghysdk.listener.imp.OnZGHYLoginListenerImp;
import com.zenvovel.zghysdk.listener.imp.OnZGHYLogoutListenerImp;
import com.zenvovel.zghysdk.listener.imp.OnZGHYPaymentListenerImp;
import com.zenvovel.zghysdk.listener.imp.OnZGHYShareListenerImp;
import com.game.sdk.domain.NotProguard;

@NotProguard
public class ZGHYCallBack {
    /**
     * Instance-level tag holding the simple class name "ZGHYCallBack", used only for the
     * missing-listener log lines.
     */
    private final String TAG = ZGHYCallBack.class.getSimpleName();
    private OnZGHYPaymentListener onZGHYPaymentListener;
    private OnZGHYShareListener onZGHYShareListener;
    private OnZGHYBackLoginListener onZGHYBackLoginListener;
    private OnZGHYLoginListener onZGHYLoginListener;
    private OnZGHYLogoutListener onZGHYLogoutListener;
    private OnZGHYInitListener onZGHYInitListener;

    public OnZGHYPaymentListener getOnZGHYPaymentListener() {
        // With no listener set, the first call creates an OnZGHYPaymentListenerImp and keeps it,
        // so later calls return that same object.
        if (null == onZGHYPaymentListener){
            Log.e(TAG, "onZGHYPaymentListener is null");
            onZGHYPaymentListener = new OnZGHYPaymentListenerImp();
        }
        return onZGHYPaymentListener;
    }

    /**
     * Passing null clears the slot, so the next getter call logs again and builds a fresh default
     * instance.
     */
    public void setOnZGHYPaymentListener(OnZGHYPaymentListener onZGHYPaymentListener) {
        this.onZGHYPaymentListener = onZGHYPaymentListener;
    }

    public OnZGHYShareListener getOnZGHYShareListener() {
        if (null == onZGHYShareListener){
            Log.e(TAG, "onZGHYShareListener is null");
            onZGHYShareListener = new OnZGHYShareListenerImp();
        }
        return onZGHYShareListener;
    }

    public void setOnZGHYShareListener(OnZGHYShareListener onZGHYShareListener) {
        this.onZGHYShareListener = onZGHYShareListener;
    }

    public OnZGHYBackLoginListener getOnZGHYBackLoginListener() {
        if (null == onZGHYBackLoginListener){
            Log.e(TAG, "onZGHYBackLoginListener is null");
            onZGHYBackLoginListener = new OnZGHYBackLoginListenerImp();
        }
        return onZGHYBackLoginListener;
    }

    public void setOnZGHYBackLoginListener(OnZGHYBackLoginListener onZGHYBackLoginListener) {
        this.onZGHYBackLoginListener = onZGHYBackLoginListener;
    }

    public OnZGHYLoginListener getOnZGHYLoginListener() {
        if (null == onZGHYLoginListener){
            Log.e(TAG, "onZGHYLoginListener is null");
            onZGHYLoginListener = new OnZGHYLoginListenerImp();
        }
        return onZGHYLoginListener;
    }

    public void setOnZGHYLoginListener(OnZGHYLoginListener onZGHYLoginListener) {
        this.onZGHYLoginListener = onZGHYLoginListener;
    }

    public OnZGHYLogoutListener getOnZGHYLogoutListener() {
        if (null == onZGHYLogoutListener){
            Log.e(TAG, "onZGHYLogoutListener is null");
            onZGHYLogoutListener = new OnZGHYLogoutListenerImp();
        }
        return onZGHYLogoutListener;
    }

    public void setOnZGHYLogoutListener(OnZGHYLogoutListener onZGHYLogoutListener) {
        this.onZGHYLogoutListener = onZGHYLogoutListener;
    }

    /**
     * Same pattern as the other getters: a caller that reads this before any init listener is set
     * receives the default init implementation.
     */
    public OnZGHYInitListener getOnZGHYInitListener() {
        if (null == onZGHYInitListener){
            Log.e(TAG, "onZGHYInitListener is null");
            onZGHYInitListener = new OnZGHYInitListenerImp();
        }
        return onZGHYInitListener;
    }

    public void setOnZGHYInitListener(OnZGHYInitListener onZGHYInitListener) {
        this.onZGHYInitListener = onZGHYInitListener;
    }
}
