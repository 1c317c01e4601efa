/*
 * Result of a payment check: adds an integer pay code and a message to the fields it gets from
 * BaseResultBean, with plain getters and setters.
 */
package com.zenvovel.zghysdk.bean;

import com.game.sdk.domain.BaseResultBean;

public class CheckPayResult  extends BaseResultBean{
    private int pay_code;
    private String pay_msg;

    public int getPay_code() {
        return pay_code;
    }

    public void setPay_code(int pay_code) {
        this.pay_code = pay_code;
    }

    public String getPay_msg() {
        return pay_msg;
    }

    public void setPay_msg(String pay_msg) {
        this.pay_msg = pay_msg;
    }
}
