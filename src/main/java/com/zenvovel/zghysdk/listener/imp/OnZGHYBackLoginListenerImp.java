/*
 * Empty implementation of OnZGHYBackLoginListener: both callbacks do nothing, so a subclass may
 * override just the one it needs.
 */
package com.zenvovel.zghysdk.listener.imp;

import com.zenvovel.zghysdk.listener.OnZGHYBackLoginListener;

public class OnZGHYBackLoginListenerImp implements OnZGHYBackLoginListener {

    @Override
    public void logoutSuccess(int type, String openid, String oauth_token) {

    }

    @Override
    public void logoutError(int resultCode, String error, String errorText) {

    }

}
