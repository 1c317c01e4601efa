/*
 * Abstract Application base whose onCreate only calls AccessChannelApplication's; concrete
 * applications must subclass it.
 */
package com.zenvovel.zghysdk;

import com.zenvovel.zghysdk.accesschannel.AccessChannelApplication;
import com.game.sdk.domain.NotProguard;

@NotProguard
public abstract class ZGHYApplication extends AccessChannelApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
