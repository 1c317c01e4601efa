/*
 * Bind-check request: the base fields plus the member id to check.
 */
package com.game.sdk.domain;

@NotProguard
public class CheckBindingBean extends BaseRequestBean {
    private String mem_id;

    public void setMem_id(String mem_id) {
        this.mem_id = mem_id;
    }
}
