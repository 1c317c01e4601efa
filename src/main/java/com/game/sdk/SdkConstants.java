package com.game.sdk;

import com.game.sdk.domain.ThirdParamsBean;

import java.util.List;

/**
 * SDK-wide values. The credentials and server addresses are written at init, the token, the
 * server clock offset and the third-party login list by the startup answer.
 */
public class SdkConstants {
    public static boolean IS_LOG = true;

    public static String HS_APPID;
    public static String HS_CLIENTID;
    public static String HS_CLIENTKEY;

    /**
     * SDK API server (ZGHY_SDK_URL setting) and tracking server (ZGHY_URL setting).
     */
    public static String BASE_URL;
    public static String ZGHY_URL;

    public static ThirdParamsBean thirdParamsBean;
    public static String userToken;
    /**
     * Server time less device time, in milliseconds.
     */
    public static long SERVER_TIME_INTERVAL = 0;
    /**
     * Third-party logins the server offers, e.g. "qq", "wx".
     */
    public static List<String> thirdLoginInfoList;

    /**
     * Member id of the account logged in last.
     */
    public static String ZGHY_ACCOUNT;
}
