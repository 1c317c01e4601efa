package com.game.sdk.domain;

/**
 * The user name the bound phone number replaces.
 */
@NotProguard
public class MobileBindResultBean {
    private String username;

    public String getUsername() {
        return username;
    }
}
