package com.zenvovel.zghysdk.listener;

import com.game.sdk.domain.NotProguard;

/**
 * Success and failure both report a code and a message.
 */
@NotProguard
public interface OnZGHYInitListener {

    void initSuccess(String code,String msg);

    void initError(String code,String msg);

}
