package com.game.sdk.domain;

import java.util.List;

/**
 * Startup answer: a user token, the server clock, the offered third-party logins and any update.
 */
@NotProguard
public class StartupResultBean {
    private String user_token;
    private long timestamp;
    private List<String> oauth_info;
    private String up_status;
    private String up_url;

    public String getUser_token() {
        return user_token;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public List<String> getOauth_info() {
        return oauth_info;
    }

    public String getUp_status() {
        return up_status;
    }

    public String getUp_url() {
        return up_url;
    }
}
