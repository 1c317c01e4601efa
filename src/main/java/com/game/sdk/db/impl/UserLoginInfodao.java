/*
 * Keeps remembered logins in a one-table SQLite database behind a process-wide singleton. Each
 * save inserts a row, and the row with the highest auto-increment id is read back as the last
 * account.
 */
package com.game.sdk.db.impl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Accounts remembered on this device (name and password), newest last saved first.
 */
public class UserLoginInfodao {
    private static final String TABLE = "userlogin";
    private static UserLoginInfodao instance;
    /**
     * Built on the application context, so the singleton does not hold on to an activity.
     */
    private final SQLiteOpenHelper helper;

    private UserLoginInfodao(Context context) {
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "huo_sdk_user.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The auto-increment id orders rows by insertion, which getLastUserLoginInfo
                // depends on.
                db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, username TEXT, password TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized UserLoginInfodao getInstance(Context context) {
        if (instance == null) {
            instance = new UserLoginInfodao(context);
        }
        return instance;
    }

    /**
     * True when at least one row has this name. Names can repeat, because saving only inserts.
     */
    public boolean findUserLoginInfoByName(String username) {
        Cursor cursor = helper.getReadableDatabase().query(TABLE, null, "username=?", new String[]{username}, null, null, null);
        boolean found = cursor.moveToFirst();
        cursor.close();
        return found;
    }

    /**
     * Always adds a row, even for a name already stored. For one row per name, delete first and
     * then save; the name then also becomes the newest row.
     */
    public void saveUserLoginInfo(String username, String password) {
        ContentValues values = new ContentValues();
        values.put("username", username);
        values.put("password", password);
        helper.getWritableDatabase().insert(TABLE, null, values);
    }

    public void deleteUserLoginByName(String username) {
        // Removes every row that has this name.
        helper.getWritableDatabase().delete(TABLE, "username=?", new String[]{username});
    }

    /**
     * {name, password} of the account saved last, or null when none is.
     */
    public String[] getLastUserLoginInfo() {
        // Sorting by id descending with a limit of "1" returns the row inserted last.
        Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{"username", "password"}, null, null, null, null, "id DESC", "1");
        String[] info = cursor.moveToFirst() ? new String[]{cursor.getString(0), cursor.getString(1)} : null;
        cursor.close();
        return info;
    }
}
