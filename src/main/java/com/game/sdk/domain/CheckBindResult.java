/*
 * Gson fills the private fields from the bind-check answer. The class has only getters, so every
 * value comes from the server.
 */
package com.game.sdk.domain;

/**
 * Phone bind state of a member; status 0 means no phone is bound yet.
 */
@NotProguard
public class CheckBindResult {
    private int status;
    private String mobile_bind_url;
    /**
     * Texts for a prompt about binding, worded by the server.
     */
    private String title_text;
    private String msg_text;
    private String confirm_text;
    private String cancel_text;

    public int getStatus() {
        return status;
    }

    public String getMobile_bind_url() {
        return mobile_bind_url;
    }

    public String getTitle_text() {
        return title_text;
    }

    public String getMsg_text() {
        return msg_text;
    }

    public String getConfirm_text() {
        return confirm_text;
    }

    public String getCancel_text() {
        return cancel_text;
    }
}
