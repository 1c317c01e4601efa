/*
 * Gson turns this into the pay request's JSON. The game fills it through setters, and
 * checkPayParams reads the order id, name and price.
 */
package com.game.sdk.domain;

/**
 * Order details the game pays for, price in yuan.
 */
@NotProguard
public class CustomPayParam {
    private String cp_order_id;
    /**
     * A float in yuan, so amounts such as 6.0 or 0.99 fit; checkPayParams rejects 0 or less.
     */
    private float product_price;
    /**
     * Boxed Integer fields stay null when unset, and Gson by default leaves null fields out of the
     * JSON.
     */
    private Integer product_count;
    private String product_id;
    private String product_name;
    private String product_desc;
    private Integer exchange_rate;
    private String currency_name;
    private String ext;

    public String getCp_order_id() {
        return cp_order_id;
    }

    public void setCp_order_id(String cp_order_id) {
        this.cp_order_id = cp_order_id;
    }

    public float getProduct_price() {
        return product_price;
    }

    public void setProduct_price(float product_price) {
        this.product_price = product_price;
    }

    public void setProduct_count(Integer product_count) {
        this.product_count = product_count;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setProduct_desc(String product_desc) {
        this.product_desc = product_desc;
    }

    public void setExchange_rate(Integer exchange_rate) {
        this.exchange_rate = exchange_rate;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }
}
