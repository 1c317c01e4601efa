/*
 * Mutable holder for one snapshot of app and device data, filled by initData and read field by
 * field by createContextJson and createBaseJson. The first group of String fields starts as
 * "unknown", while the later device fields start as null or 0, and this changes the JSON: null
 * strings drop their key, while zeros are sent as numbers. No setter validates its input.
 */
package com.zalraVo.utils;

public class TrackingBaseData {
    /** 平台分配AppID */
    private String appid = "unknown";
    /** 子应用AppID */
    private String subappid = "unknown";
    /** 渠道ID */
    private String channel = "unknown";

    /**  设备 */
    private String deviceID = "unknown";
    /** 设备 */
    private String adid = "unknown";
    /** 设备 */
    private String androidid = "unknown";
    /** 设备 */
    private String imei = "unknown";
    /** 设备 */
    private String mac = "unknown";
    /** 应用 */
    private String sdkversion = "unknown";
    /** 应用 */
    private String appversion = "unknown";
    /** 应用 */
    private String appvcode = "unknown";
    /** 应用 */
    private String pkgname = "unknown";
    /** 设备类型 */
    private String istablet = "unknown";

    /** 系统版本 */
    private String osversion = "unknown";
    /** 设备品牌 */
    private String deviceBrand = "unknown";
    /** 设备机型 */
    private String deviceMode = "unknown";
    /** 整体产品（一般可以用来区分设备的版本）*/
    private String deviceProduct = "unknown";
    /** 设备IP */
    private String ip = "unknown";
    /** 网络类型 */
    private String networktype = "unknown";
    /** 经纬度 */
    private String gps = "unknown";
    /**  游戏用户ID */
    private String account = "unknown";
    /**  状态 */
    private String status = "unknown";
    /**
     * 时间
     */
    private long time = 0;

    /**
     * Text status field with an "unknown" default; it is separate from the int status that
     * addStatus writes into the JSON base.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 是否平板
     */
    public String getIstablet() {
        // Returns the same field as isIstablet below: "table" or "phone" when set by initData,
        // otherwise "unknown".
        return istablet;
    }

    /**
     * In the JSON built by ZGHYDataContextUtil the account comes from createBaseJson's own
     * parameter, not from this field.
     */
    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }


    /**
     * Accepts null, which replaces the "unknown" default; createBaseJson then puts null for appId
     * and the key is dropped.
     */
    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * initData passes its udid argument here; createContextJson sends it as "deviceId".
     */
    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    /**
     * initData never calls this, so gps stays "unknown" unless this setter is used.
     */
    public void setGps(String gps) {
        this.gps = gps;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    /**
     * Holds the MAC read in initData; putMacAddress2Json may replace the JSON copy with a cached
     * value but never touches this field.
     */
    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setOsversion(String osversion) {
        this.osversion = osversion;
    }

    /**
     * Stored as a long with default 0; createContextJson does not include it.
     */
    public void setTime(long time) {
        this.time = time;
    }

    public void setSubappid(String subappid) {
        this.subappid = subappid;
    }

    public void setSdkversion(String sdkversion) {
        this.sdkversion = sdkversion;
    }

    public void setPkgname(String pkgname) {
        this.pkgname = pkgname;
    }

    public void setNetworktype(String networktype) {
        this.networktype = networktype;
    }

    public void setIstablet(String istablet) {
        this.istablet = istablet;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setAppversion(String appversion) {
        this.appversion = appversion;
    }

    /**
     * Kept as a String, so it is sent as JSON text under appVcode, not as a number.
     */
    public void setAppvcode(String appvcode) {
        this.appvcode = appvcode;
    }

    /**
     * Sent under the key androidId, whose casing differs from the field name.
     */
    public void setAndroidid(String androidid) {
        this.androidid = androidid;
    }

    public String getSdkversion() {
        return sdkversion;
    }

    public String getPkgname() {
        return pkgname;
    }

    public String getIp() {
        return ip;
    }

    public String getAppversion() {
        return appversion;
    }

    public String getAppvcode() {
        return appvcode;
    }

    public String getAndroidid() {
        return androidid;
    }

    /**
     *运营商
     */
    private String telecomoperators;
    /**
     * 设备所在国家
     */
    private String devicecountry;
    /**
     * 当前时区
     */
    private String timezone;
    /**
     * 设备商标
     */
    private String devicetrademark;
    /**
     * 设备语言
     */
    private String devicelanguage;
    /**
     * 屏幕尺寸
     */
    private int screensize;
    /**
     * 屏幕分辨率
     */
    private int screenresolutionL;
    /**
     * Height, the counterpart of screenresolutionL (the width); both are filled in initData and
     * sent as separate keys.
     */
    private int screenresolutionW;
    /**
     * CPU最大频率
     */
    private double maxfrequency;
    /**
     * CPU最小频率
     */
    private double minfrequency;
    /**
     * ROM
     */
    private long rom;
    /**
     * 总内存
     */
    private long ram;
    /**
     * 可用内存
     */
    private int nowram;
    /**
     * 可用ROM
     */
    private int nowrom;
    /**
     * 当前CPU频率
     */
    private double nowcpufrequency;
    /**
     * CPU核数
     */
    private int cupnum;
    /**
     * adid
     */
    public void setAdid(String adid) {
        this.adid = adid;
    }
    public String getAdid() {
        return adid;
    }

    /**
     * 网络状态
     * @return
     */
    public String getNetworktype() {
        // Holds whatever CommonUtil.getConnectType returned when initData ran; it is not updated
        // when the network changes.
        return networktype;
    }

    /**
     * 获取游戏APPID
     *
     * @return
     */
    public String getAppid() {
        // appId, subAppId and channelId are written at the top level of the event by
        // createBaseJson, not inside base.
        return appid;
    }

    /**
     * 获得子应用ID
     *
     * @return
     */
    public String getSubappid() {
        return subappid;
    }

    /**
     * 获得渠道ID
     *
     * @return
     */
    public String getChannel() {
        return channel;
    }

    /**
     * 获得设备ID
     *
     * @return
     */
    public String getDeviceID() {
        return deviceID;
    }

    /**
     * 定位 承载网络
     *
     * @return
     */
    public String getGps() {
        return gps;
    }

    /**
     * 获取用户的IMEI
     *
     * @return
     */
    public String getImei() {
        return imei;
    }

    /**
     * 获取用户的MAC
     *
     * @return
     */
    public String getMac() {
        return mac;
    }

    /**
     * 获取用户系统版本
     *
     * @return
     */
    public String getOsversion() {
        return osversion;
    }

    public long getTime() {
        return time;
    }

    /**
     * 平板 手机
     *
     * @return
     */
    public String isIstablet() {
        // Despite the is prefix this returns a String; createContextJson uses it for the isTablet
        // key, so the JSON value is text.
        return istablet;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public String getDeviceMode() {
        return deviceMode;
    }

    public void setDeviceMode(String deviceMode) {
        this.deviceMode = deviceMode;
    }

    public String getDeviceProduct() {
        return deviceProduct;
    }

    public void setDeviceProduct(String deviceProduct) {
        this.deviceProduct = deviceProduct;
    }

    /**
     * No initializer, so null until initData sets it; a null here means the telecomoperators key
     * is left out of base.
     */
    public String getTelecomoperators() {
        return telecomoperators;
    }

    public void setTelecomoperators(String telecomoperators) {
        this.telecomoperators = telecomoperators;
    }

    /**
     * devicecountry, timezone, devicetrademark and devicelanguage also start as null and are
     * omitted from base while they stay null.
     */
    public String getDevicecountry() {
        return devicecountry;
    }

    public void setDevicecountry(String devicecountry) {
        this.devicecountry = devicecountry;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getDevicetrademark() {
        return devicetrademark;
    }

    public void setDevicetrademark(String devicetrademark) {
        this.devicetrademark = devicetrademark;
    }

    public String getDevicelanguage() {
        return devicelanguage;
    }

    public void setDevicelanguage(String devicelanguage) {
        this.devicelanguage = devicelanguage;
    }

    /**
     * Screen fields are ints with default 0, so an unset value is sent as 0 rather than omitted.
     */
    public int getScreensize() {
        return screensize;
    }

    public void setScreensize(int screensize) {
        this.screensize = screensize;
    }

    public int getScreenresolutionL() {
        return screenresolutionL;
    }

    public void setScreenresolutionL(int screenresolutionL) {
        this.screenresolutionL = screenresolutionL;
    }

    /**
     * initData fills this and screenresolutionL from separate CommonUtil calls, and each is sent
     * under its own key.
     */
    public int getScreenresolutionW() {
        return screenresolutionW;
    }

    public void setScreenresolutionW(int screenresolutionW) {
        this.screenresolutionW = screenresolutionW;
    }

    /**
     * rom and ram are longs, so values above the int range fit; both are sent as JSON numbers.
     */
    public long getRom() {
        return rom;
    }

    public void setRom(long rom) {
        this.rom = rom;
    }

    public long getRam() {
        return ram;
    }

    public void setRam(long ram) {
        this.ram = ram;
    }

    /**
     * initData sets neither nowram nor nowrom, so these stay 0 unless their setters are called.
     */
    public int getNowram() {
        return nowram;
    }

    public void setNowram(int nowram) {
        this.nowram = nowram;
    }

    public int getNowrom() {
        return nowrom;
    }

    public void setNowrom(int nowrom) {
        this.nowrom = nowrom;
    }

    public double getMaxfrequency() {
        return maxfrequency;
    }

    /**
     * JSONObject rejects NaN and infinite doubles, so such a value here makes createContextJson
     * throw JSONException; the same holds for minfrequency and nowcpufrequency.
     */
    public void setMaxfrequency(double maxfrequency) {
        this.maxfrequency = maxfrequency;
    }

    public double getMinfrequency() {
        return minfrequency;
    }

    public void setMinfrequency(double minfrequency) {
        this.minfrequency = minfrequency;
    }

    public double getNowcpufrequency() {
        return nowcpufrequency;
    }

    public void setNowcpufrequency(double nowcpufrequency) {
        this.nowcpufrequency = nowcpufrequency;
    }

    /**
     * Read by createContextJson under the key "cupnum", the same spelling as the field.
     */
    public int getCupnum() {
        return cupnum;
    }

    public void setCupnum(int cupnum) {
        this.cupnum = cupnum;
    }
}
