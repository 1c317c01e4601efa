/*
 * Gson sends the name and password together with the base credentials, the token and the adjusted
 * timestamp.
 */
package com.game.sdk.domain;

/**
 * Account login and register.
 */
@NotProguard
public class LoginRequestBean extends BaseRequestBean {
    private String username;
    private String password;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
