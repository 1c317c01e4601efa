/*
 * Holds the settings that SDK start-up takes: two base URLs with a debug switch, on/off flags and
 * keys for several statistics services and for WeChat and QQ login, a Weibo app ID, and
 * identifiers for data and payment. Every boolean starts false and touTiaoID starts at -1. Each
 * string field is null until its setter runs. Setters store values as given, with no checks
 * between fields.
 */
package com.game.sdk.entity;

import com.game.sdk.domain.NotProguard;

@NotProguard
public class ZGHYInitParams {
    /**
     * This is only a stored switch; nothing in this class chooses between ZGHY_URL and
     * ZGHY_SDK_URL based on it.
     */
    private boolean isDebugUrl = false;
    private String ZGHY_URL;
    private String ZGHY_SDK_URL;
    /**
     * Each statistics service pairs a flag with its own strings: Reyun with app key and channel
     * ID, its operating variant with the Operat fields, GDT with channel, action set ID and secret
     * key, and Toutiao with ID, app name and channel.
     */
    private boolean isNeedReyunStatistics = false; //是否热云统计，默认不接
    private String reyunAppKey; //热云AppKey
    private String reyunChannelId; //热云渠道号
    private boolean isNeedReyunOperatStatistics = false; //是否热云运营统计，默认不接
    private String reyunOperatAppKey; //热云运营AppKey
    private String reyunOperatChannelId; //热云运营渠道号
    private boolean isNeedGuangDianTongStatistics = false; //是否广点通统计，默认不接
    private String gdtChannel; //广点通
    private String gdtUserActionSetID; //广点通UserActionSetID
    private String gdtSecretKey; //广点通秘钥
    private boolean isNeedTouTiaoStaticstics = false; //是否头条统计，默认不接
    /**
     * Starts at -1 rather than 0, so reading it before setTouTiaoID gives -1. Being an int, it can
     * never be null the way the string IDs can.
     */
    private int touTiaoID = -1;//头条项目ID
    private String touTiaoAppName;
    private String touTiaoChannel;
    private boolean isNeedWXLogin = false; //是否对接微信登录，默认不接
    private String wxLoginAppId; //微信登录AppID
    /**
     * Weibo gets only an app ID here: there is no enable flag or app key for it, unlike WeChat and
     * QQ.
     */
    private String wbLoginAppId; //微博登录AppID
    private String wxLoginAppKey; //微信登录AppKey
    private boolean isNeedQQLogin = false; //是否对接QQ登录，默认不接
    private String qqLoginAppId; //QQ登录AppID
    private String qqLoginAppKey; //QQ登录AppKey
    private String appid; //数据appID
    private String clientid; //数据clientid
    private String clientkey; //数据clientkey
    private String m_ChannelName;//数据渠道名字
    private String m_SubAppId;//数据渠道号
    private String m_param;//数据参数
    private String channelID;//支付的渠道号
    private String appkey;//支付的key

    public boolean isDebugUrl() {
        return isDebugUrl;
    }

    /**
     * The setter name keeps the Is prefix that the getter isDebugUrl() drops. JavaBeans tools
     * therefore see isDebugUrl as the written property and debugUrl as the read one.
     */
    public void setIsDebugUrl(boolean isDebugUrl) {
        this.isDebugUrl = isDebugUrl;
    }

    public String getZGHY_SDK_URL() {
        return ZGHY_SDK_URL;
    }

    public void setZGHY_SDK_URL(String ZGHY_SDK_URL) {
        this.ZGHY_SDK_URL = ZGHY_SDK_URL;
    }

    public String getZGHY_URL() {
        return ZGHY_URL;
    }

    public void setZGHY_URL(String ZGHY_URL) {
        this.ZGHY_URL = ZGHY_URL;
    }

    /**
     * The flag is independent of the ID and key fields; setting it true does not require
     * wxLoginAppId or wxLoginAppKey to be set.
     */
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

    /**
     * The accessors spell WB in capitals, so the JavaBeans property is WBLoginAppId, not the field
     * name wbLoginAppId.
     */
    public String getWBLoginAppId() {
        return wbLoginAppId;
    }

    public void setWBLoginAppId(String wbLoginAppId) {
        this.wbLoginAppId = wbLoginAppId;
    }

    public String getWxLoginAppKey() {
        return wxLoginAppKey;
    }

    public void setWxLoginAppKey(String wxLoginAppKey) {
        this.wxLoginAppKey = wxLoginAppKey;
    }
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

    public int getTouTiaoID() {
        return touTiaoID;
    }

    public void setTouTiaoID(int touTiaoID) {
        this.touTiaoID = touTiaoID;
    }

    public String getTouTiaoAppName() {
        return touTiaoAppName;
    }

    public void setTouTiaoAppName(String touTiaoAppName) {
        this.touTiaoAppName = touTiaoAppName;
    }

    public String getTouTiaoChannel() {
        return touTiaoChannel;
    }

    public void setTouTiaoChannel(String touTiaoChannel) {
        this.touTiaoChannel = touTiaoChannel;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getClientid() {
        return clientid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public String getClientkey() {
        return clientkey;
    }

    public void setClientkey(String clientkey) {
        this.clientkey = clientkey;
    }

    public boolean isNeedReyunStatistics() {
        return isNeedReyunStatistics;
    }

    public void setNeedReyunStatistics(boolean needReyunStatistics) {
        isNeedReyunStatistics = needReyunStatistics;
    }

    public String getReyunAppKey() {
        return reyunAppKey;
    }

    public void setReyunAppKey(String reyunAppKey) {
        this.reyunAppKey = reyunAppKey;
    }

    public String getReyunChannelId() {
        return reyunChannelId;
    }

    public void setReyunChannelId(String reyunChannelId) {
        this.reyunChannelId = reyunChannelId;
    }

    public boolean isNeedGuangDianTongStatistics() {
        return isNeedGuangDianTongStatistics;
    }

    public void setNeedGuangDianTongStatistics(boolean needGuangDianTongStatistics) {
        isNeedGuangDianTongStatistics = needGuangDianTongStatistics;
    }

    public String getGdtChannel() {
        return gdtChannel;
    }

    public void setGdtChannel(String gdtChannel) {
        this.gdtChannel = gdtChannel;
    }

    public String getGdtUserActionSetID() {
        return gdtUserActionSetID;
    }

    public void setGdtUserActionSetID(String gdtUserActionSetID) {
        this.gdtUserActionSetID = gdtUserActionSetID;
    }

    public String getGdtSecretKey() {
        return gdtSecretKey;
    }

    public void setGdtSecretKey(String gdtSecretKey) {
        this.gdtSecretKey = gdtSecretKey;
    }

    public boolean isNeedTouTiaoStaticstics() {
        return isNeedTouTiaoStaticstics;
    }

    /**
     * Both accessors spell Staticstics, so the bean property is needTouTiaoStaticstics, and
     * anything keyed by name must use that spelling.
     */
    public void setNeedTouTiaoStaticstics(boolean needTouTiaoStaticstics) {
        isNeedTouTiaoStaticstics = needTouTiaoStaticstics;
    }

    public boolean isNeedReyunOperatStatistics() {
        return isNeedReyunOperatStatistics;
    }

    public void setNeedReyunOperatStatistics(boolean needReyunOperatStatistics) {
        isNeedReyunOperatStatistics = needReyunOperatStatistics;
    }

    /**
     * The operating-statistics key and channel are stored apart from reyunAppKey and
     * reyunChannelId, so both Reyun variants can hold values at once.
     */
    public String getReyunOperatAppKey() { return reyunOperatAppKey; }

    public void setReyunOperatAppKey(String reyunOperatAppKey) { this.reyunOperatAppKey = reyunOperatAppKey; }

    public String getReyunOperatChannelId() { return reyunOperatChannelId; }

    public void setReyunOperatChannelId(String reyunOperatChannelId) { this.reyunOperatChannelId = reyunOperatChannelId; }

    /**
     * The channel name, sub-app ID and param live in m_-prefixed fields but are exposed as
     * channelName, subAppId and param. Name-based mapping must use the accessor names.
     */
    public void setChannelName(String mChannelName) {
        this.m_ChannelName = mChannelName;
    }

    public String getChannelName() {
        return m_ChannelName;
    }

    public void setSubAppId(String mSubAppId) {
        this.m_SubAppId = mSubAppId;
    }

    public String getSubAppId() {
        return m_SubAppId;
    }

    public void setparam(String mparam) {
        this.m_param = mparam;
    }

    public String getparam() {
        return m_param;
    }

    /**
     * The payment key goes into appkey and the payment channel into channelID. Neither shares
     * storage with the data fields appid, clientid, clientkey, m_ChannelName or m_SubAppId.
     */
    public void setZGHYappkey(String mappkey) {
        this.appkey = mappkey;
    }

    public String getZGHYappkey() {
        return appkey;
    }

    public void setZGHYchannelID(String mchannelID) {
        this.channelID = mchannelID;
    }

    public String getZGHYchannelID() {
        return channelID;
    }


}
