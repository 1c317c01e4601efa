package com.game.sdk.db;

/**
 * Who is logged in to the SDK in this process: the member id, or nothing.
 */
public class LoginControl {
    private static String memId;

    public static void saveLogin(String memId) {
        LoginControl.memId = memId;
    }

    public static String getMemId() {
        return memId;
    }

    public static boolean isLogin() {
        return memId != null;
    }

    public static void clearLogin() {
        memId = null;
    }
}
