/*
 * Turns app and device facts into tracking event JSON. initData reads CommonUtil and
 * android.os.Build into a TrackingBaseData, and createBaseJson turns that into an event with
 * top-level ids, account and time plus a nested "base" object. The put/add helpers then edit that
 * event in place. The helpers that write into "base" only act on an object that already has one,
 * such as createBaseJson's output. A static field caches the MAC address between calls.
 */
package com.zalraVo.common;

import android.content.Context;
import android.os.Build;

import com.zalraVo.dataMap.ZGHYBuildConfig;
import com.zalraVo.utils.TrackingBaseData;
import com.zalraVo.utils.ZGHYMysp;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据封装类
 */
public class ZGHYDataContextUtil {//用来上传数据的公共类

	/**
	 * Private constructor: every member is static, so the class is never instantiated.
	 */
	private ZGHYDataContextUtil() {}

	/**
	 * 获取基础数据
	 */
	public static TrackingBaseData initData(Context context, String appId, String channelId, String subAppId, String udid){
		// Takes a snapshot at call time: values such as IP and network type are not refreshed
		// later, so a long-lived object reports the state from when it was built. Null arguments
		// replace the "unknown" defaults with null.
		TrackingBaseData trackingBaseData= new TrackingBaseData();
		trackingBaseData.setAppid(appId);
		trackingBaseData.setChannel(channelId);
		trackingBaseData.setSubappid(subAppId);
		trackingBaseData.setDeviceID(udid);
		trackingBaseData.setAdid(CommonUtil.getAdId(context));
		trackingBaseData.setAndroidid(CommonUtil.getAndroidId(context));
		trackingBaseData.setImei(CommonUtil.getIMEI(context));
		trackingBaseData.setMac(CommonUtil.getMacAddress(context));
		trackingBaseData.setPkgname(CommonUtil.getPackageName(context));
		trackingBaseData.setAppversion(CommonUtil.getVersion(context));
		trackingBaseData.setAppvcode(CommonUtil.getVersionCode(context));

		// Build.VERSION.SDK is the API level as text, for example "28", while RELEASE is the
		// user-visible version such as "9".
		trackingBaseData.setSdkversion(Build.VERSION.SDK);
		trackingBaseData.setOsversion(Build.VERSION.RELEASE);
		trackingBaseData.setDeviceBrand(Build.BRAND);
		trackingBaseData.setDeviceMode(Build.MODEL);
		trackingBaseData.setDeviceProduct(Build.PRODUCT);
		// Stored as the text "table" or "phone", not a boolean.
		trackingBaseData.setIstablet(CommonUtil.isTablet(context) ? "table" : "phone");
		trackingBaseData.setIp(CommonUtil.getDeviceIps());

		trackingBaseData.setNetworktype(CommonUtil.getConnectType(context));
		trackingBaseData.setTelecomoperators(CommonUtil.getOperators(context));//运营商
		trackingBaseData.setDevicecountry(CommonUtil.deviceCountry());
		trackingBaseData.setTimezone(CommonUtil.getTimeZone());
		trackingBaseData.setDevicetrademark(CommonUtil.deviceTrademark());
		trackingBaseData.setDevicelanguage(CommonUtil.deviceLanguage());
		trackingBaseData.setScreensize(CommonUtil.screenSize(context));
		trackingBaseData.setScreenresolutionL(CommonUtil.screenResolutionL(context));
		trackingBaseData.setScreenresolutionW(CommonUtil.screenResolutionW(context));
		trackingBaseData.setRom(CommonUtil.getTotalInternalMemorySize());
		trackingBaseData.setRam(CommonUtil.getTotalMemorySize(context));
		trackingBaseData.setCupnum(CommonUtil.getNumCores());
		trackingBaseData.setMaxfrequency(CommonUtil.getCpuMaxFreq());
		trackingBaseData.setMinfrequency(CommonUtil.getCpuMinFreq());
		return trackingBaseData;
	}

	/**
	 * 获取Base对象
	 *
	 * @param baseData
	 *            TrackingBaseData
	 * @return base对象的JSONObject
	 * @throws Exception
	 */
	private static JSONObject createContextJson(TrackingBaseData baseData) throws Exception {
		// Flattens the device fields into the object that becomes an event's "base".
		// JSONObject.put with a null value removes the key, so a field left null, such as
		// telecomoperators before its setter runs, is absent rather than sent as null.
		JSONObject contextObject = new JSONObject();
		// BaseData
		contextObject.put("telecomoperators", baseData.getTelecomoperators());
		contextObject.put("devicecountry", baseData.getDevicecountry());
		contextObject.put("timezone", baseData.getTimezone());
		contextObject.put("devicetrademark", baseData.getDevicetrademark());
		contextObject.put("devicelanguage", baseData.getDevicelanguage());
		contextObject.put("screensize", baseData.getScreensize());
		contextObject.put("screenresolutionL", baseData.getScreenresolutionL());
		contextObject.put("screenresolutionW", baseData.getScreenresolutionW());
		contextObject.put("rom", baseData.getRom());
		contextObject.put("ram", baseData.getRam());
		// initData never sets nowram, nowrom or nowcpufrequency, so for objects built there these
		// go out as 0, 0 and 0.0.
		contextObject.put("nowram", baseData.getNowram());
		contextObject.put("nowrom", baseData.getNowrom());
		contextObject.put("maxfrequency", baseData.getMaxfrequency());
		contextObject.put("minfrequency", baseData.getMinfrequency());
		contextObject.put("nowcpufrequency", baseData.getNowcpufrequency());
		contextObject.put("cupnum", baseData.getCupnum());
		contextObject.put("deviceId", baseData.getDeviceID());
		contextObject.put("adid", baseData.getAdid());
		contextObject.put("androidId",baseData.getAndroidid());
		contextObject.put("imei", baseData.getImei());

		contextObject.put("mac", baseData.getMac());
		contextObject.put("sdkVersion",baseData.getSdkversion());
		contextObject.put("appVersion",baseData.getAppversion());
		contextObject.put("appVcode",baseData.getAppvcode());
		contextObject.put("pkgName", baseData.getPkgname());

		contextObject.put("osType", "android");
		contextObject.put("osVersion",baseData.getOsversion());
		contextObject.put("deviceBrand",baseData.getDeviceBrand());
		contextObject.put("deviceMode",baseData.getDeviceMode());
		contextObject.put("deviceProduct",baseData.getDeviceProduct());
		contextObject.put("ip",baseData.getIp());
		// initData does not set gps, so this is "unknown" unless setGps was called.
		contextObject.put("gps",baseData.getGps());
		contextObject.put("isTablet",baseData.isIstablet());
		contextObject.put("networkType",baseData.getNetworktype());
		return contextObject;
	}

	/**
	 * 获取事件的JSONObject
	 *
	 * @param context
	 *            Context
	 * @param event
	 *            事件名称
	 * @param account
	 *            账号名称
	 * @param baseData
	 *            TrackingBaseData
	 * @return 事件的JSONObject
	 * @throws Exception
	 */
	public static JSONObject createBaseJson(Context context, String event, String account, TrackingBaseData baseData) throws Exception {
		// Device data sits one level down under "base", the key the helpers below look up.
		JSONObject objJson = new JSONObject();
		objJson.put("event", event);
		objJson.put("appId", baseData.getAppid());
		objJson.put("channelId", baseData.getChannel());
		objJson.put("subAppId", baseData.getSubappid());
		objJson.put("account", account);
		// This send time is separate from the _timestamp that putTimeStamp2Json later adds inside
		// base.
		objJson.put("timestamp", CommonUtil.getNowTime());
		objJson.put("base", createContextJson(baseData));
		return objJson;
	}

	/**
	 * 获取时间间隔
	 *
	 * @param context
	 *            Context
	 * @return 时间间隔
	 */
	private static long getInterval(Context context) {
		// A null context yields 0, so no offset is applied; otherwise the long under
		// XML_INTERVAL/KEY_INTERVAL is read with 0L as the fallback argument.
		return context != null ? ZGHYMysp.GetLong(context, ZGHYBuildConfig.XML_INTERVAL,
				ZGHYBuildConfig.KEY_INTERVAL, 0L) : 0L;
	}

	/**
	 * 写入时间戳
	 *
	 * @param jsonEntity
	 *            事件
	 * @param context
	 *            Context
	 */
	public static void putTimeStamp2Json(JSONObject jsonEntity, Context context) {
		// Adds base._timestamp as device time plus the stored offset; for example now = 1,700,000
		// ms and interval = -500 gives 1,699,500. Without a base object the event is left
		// unchanged.
		JSONObject contextObj = jsonEntity.optJSONObject("base");
		if (contextObj != null) {
			try {
				contextObj.put("_timestamp", System.currentTimeMillis() + getInterval(context));
			} catch (JSONException e) {
				// A failure is only printed; the event continues without _timestamp.
				e.printStackTrace();
			}
		}
	}

	/**
	 * 设备的mac地址
	 */
	private static String sMacAddress;

	/**
	 * 生成添加mac地址的事件
	 *
	 * @param jsonEntity
	 *            事件
	 * @param context
	 *            Context
	 */
	public static void putMacAddress2Json(JSONObject jsonEntity, Context context) {
		// Replaces base.mac with the cached address, overriding the value written by
		// createContextJson.
		JSONObject contextObj = jsonEntity.optJSONObject("base");
		if (contextObj != null) {
			try {
				contextObj.put("mac", getMacAddress(context));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 获取Mac地址
	 *
	 * @param context
	 *            Context
	 * @return 设备的mac地址
	 */
	private static String getMacAddress(Context context) {
		// Re-queries while the cache is empty or equals STR_UNKNOWN, so a failed lookup is retried
		// on the next call and a good one is reused by later calls.
		if (CommonUtil.isNullOrEmpty(sMacAddress) || sMacAddress.equals(ZGHYBuildConfig.STR_UNKNOWN)) {
			sMacAddress = CommonUtil.getMacAddress(context);
		}
		return sMacAddress;
	}

	/**
	 * 扩展数据方法 extraData
	 *
	 * @param data
	 *            事件的JSONObject
	 * @param extra
	 *            key为属性名称， value为属性值
	 * @return 事件的JSONObject
	 * @throws JSONException
	 */
	public static JSONObject addExts(JSONObject data, Map<String, Object> extra) throws JSONException {
		// A null map leaves data untouched, while an empty map still adds "exts": {}. The result
		// replaces any earlier exts rather than merging, and data itself is returned so calls can
		// be chained.
		if (extra != null) {
			JSONObject jsonObject = new JSONObject();
			for (Map.Entry<String, Object> entry : extra.entrySet()) {
				// A null value puts no key, so such entries do not appear in exts.
				jsonObject.put(entry.getKey(), entry.getValue());
			}
			data.put("exts", jsonObject);
		}
		return data;
	}

	public static JSONObject addStatus(JSONObject data, int status) throws JSONException {
		// Writes status into base, replacing any earlier status; with no base object the call does
		// nothing and data is returned as given.
		JSONObject contextObj = data.optJSONObject("base");
		if (contextObj != null) {
			contextObj.put("status", status);
		}
		return data;
	}
}
