package com.game.sdk.domain;

/**
 * A paid order; money is in yuan.
 */
@NotProguard
public class PaymentCallbackInfo {
    public String msg;
    public float money;
}
