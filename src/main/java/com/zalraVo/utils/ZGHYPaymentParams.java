/*
 * Holds a payment's order ids and the key names used for its payment fields.
 */
package com.zalraVo.utils;

public class ZGHYPaymentParams {
    public ZGHYPaymentParams(){}

    /* payment order ids */
    public String orderid;

    /**
     * Both id fields are public and stay null until assigned.
     */
    public String cporderid;

    /* business params */
    public static final String ORDERID = "orderid";

    /**
     * ORDERID and CP_ORDER_ID equal the names of the two id fields, so each field maps onto the
     * key of the same name.
     */
    public static final String CP_ORDER_ID = "cporderid";

    public static final String PRODUCT_ID = "pid";

    public static final String PRODUCT_NAME = "productName";

    public static final String PRODUCT_NUM = "num";

    public static final String PRODUCT_PRICE = "price";

    public static final String CURRENCY_TYPE = "currencytype";

    public static final String CURRENCY_AMOUNT = "currencyamount";
    // payment type
    public static final String PAYMENT_TYPE = "paymenttype";

    public static final String TRANS_ACTIONID = "transactionid";

    public static final String RESPONSE_CODE = "respcode";
}
