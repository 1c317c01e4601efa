/*
 * Parses a statistics-platform config XML from the app's assets into a list of maps, one map per
 * STATISTICAL_PLATFORM element. The STATISTICAL_PLATFORM_LIST tag creates the list. Each platform
 * tag starts a map holding its type and isopen attributes, and every other tag adds its name and
 * text to the current map.
 */
package com.game.sdk.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class StatistXMLParseUtil {
	private static final String XMLFileName = "zenvovel_statist_params.xml";

	private static final String STATISTICAL_PLATFORM_LIST = "STATISTICAL_PLATFORM_LIST";
	private static final String STATISTICAL_PLATFORM = "STATISTICAL_PLATFORM";
	private static final String STATISTICAL_PLATFORM_ATTRIBUTE_TYPE = "type";
	private static final String STATISTICAL_PLATFORM_ATTRIBUTE_ISOPEN = "isopen";

	public static List<Map<String, String>> parse(Context context)
			throws XmlPullParserException, IOException {
		InputStream inputStream = context.getApplicationContext()
				.getResources().getAssets().open(XMLFileName);
		// Stays null, and is returned as null, if the XML has no STATISTICAL_PLATFORM_LIST tag.
		List<Map<String, String>> platforms = null;
		Map<String, String> iterms = null;
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(inputStream, "utf-8");
		int eventType = parser.getEventType();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				break;
			case XmlPullParser.START_TAG:
				if (STATISTICAL_PLATFORM_LIST.equals(parser.getName())) {
					platforms = new ArrayList<Map<String, String>>();
				} else if (STATISTICAL_PLATFORM.equals(parser.getName())) {
					iterms = new HashMap<String, String>();
					// A missing attribute yields a null value, which is still stored under its
					// key.
					String attributeType = parser.getAttributeValue(null,
							STATISTICAL_PLATFORM_ATTRIBUTE_TYPE);
					iterms.put(STATISTICAL_PLATFORM_ATTRIBUTE_TYPE,
							attributeType);
					String attributeIsOpen = parser.getAttributeValue(null,
							STATISTICAL_PLATFORM_ATTRIBUTE_ISOPEN);
					iterms.put(STATISTICAL_PLATFORM_ATTRIBUTE_ISOPEN,
							attributeIsOpen);
				} else {
					String name = parser.getName();
					if (!TextUtils.isEmpty(name) && iterms != null) {
						// nextText reads up to this tag's end tag, so such tags must hold only
						// text; for <appkey>abc</appkey> the map gets appkey=abc.
						String text = parser.nextText();
						iterms.put(name, text);
					}
				}
				break;
			case XmlPullParser.END_TAG:
				// The finished map is added only once its platform tag closes.
				if (STATISTICAL_PLATFORM.equals(parser.getName()) && iterms != null
						&& !iterms.isEmpty() && platforms != null) {
					platforms.add(iterms);
				}
				break;
			}
			eventType = parser.next();
		}
		inputStream.close();
		return platforms;
	}

}
