package com.game.sdk.domain;

/**
 * Startup request: how often this install has opened the SDK.
 */
@NotProguard
public class StartUpBean extends BaseRequestBean {
    private String open_cnt;

    public void setOpen_cnt(String open_cnt) {
        this.open_cnt = open_cnt;
    }
}
