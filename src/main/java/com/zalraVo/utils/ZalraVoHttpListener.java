/*
 * Handles the HTTP result for one stored tracking record identified by m_id. On success the record
 * is deleted from the tracking database. On failure with a non-empty response body, the record's
 * status is set to 0 and the event name is logged.
 */
package com.zalraVo.utils;

import android.content.Context;

import com.zalraVo.common.CommonUtil;
import com.zalraVo.common.ZGHYConst;

import org.json.JSONObject;

public class ZalraVoHttpListener implements ZGHYHttp.IZGHYHttpListener {
	private Context		m_context;
	private String		m_what;
	/**
	 * A value of -1 means no stored record, and onSuccess skips the delete for it.
	 */
	private long       m_id = -1;
	
	public ZalraVoHttpListener(String what, Context context, long id) {
		m_context = context;
		m_what = what;
		m_id = id;
	}
	
	@Override
	public void onFailure(Throwable error, String content) {
		// Failures with null or empty content leave the record as it is.
		if ((content != null) && (!content.equals(""))) {
			ZGHYDatabaseUtil dbUtil = ZGHYDatabaseUtil.getInstance(m_context, ZGHYConst.BusinessType.Tracking);
			dbUtil.updateStatusById(String.valueOf(m_id), 0);
			if (!CommonUtil.isNullOrEmpty(m_what)) {
				CommonUtil.printLog("ZalraVo", "********Request FAILED********" + " event[" + m_what + "]");
			}
		}
	}
	
	@Override
	public void onSuccess(int statusCode, JSONObject content) {
		// For example, an id of 5 deletes row "5", while -1 deletes nothing.
		if (m_id > -1L) {
			try {
				ZGHYDatabaseUtil dbUtil = ZGHYDatabaseUtil.getInstance(m_context, ZGHYConst.BusinessType.Tracking);
				dbUtil.deleteFromById(String.valueOf(m_id));
			} catch (Exception e) {
				// Database errors are only logged, so a failed delete never reaches the HTTP
				// caller.
				CommonUtil.printWarningLog("ZalraVo", "Exception in deleteRecordFromDatabase:" + e.getMessage());
			}
		}
	}
	
}
