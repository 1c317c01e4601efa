/*
 * Keeps one screen-state observer per business type in a static map and turns the system
 * screen-on, screen-off and user-present broadcasts into calls on a single listener. getInstance
 * builds or returns the observer for a type. requestScreenStateUpdate stores the listener and
 * registers one receiver with the given context. stopScreenStateUpdate unregisters that receiver
 * and removes the observer from the map, so a later getInstance for the same type builds a fresh
 * one.
 */
package com.zalraVo.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.zalraVo.common.ZGHYConst;

import java.util.concurrent.ConcurrentHashMap;

public class ZGHYScreenObserver {

    // ------------------------------------------
    // 定义对象变量
    // ------------------------------------------
    /**
     * 广播接收器
     */
    private ScreenBroadcastReceiver m_screenReceiver;
    
    // ------------------------------------------
    // ScreenStateListener
    // ------------------------------------------
    /**
     * 屏幕状态变化监听器
     */
    public interface ScreenStateListener {
        void onScreenOn();
        void onScreenOff();
        void onScreenUnlock();
    }
    
    /**
     * 屏幕状态监视器
     */
    private ScreenStateListener m_screenStateListener;

    /**
     * Holds one observer per business type; stopScreenStateUpdate removes an entry, and
     * getInstance adds one again on demand.
     */
    private static ConcurrentHashMap<ZGHYConst.BusinessType, ZGHYScreenObserver> m_sObservers = new ConcurrentHashMap<ZGHYConst.BusinessType, ZGHYScreenObserver>();

    //屏幕广播过滤器
    private IntentFilter m_filter = new IntentFilter();

    private static final String SCREEN_ON = "android.intent.action.SCREEN_ON";
    private static final String SCREEN_OFF = "android.intent.action.SCREEN_OFF";
    private static final String SCREEN_USER_PRESENT = "android.intent.action.USER_PRESENT";

    private ZGHYConst.BusinessType m_type;

    /**
     * 单件模式私有构造
     */
    private ZGHYScreenObserver(ZGHYConst.BusinessType type){
        m_type = type;

        // 屏幕状态消息过滤器
        m_filter.addAction(SCREEN_ON);
        m_filter.addAction(SCREEN_OFF);
        m_filter.addAction(SCREEN_USER_PRESENT);
    }

    /**
     * 单件模式获取实例对象。
     */
    public static ZGHYScreenObserver getInstance(ZGHYConst.BusinessType type) {
        // The lock makes the containsKey check and the put one step, so two callers asking for the
        // same type cannot each create an observer.
        synchronized (m_sObservers) {
            if (!m_sObservers.containsKey(type))
                m_sObservers.put(type, new ZGHYScreenObserver(type));
        }
        return m_sObservers.get(type);
    }

    /**
     * 请求屏幕状态更新。
     */
    public void requestScreenStateUpdate(final Context context,
            final ScreenStateListener stateListener) {

        // The listener is replaced on every call, even when a receiver is already registered, so a
        // second call sends events to the new listener without registering twice.
        m_screenStateListener = stateListener;

        // 注册广播，接收屏幕状态变化通知
        try {
            // With a null context the listener is still stored but no receiver is registered, so
            // no events arrive.
            if ((context != null) && (m_screenReceiver == null)) {
                m_screenReceiver = new ScreenBroadcastReceiver();
                context.registerReceiver(m_screenReceiver, m_filter);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 停止屏幕状态更新。
     */
    public void stopScreenStateUpdate(final Context context) {
        // 释放广播接收器
        try {
            if ((context != null) && (m_screenReceiver != null)) {
                context.unregisterReceiver(m_screenReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Cleared even if unregistering threw, so the next request registers a new receiver.
        m_screenReceiver = null;
        m_sObservers.remove(m_type);
    }

    // ------------------------------------------
    // BroadcastReceiver
    // ------------------------------------------

    /**
     * 定义广播接收器，屏幕状态变化，锁屏、解锁事件广播接收器
     */
    private class ScreenBroadcastReceiver extends BroadcastReceiver {

        /**
         * Holds the action of the latest broadcast this receiver handled.
         */
        private String action = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            action = intent.getAction();

            // Only these three actions reach the filter; any other action falls through and calls
            // nothing.
            if (SCREEN_ON.equals(action)) {
                // 屏幕点亮事件
                m_screenStateListener.onScreenOn();
            } else if (SCREEN_OFF.equals(action)) {
                // 屏幕锁屏事件
                m_screenStateListener.onScreenOff();
            } else if (SCREEN_USER_PRESENT.equals(action)) {
                // 触发屏幕解锁
                m_screenStateListener.onScreenUnlock();
            }
        }
    }

}
