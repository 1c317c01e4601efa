/*
 * Empty implementation of OnZGHYPaymentListener; success and failure ignore the message and the
 * fee.
 */
package com.zenvovel.zghysdk.listener.imp;

import com.zenvovel.zghysdk.listener.OnZGHYPaymentListener;

public class OnZGHYPaymentListenerImp implements OnZGHYPaymentListener {

    @Override
    public void success(String msg, Integer fee) {

    }

    @Override
    public void failure(int resultCode, String msg, Integer fee) {

    }

}
