/*
 * Told how a role upload ended; a failure passes only the message.
 */
package com.game.sdk.domain;

@NotProguard
public interface SubmitRoleInfoCallBack {
    void submitSuccess();

    void submitFail(String msg);
}
