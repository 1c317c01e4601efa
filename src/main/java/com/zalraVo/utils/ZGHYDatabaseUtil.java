package com.zalraVo.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalraVo.common.ZGHYConst;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tracking events kept on the device until the server has them: what (event name), value (the
 * event's JSON as UTF-8), priority (1 sent at once, 0 kept for the heartbeat) and status (0 once a
 * send has failed). Rows with priority 0 or status 0 are the ones to resend.
 */
public class ZGHYDatabaseUtil {
    private static final String TABLE = "events";
    private static final Map<ZGHYConst.BusinessType, ZGHYDatabaseUtil> INSTANCES = new HashMap<>();
    private final SQLiteOpenHelper helper;

    /**
     * Rows read for a resend: their JSON objects as one JSON array, and their ids.
     */
    public static class QueryData {
        public String m_jsonStr;
        public List<String> m_idList;
    }

    private ZGHYDatabaseUtil(Context context, ZGHYConst.BusinessType type) {
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "zghy_" + type.name().toLowerCase() + ".db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, what TEXT, value BLOB,"
                        + " priority INTEGER DEFAULT 0, status INTEGER DEFAULT 1)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized ZGHYDatabaseUtil getInstance(Context context, ZGHYConst.BusinessType type) {
        ZGHYDatabaseUtil util = INSTANCES.get(type);
        if (util == null) {
            util = new ZGHYDatabaseUtil(context, type);
            INSTANCES.put(type, util);
        }
        return util;
    }

    /**
     * Returns the new row's id, or -1 when the insert failed.
     */
    public long insert(ContentValues values) {
        return helper.getWritableDatabase().insert(TABLE, null, values);
    }

    public void deleteFromById(String id) {
        helper.getWritableDatabase().delete(TABLE, "id=?", new String[]{id});
    }

    public void updateStatusById(String id, int status) {
        ContentValues values = new ContentValues();
        values.put("status", status);
        helper.getWritableDatabase().update(TABLE, values, "id=?", new String[]{id});
    }

    /**
     * Up to limit rows waiting to be resent, oldest first; their ids list is empty when none is.
     */
    public QueryData queryDataFromWithLimit(int limit) {
        QueryData data = new QueryData();
        data.m_idList = new ArrayList<>();
        StringBuilder json = new StringBuilder("[");
        Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{"id", "value"},
                "priority=? OR status=?", new String[]{"0", "0"}, null, null, "id", String.valueOf(limit));
        while (cursor.moveToNext()) {
            if (json.length() > 1) {
                json.append(',');
            }
            json.append(new String(cursor.getBlob(1), java.nio.charset.Charset.forName("UTF-8")));
            data.m_idList.add(cursor.getString(0));
        }
        cursor.close();
        data.m_jsonStr = json.append(']').toString();
        return data;
    }
}
