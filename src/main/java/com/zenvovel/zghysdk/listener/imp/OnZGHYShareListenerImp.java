/*
 * Empty implementation of OnZGHYShareListener; success, failure and cancel all do nothing with the
 * message.
 */
package com.zenvovel.zghysdk.listener.imp;

import com.zenvovel.zghysdk.listener.OnZGHYShareListener;

public class OnZGHYShareListenerImp implements OnZGHYShareListener {

    @Override
    public void onShareSuccess(String msg) {

    }

    @Override
    public void onShareFailure(String msg) {

    }

    @Override
    public void onShareCancel(String msg) {

    }

}
