/*
 * String constants shared by the tracking code: server endpoint paths, placeholder strings,
 * storage file names (the XML_ names), event and type names, and JSON field keys.
 */
package com.zalraVo.dataMap;

/**
 * 常量类
 */
public final class ZGHYBuildConfig {

	/*
	 * 网络及存储相关
	 */
	public static final String BATCH = "/api/v1/dtbs/collect/track/batch";
	/**
	 * EVENT and BATCH share the /api/v1/dtbs/collect/track prefix and differ only in the last
	 * segment; SDK points to a separate v7 path.
	 */
	public static final String EVENT = "/api/v1/dtbs/collect/track/event";
	public static final String SDK = "/api/v7/user/uploadLoginDeviceLog";
	public static final String STR_DEFAULT = "_default_";
	/**
	 * Same literal as the TrackingBaseData defaults; getMacAddress treats a cached MAC equal to it
	 * as a miss and queries again.
	 */
	public static final String STR_UNKNOWN = "unknown";
	public static final String STR_NETWORK = "network";
	public static final String STR_GPS = "gps";
	public static final String TAG = "ZGHYSDK";
	/** 默认XML名称 */
	public static final String XML_TRACKING = "tracking";

	/**
	 *上报事件
	 */
	public static final String XML_EVENT = "tracking_event";

	/**
	 * Event names are plain string values; EVENT_PAYMENTSTART below is "paymentStart", mixed case,
	 * while the other event names are lower case.
	 */
	public static final String EVENT_STARTUP = "startup";

	/** 激活 */
	public static final String XML_INSTALL = "tracking_active";

	/**注册 */
	public static final String EVENT_REGISTRY = "account_create";

	public static final String XML_REGISTRY = "tracking_registry";

	/** 登录 */
	public static final String XML_LOGIN = "tracking_login";

	public static final String EVENT_LOGIN = "account_login";

	/** 登出 */
	public static final String XML_LOGOUT = "tracking_logout";

	public static final String EVENT_LOGOUT = "account_logout";
	/** 文件名字 */
	public static final String XML_NAME = "gpsxml";
	/** 激活 */
	public static final String EVENT_ACTIVE = "active";
	/** 付款完成 */
	public static final String EVENT_PAYMENTFINISH = "paymentfinish";
	/** 付款开始 */
	public static final String EVENT_PAYMENTSTART = "paymentStart";
	/** 时间间隔 */
	public static final String XML_INTERVAL = "tracking_interval";
	/** 付款 */
	public static final String XML_PAY = "tracking_pay";
	/** 角色创建 */
	public static final String TYPE_ROLE_CREATE = "role_create";
	/** 角色登录 */
	public static final String TYPE_ROLE_LOGIN = "role_login";
	/** 角色退出 */
	public static final String TYPE_ROLE_LOGOUT = "role_logout";

	/**
	 * The TYPE_SDK_ values share the sdk_ prefix and use the same lower-case underscore style as
	 * the role types above.
	 */
	public static final String TYPE_SDK_LOGVIEW = "sdk_loginview";
	public static final String TYPE_SDK_LOGIN = "sdk_login";
	public static final String TYPE_SDK_ACTIVE = "sdk_active";
	/*
	 * 公共参数
	 */
	/** 角色ID */
	public static final String ROLE_ID = "roleid";
	/** 角色等级 */
	public static final String ROLE_LEVEL = "level";
	/** 角色 */
	public static final String KEY_ROLE = "role";
	/** 账号 */
	public static final String KEY_ACCOUNT = "account";
	/** 用户ID */
	public static final String USER_ID = "userid";
	public static final String VIP_LEVEL = "viplevel";
	/** 昵称 */
	public static final String NICK_NAME= "nickname";

	public static final String ON_LINE_TIME= "onlinetime";

	public static final String SID = "sid";
	public static final String KEY_SDK = "sdk";
	/*=====================================后台扩张字段========================================*/
	/** 纬度 */
	public static final String KEY_LAT = "lat";
	/** 经度 */
	public static final String KEY_LON = "lon";
	/**
	 * Used with XML_INTERVAL by getInterval to read the stored offset that is added to the
	 * millisecond time.
	 */
	public static final String KEY_INTERVAL = "interval";
}
