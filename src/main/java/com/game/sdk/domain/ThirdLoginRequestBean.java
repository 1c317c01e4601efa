/*
 * Third-party login request on top of the base fields. The caller sets only the fields its
 * provider needs, and the rest stay null and are left out of the JSON.
 */
package com.game.sdk.domain;

/**
 * Third-party login: userfrom 2 is QQ (openid, token), 3 is WeChat (code).
 */
@NotProguard
public class ThirdLoginRequestBean extends BaseRequestBean {
    private String userfrom;
    private String openid;
    private String access_token;
    /**
     * The expiry is sent as a string, without parsing.
     */
    private String expires_date;
    private String code;
    /**
     * The WeChat app id and secret travel in the request body along with the code.
     */
    private String wxappid;
    private String wxsecret;
    private String extra;

    public void setUserfrom(String userfrom) {
        this.userfrom = userfrom;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setExpires_date(String expires_date) {
        this.expires_date = expires_date;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setWxappid(String wxappid) {
        this.wxappid = wxappid;
    }

    public void setWxsecret(String wxsecret) {
        this.wxsecret = wxsecret;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
