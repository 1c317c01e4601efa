package com.game.sdk.domain;

/**
 * A login as the game gets it: member id, token for the game's server, and the server's notice.
 */
@NotProguard
public class LogincallBack {
    public String mem_id;
    public String user_token;
    public Notice notice;
}
