/*
 * Carries the details of one custom payment order: game order id, price, count, product identity
 * and text, exchange rate, currency name, extra data, payment and currency types, and a
 * transaction id. Values are filled through the setters or through the nested Builder, which
 * writes into one instance and hands it back from create(). The class is Serializable, so
 * instances can go through standard Java serialization, and toString prints every field for
 * logging.
 */
package com.zenvovel.zghysdk.entity;

import com.game.sdk.domain.NotProguard;

import java.io.Serializable;

@NotProguard
public class ZGHYCustomPayParam implements Serializable {
    /**
     * Order id, price, product id and name start as null and must be set by the caller; nothing
     * here checks them.
     */
    private String cp_order_id;
    private Integer product_price;
    /**
     * Defaults apply when a field is not set: one item, a rate of 1, an empty description and ext,
     * and a fixed Chinese currency label.
     */
    private Integer product_count = 1;
    private String product_id;
    private String product_name;
    private String product_desc = "";
    private Integer exchange_rate = 1;
    private String currency_name = "金币";
    private String ext = "";
    /**
     * Primitive ints, so unset payment and currency types read as 0 rather than null.
     */
    private int paymentType;
    private int currencyType;
    /**
     * Only settable through setTransactionid; the Builder has no matching method, so code using
     * the Builder must set it on the created object.
     */
    private String transactionid;

    public ZGHYCustomPayParam() {
    }

    public String getTransactionid() {
        return transactionid;
    }

    public void setTransactionid(String transactionid) {
        this.transactionid = transactionid;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public int getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(int currencyType) {
        this.currencyType = currencyType;
    }

    public String getCp_order_id() {
        return cp_order_id;
    }

    public Integer getProduct_price() {
        return product_price;
    }

    public Integer getProduct_count() {
        return product_count;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_desc() {
        return product_desc;
    }

    public Integer getExchange_rate() {
        return exchange_rate;
    }

    public String getCurrency_name() {
        return currency_name;
    }

    public String getExt() {
        return ext;
    }

    public void setCp_order_id(String cp_order_id) {
        this.cp_order_id = cp_order_id;
    }

    public void setProduct_price(Integer product_price) {
        this.product_price = product_price;
    }

    public void setProduct_count(Integer product_count) {
        this.product_count = product_count;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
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

    @Override
    public String toString() {
        // Strings are quoted and numbers are not, and a null field prints inside its quotes, e.g.
        // cp_order_id='null'.
        return "ZGHYCustomPayParam{" + "cp_order_id='" + cp_order_id + '\'' + ", product_price=" + product_price + ", product_count=" + product_count + ", product_id='" + product_id + '\'' + ", product_name='" + product_name + '\'' + ", product_desc='" + product_desc + '\'' + ", exchange_rate=" + exchange_rate + ", currency_name='" + currency_name + '\'' + ", ext='" + ext + '\'' + ", paymentType=" + paymentType + ", currencyType=" + currencyType + ", transactionid='" + transactionid + '\'' + '}';
    }

    @NotProguard
    public static class Builder {
        /**
         * The Builder owns exactly one instance, created up front; every setter writes into it and
         * returns the Builder for chaining.
         */
        private ZGHYCustomPayParam payParam = new ZGHYCustomPayParam();

        public Builder setCp_order_id(String cp_order_id) {
            payParam.setCp_order_id(cp_order_id);
            return this;
        }

        public Builder setProduct_price(Integer product_price) {
            payParam.setProduct_price(product_price);
            return this;
        }

        public Builder setProduct_count(Integer product_count) {
            payParam.setProduct_count(product_count);
            return this;
        }

        public Builder setProduct_id(String product_id) {
            payParam.setProduct_id(product_id);
            return this;
        }

        public Builder setProduct_name(String product_name) {
            payParam.setProduct_name(product_name);
            return this;
        }

        public Builder setProduct_desc(String product_desc) {
            payParam.setProduct_desc(product_desc);
            return this;
        }

        public Builder setExchange_rate(Integer exchange_rate) {
            payParam.setExchange_rate(exchange_rate);
            return this;
        }

        public Builder setCurrency_name(String currency_name) {
            payParam.setCurrency_name(currency_name);
            return this;
        }

        public Builder setExt(String ext) {
            payParam.setExt(ext);
            return this;
        }

        public Builder setPaymentType(int paymentType) {
            payParam.setPaymentType(paymentType);
            return this;
        }

        public Builder setCurrencyType(int currencyType) {
            payParam.setCurrencyType(currencyType);
            return this;
        }

        /**
         * Returns the same instance on every call, not a copy, so setters called on the Builder
         * after create() still change the object already handed out.
         */
        public ZGHYCustomPayParam create() {
            return payParam;
        }
    }

}
