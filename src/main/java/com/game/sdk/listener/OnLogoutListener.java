package com.game.sdk.listener;

import com.game.sdk.domain.NotProguard;

/**
 * The code passed to logoutSuccess is one of the TYPE values, the same as in OnZGHYLogoutListener.
 */
@NotProguard
public interface OnLogoutListener {
    int TYPE_NORMAL_LOGOUT = 0x001;
    int TYPE_SWITCH_ACCOUNT = 0x002;
    int TYPE_TOKEN_INVALID = 0x003;

    void logoutSuccess(int code, String msg_code, String msg);

    void logoutError(int code, String msg_code, String msg);
}
