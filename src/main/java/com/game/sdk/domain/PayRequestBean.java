package com.game.sdk.domain;

/**
 * Pays an order with one of its pay types.
 */
@NotProguard
public class PayRequestBean extends BaseRequestBean {
    private String order_id;
    private String paytype;

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }
}
