package com.game.sdk.domain;

import com.game.sdk.SdkConstants;

/**
 * Fields every request carries: the app's credentials, the user token from startup and the time
 * on the server's clock.
 */
@NotProguard
public class BaseRequestBean {
    private String app_id = SdkConstants.HS_APPID;
    private String client_id = SdkConstants.HS_CLIENTID;
    private String user_token = SdkConstants.userToken;
    private long timestamp = System.currentTimeMillis() + SdkConstants.SERVER_TIME_INTERVAL;
}
