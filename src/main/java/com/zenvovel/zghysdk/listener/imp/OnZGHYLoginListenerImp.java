/*
 * Empty implementation of OnZGHYLoginListener; both login callbacks do nothing, so subclasses
 * override only the outcomes they care about.
 */
package com.zenvovel.zghysdk.listener.imp;

import com.zenvovel.zghysdk.entity.ZGHYNotices;
import com.zenvovel.zghysdk.listener.OnZGHYLoginListener;

public class OnZGHYLoginListenerImp implements OnZGHYLoginListener {

    @Override
    public void loginSuccess(String openid, String oauth_token, ZGHYNotices notices) {

    }

    @Override
    public void loginError(int resultCode, String error) {

    }

}
