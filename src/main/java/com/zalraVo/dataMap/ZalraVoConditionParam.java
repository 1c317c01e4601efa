package com.zalraVo.dataMap;

import com.game.sdk.domain.NotProguard;

/**
 * Config数据配置类<br>
 * 将提交到后台的数据具体解释
 *
 */
@NotProguard
public interface ZalraVoConditionParam {

	/**
	 * 登录状态
	 * **/
	public static final int TRACKING_LOGIN = 1;

	/**
	 * 登出状态
	 */
	public static final int TRACKING_LOGOUT = 2;

	/**
	 * 注册状态
	 */
	public static final int TRACKING_REGISTER = 0;

	/**
	 * 支付成功
	 */
	public static final int PAYMENT_SUCCESS_CODE = 1;

	/**
	 * 支付失败
	 */
	public static final int PAYMENT_FAILURE_CODE = 2;

}
