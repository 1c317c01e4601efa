/*
 * The login outcome: the member id, game token and notice on success, or a code and a message on
 * failure.
 */
package com.game.sdk.listener;

import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.domain.NotProguard;

@NotProguard
public interface OnLoginListener {
    void loginSuccess(LogincallBack logincallback);

    void loginError(LoginErrorMsg loginErrorMsg);
}
