/*
 * Holds the QQ and WeChat login settings: one flag per platform saying whether its login is wired
 * in, plus that platform's app ID and key. Both flags start false, and the ID and key strings stay
 * null until their setters run.
 */
package com.game.sdk.domain;

public class ThirdParamsBean {
    private boolean isNeedQQLogin = false; //是否对接QQ登录，默认不接
    private String qqLoginAppId; //QQ登录AppID
    private String qqLoginAppKey; //QQ登录AppKey
    private boolean isNeedWXLogin = false; //是否对接微信登录，默认不接
    private String wxLoginAppId; //微信登录AppID
    private String wxLoginAppKey; //微信登录AppKey

    /**
     * Under JavaBeans naming this getter and setNeedQQLogin form the property needQQLogin, not
     * isNeedQQLogin. Tools that map by property name see it that way.
     */
    public boolean isNeedQQLogin() {
        return isNeedQQLogin;
    }

    public void setNeedQQLogin(boolean needQQLogin) {
        isNeedQQLogin = needQQLogin;
    }

    public String getQqLoginAppId() {
        return qqLoginAppId;
    }

    public void setQqLoginAppId(String qqLoginAppId) {
        this.qqLoginAppId = qqLoginAppId;
    }

    public String getQqLoginAppKey() {
        return qqLoginAppKey;
    }

    public void setQqLoginAppKey(String qqLoginAppKey) {
        this.qqLoginAppKey = qqLoginAppKey;
    }

    public boolean isNeedWXLogin() {
        return isNeedWXLogin;
    }

    public void setNeedWXLogin(boolean needWXLogin) {
        isNeedWXLogin = needWXLogin;
    }

    public String getWxLoginAppId() {
        return wxLoginAppId;
    }

    public void setWxLoginAppId(String wxLoginAppId) {
        this.wxLoginAppId = wxLoginAppId;
    }

    public String getWxLoginAppKey() {
        return wxLoginAppKey;
    }

    public void setWxLoginAppKey(String wxLoginAppKey) {
        this.wxLoginAppKey = wxLoginAppKey;
    }
}
