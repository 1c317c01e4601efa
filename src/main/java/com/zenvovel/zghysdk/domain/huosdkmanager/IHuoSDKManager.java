/*
 * Combines the activity, config, recycle, init and user manager contracts into one type, adding no
 * methods of its own.
 */
package com.zenvovel.zghysdk.domain.huosdkmanager;

import com.zenvovel.zghysdk.domain.IActivityManager;
import com.zenvovel.zghysdk.domain.IConfigManager;
import com.zenvovel.zghysdk.domain.IInitManager;
import com.zenvovel.zghysdk.domain.IRecycle;
import com.zenvovel.zghysdk.domain.IUserManager;

public interface IHuoSDKManager extends IActivityManager, IConfigManager,
        IRecycle, IInitManager,IUserManager{
}
