/*
 * Asks for an SMS code for a phone; smstype goes to the server exactly as given.
 */
package com.game.sdk.domain;

@NotProguard
public class SmsSendRequestBean extends BaseRequestBean {
    private String mobile;
    private String smstype;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSmstype(String smstype) {
        this.smstype = smstype;
    }
}
