package com.game.sdk.domain;

import java.util.List;

/**
 * Order the server made for a pay request, with prices in yuan and the pay types offered.
 */
@NotProguard
public class NativePayBean {
    private String order_id;
    private String product_name;
    private float product_price;
    private float amount;
    private List<PayTypeBean> pay_type;

    public String getOrder_id() {
        return order_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public float getProduct_price() {
        return product_price;
    }

    public float getAmount() {
        return amount;
    }

    public List<PayTypeBean> getPay_type() {
        return pay_type;
    }
}
