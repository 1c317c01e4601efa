/*
 * Builds the SDK's startup settings once per process. The first getInstance call creates a
 * ZGHYInitParams, parses the statistics XML through StatistXMLParseUtil, and copies each parsed
 * section into those params according to its "type" entry. Later callers get the same instance and
 * read the filled params through getZGHYInitParams. If parsing fails, the error is only logged and
 * the params keep their constructor defaults.
 */
package com.game.sdk;

import android.content.Context;
import android.util.Log;

import com.common.sdk.StatistEvent;
import com.game.sdk.entity.ZGHYInitParams;
import com.game.sdk.util.StatistXMLParseUtil;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;

/**
 * 初始化统计数据管理类<br/>
 * Description:<br/>
 * 
 * @category SDK数据管理类<br/>
 */
public class InitDataManger
{

	private static final String TAG = InitDataManger.class.getSimpleName();

	private static volatile InitDataManger instance = null;

	/**
	 * Static, but it is only assigned in the constructor, so it is replaced once, on the single
	 * construction.
	 */
	private static ZGHYInitParams m_ZGHYInitParams = null;

	private InitDataManger(Context context)
	{
		m_ZGHYInitParams = new ZGHYInitParams();
		initStatistByXML(context);
	}

	/**
	 * Double-checked locking relies on the volatile field. Only the first call's context is used;
	 * contexts passed to later calls are ignored.
	 */
	public static InitDataManger getInstance(Context context)
	{
		if (instance == null)
			synchronized (InitDataManger.class)
			{
				if (instance == null)
				{
					instance = new InitDataManger(context);
				}
			}
		return instance;
	}

	private void initStatistByXML(Context context)
	{
		try
		{
			// If parse throws, initStatist never runs, so no section is applied at all.
			List<Map<String, String>> statists = StatistXMLParseUtil.parse(context);
			Log.e(TAG, "初始化数据获取成功-->");
			initStatist(statists);
		} catch (XmlPullParserException e)
		{
			Log.e(TAG, "初始化数据获取失败: error-->1");

		} catch (IOException e)
		{
			Log.e(TAG, "初始化数据获取失败: error-->2-->" + e.getLocalizedMessage());
		}
	}

	/**
	 * 根据解析数据初始化操作<br/>
	 * Description:<br/>
	 * 
	 * @category 初始化<br/>
	 * @param statists
	 */
	private void initStatist(List<Map<String, String>> statists)
	{
		// Sections are applied in list order, so a repeated type overwrites the values set by the
		// earlier one.
		for (Map<String, String> statist : statists)
		{
			String statistType = statist.get("type");
			// A switch on a String throws NullPointerException when the map has no "type" entry.
			// Unlisted types fall through without effect.
			switch (statistType)
			{
			// 项目数据初始化
			case "PROJECT":
				// parseBoolean yields false for a missing key or any text other than "true",
				// ignoring case; for example, "TRUE" gives true and "yes" gives false.
				m_ZGHYInitParams.setIsDebugUrl(Boolean.parseBoolean(statist.get("STATIST_IS_OPEN")));// 是否采用测试地址
				m_ZGHYInitParams.setSubAppId(statist.get("SUB_APP_ID"));// 项目key
				m_ZGHYInitParams.setAppid(statist.get("APP_ID"));// appid
				m_ZGHYInitParams.setClientid(statist.get("CLIENT_ID"));// ClientID
				m_ZGHYInitParams.setClientkey(statist.get("CLIENT_KEY"));// ClientKey
				m_ZGHYInitParams.setZGHYappkey(statist.get("APP_KEY"));// appkey
				m_ZGHYInitParams.setZGHYchannelID(statist.get("CHANNEL_ID"));// 渠道号
				m_ZGHYInitParams.setZGHY_URL(statist.get("ZGHY_URL"));// 统计服务器地址
				m_ZGHYInitParams.setZGHY_SDK_URL(statist.get("ZGHY_SDK_URL"));// SDK服务器地址
				break;
			case "SHARE":
				// Sets a static flag on StatistEvent rather than on the params object.
				StatistEvent.IS_OPEN_SHARE_STATISTICS = Boolean.parseBoolean(statist.get("STATIST_IS_OPEN"));
				m_ZGHYInitParams.setQqLoginAppId(statist.get("QQFX_ID"));// qq平台分享登入ID
				m_ZGHYInitParams.setWBLoginAppId(statist.get("WEIBO_ID"));// wb平台分享登入ID
				m_ZGHYInitParams.setWxLoginAppId(statist.get("WEIXIN_ID"));// wx平台分享登入ID
				break;
			case "REYUN":
				m_ZGHYInitParams.setNeedReyunStatistics(Boolean.parseBoolean(statist.get("STATIST_IS_OPEN")));// reyun是否开启统计
				m_ZGHYInitParams.setReyunAppKey(statist.get("REYUN_APP_KEY"));// reyunappkey
				m_ZGHYInitParams.setReyunChannelId(statist.get("REYUN_CHANNEL_ID"));// 渠道号
				break;
			case "GDT":
				m_ZGHYInitParams.setNeedGuangDianTongStatistics(Boolean.parseBoolean(statist.get("STATIST_IS_OPEN")));// gdt是否开启统计
				m_ZGHYInitParams.setGdtUserActionSetID(statist.get("GDT_USER_ACTION_SET_ID"));
				m_ZGHYInitParams.setGdtSecretKey(statist.get("GDT_SECRET_KEY"));
				break;
			case "TOUTIAO":
				m_ZGHYInitParams.setNeedTouTiaoStaticstics(Boolean.parseBoolean(statist.get("STATIST_IS_OPEN")));// 头条是否开启统计
				m_ZGHYInitParams.setTouTiaoChannel(statist.get("TOU_TIAO_CHANNEL"));
				m_ZGHYInitParams.setTouTiaoAppName(statist.get("TOU_TIAO_APP_NAME"));
				// Integer.valueOf throws NumberFormatException for a missing or non-numeric value.
				// initStatistByXML does not catch it, so it escapes the constructor and
				// getInstance.
				m_ZGHYInitParams.setTouTiaoID(Integer.valueOf(statist.get("TOU_TIAO_A_IA")));
				break;
			case "REYUN_OPERATE":
				m_ZGHYInitParams.setNeedReyunOperatStatistics(Boolean.parseBoolean(statist.get("STATIST_IS_OPEN")));// 热云打点是否开启统计
				m_ZGHYInitParams.setReyunOperatAppKey(statist.get("REYUN_OPERATE_APP_KEY"));
				m_ZGHYInitParams.setReyunOperatChannelId(statist.get("REYUN_OPERATE_CHANNEL_ID"));
				break;
			case "CHANNEL":
				m_ZGHYInitParams.setparam(statist.get("PARAM"));
				break;
			}
		}
	}

	public ZGHYInitParams getZGHYInitParams()
	{
		return m_ZGHYInitParams;
	}

	

}
