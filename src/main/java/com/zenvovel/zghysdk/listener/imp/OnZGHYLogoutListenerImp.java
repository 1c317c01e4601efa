/*
 * Empty implementation of OnZGHYLogoutListener: both callbacks do nothing, so a subclass may
 * override just the one it needs.
 */
package com.zenvovel.zghysdk.listener.imp;

import com.zenvovel.zghysdk.listener.OnZGHYLogoutListener;

public class OnZGHYLogoutListenerImp implements OnZGHYLogoutListener {

    @Override
    public void logoutSuccess(int type, String openid, String oauth_token) {

    }

    @Override
    public void logoutError(int resultCode, String error, String errorText) {

    }

}
