/*
 * Empty implementation of OnZGHYInitListener whose two callbacks ignore their code and message.
 */
package com.zenvovel.zghysdk.listener.imp;

import com.zenvovel.zghysdk.listener.OnZGHYInitListener;

public class OnZGHYInitListenerImp implements OnZGHYInitListener {

    @Override
    public void initSuccess(String code,String msg) {

    }

    @Override
    public void initError(String code,String msg) {

    }

}
