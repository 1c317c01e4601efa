/*
 * Phone-bind request on top of the base fields: the account name and old password, the phone and
 * its SMS code, and a new password; unset fields stay null.
 */
package com.game.sdk.domain;

@NotProguard
public class MobileBindRequestBean extends BaseRequestBean {
    private String username;
    private String old_pwd;
    private String mobile;
    private String sms_code;
    private String new_pwd;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setOld_pwd(String old_pwd) {
        this.old_pwd = old_pwd;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSms_code(String sms_code) {
        this.sms_code = sms_code;
    }

    public void setNew_pwd(String new_pwd) {
        this.new_pwd = new_pwd;
    }
}
