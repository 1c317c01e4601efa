/*
 * Wraps a CustomPayParam as the orderinfo of a request, on top of the fields inherited from
 * BaseRequestBean.
 */
package com.game.sdk.domain;

public class SdkPayRequestBean extends BaseRequestBean {
    private CustomPayParam orderinfo;

    public CustomPayParam getOrderinfo() {
        return orderinfo;
    }

    public void setOrderinfo(CustomPayParam orderinfo) {
        this.orderinfo = orderinfo;
    }
}
