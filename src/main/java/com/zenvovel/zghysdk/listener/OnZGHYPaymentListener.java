/*
 * Payment callbacks; the fee is a boxed Integer, so it may be null.
 */
package com.zenvovel.zghysdk.listener;

import com.game.sdk.domain.NotProguard;

@NotProguard
public interface OnZGHYPaymentListener {

    void success(String msg, Integer fee);

    void failure(int resultCode, String msg, Integer fee);

}
