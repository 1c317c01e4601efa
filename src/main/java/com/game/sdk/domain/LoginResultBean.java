package com.game.sdk.domain;

/**
 * A logged-in member; tester 1 marks an account that pays in the sandbox.
 */
@NotProguard
public class LoginResultBean {
    private String mem_id;
    private String cp_user_token;
    private int tester;
    private Notice notice;

    public String getMem_id() {
        return mem_id;
    }

    public String getCp_user_token() {
        return cp_user_token;
    }

    public int getTester() {
        return tester;
    }

    public Notice getNotice() {
        return notice;
    }
}
