/*
 * Logout callbacks with the same type codes 1, 2 and 3 and the same method signatures as
 * OnZGHYBackLoginListener.
 */
package com.zenvovel.zghysdk.listener;

import com.game.sdk.domain.NotProguard;

@NotProguard
public interface OnZGHYLogoutListener {

    int TYPE_NORMAL_LOGOUT = 0x001;
    int TYPE_SWITCH_ACCOUNT = 0x002;
    int TYPE_TOKEN_INVALID = 0x003;

    void logoutSuccess(int type, String openid, String oauth_token);

    void logoutError(int resultCode, String error, String errorText);

}
