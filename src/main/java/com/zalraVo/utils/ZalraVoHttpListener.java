package com.zalraVo.utils;

import android.content.Context;

import com.zalraVo.common.CommonUtil;
import com.zalraVo.common.ZGHYConst;

import org.json.JSONObject;

public class ZalraVoHttpListener implements ZGHYHttp.IZGHYHttpListener {
	private Context		m_mContext;
	private String		m_mwhat;
	private long       m_mid = -1;
	
	public ZalraVoHttpListener(String what, Context context, long id) {
		m_mContext = context;
		m_mwhat = what;
		m_mid = id;
	}
	
	@Override
	public void onFailure(Throwable error, String content) {
		// Null or empty content leaves the stored record as it is. Otherwise its status is reset
		// to 0.
		if ((content != null) && (!content.equals(""))) {
			ZGHYDatabaseUtil dbUtil = ZGHYDatabaseUtil.getInstance(m_mContext, ZGHYConst.BusinessType.Tracking);
			dbUtil.updateStatusById(String.valueOf(m_mid), 0);
			if (!CommonUtil.isNullOrEmpty(m_mwhat)) {
				CommonUtil.printLog("ZalraVo", "********Request FAILED********" + " event[" + m_mwhat + "]");
			}
		}
	}
	
	@Override
	public void onSuccess(int statusCode, JSONObject content) {
		// An id of -1 means no stored record. After a success the row is deleted, and a delete
		// failure is only logged.
		if (m_mid > -1l) {
			try {
				ZGHYDatabaseUtil dbUtil = ZGHYDatabaseUtil.getInstance(m_mContext, ZGHYConst.BusinessType.Tracking);
				dbUtil.deleteFromById(String.valueOf(m_mid));
			} catch (Exception e) {
				CommonUtil.printWarningLog("ZalraVo", "Exception in deleteRecordFromDatabase:" + e.getMessage());
			}
		}
	}
	
}
