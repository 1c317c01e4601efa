/*
 * Sends a named event with an empty parameter map to ReYunGame when the StatistEvent ReYun switch
 * is on, replacing a null name with a fixed one.
 */
package com.zenvovel.zghysdk;

import com.common.sdk.StatistEvent;
import com.reyun.sdk.ReYunGame;

import java.util.HashMap;
import java.util.Map;

public class ReYunHelper {

	public static void setEvent(String eventType) {
		if (null == eventType)
			eventType = "defalut";
		if (StatistEvent.IS_OPEN_REYUN_OPRATE_STATISTICS) {
			Map<String, Object> map = new HashMap<String, Object>();

			ReYunGame.setEvent(eventType, map);
		}

	}
}
