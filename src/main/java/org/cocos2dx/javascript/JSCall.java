/*
 * Static entry points that forward login, app restart and report requests. Each posts its work
 * onto the UI thread of AppActivity.activity and returns at once, so callers on other threads
 * never touch the activity directly.
 */
package org.cocos2dx.javascript;

import com.zenvovel.zghysdk.ZGHYSDKManager;

public class JSCall {

    // 登录
    public static void login() {
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ZGHYSDKManager.login(true);
            }
        });
    }

    // 重启应用
    public static void restartApp() {
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppActivity.activity.restartApp();
            }
        });
    }

    // 原生参数上报的封装
    public static void report(String reporttype, String reportContent) {
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Both arguments are captured by the Runnable and used only when it runs on the UI
                // thread.
                AppActivity.activity.reportSomething(reporttype,reportContent);
            }
        });
    }
}
