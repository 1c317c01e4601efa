/*
 * Share callbacks, one per outcome, each given only a message string.
 */
package com.zenvovel.zghysdk.listener;

import com.game.sdk.domain.NotProguard;

@NotProguard
public interface OnZGHYShareListener {

    void onShareSuccess(String msg);

    void onShareFailure(String msg);

    void onShareCancel(String msg);

}
