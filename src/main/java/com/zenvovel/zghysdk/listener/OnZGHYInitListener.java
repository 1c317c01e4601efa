package com.zenvovel.zghysdk.listener;

import com.game.sdk.domain.NotProguard;

/**
 * Success and failure both report the same gameSign and appId pair.
 */
@NotProguard
public interface OnZGHYInitListener {

    void initSuccess(String gameSign,String appId);

    void initError(String gameSign,String appId);

}
