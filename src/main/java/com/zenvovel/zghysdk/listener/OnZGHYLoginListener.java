/*
 * Login callbacks: success passes the openid, the token and a ZGHYNotices object, while failure
 * passes an int code and an error text.
 */
package com.zenvovel.zghysdk.listener;

import com.zenvovel.zghysdk.entity.ZGHYNotices;
import com.game.sdk.domain.NotProguard;

@NotProguard
public interface OnZGHYLoginListener {

    @NotProguard
    void loginSuccess(String openid, String oauth_token, ZGHYNotices notices);

    @NotProguard
    void loginError(int resultCode, String error);

}
