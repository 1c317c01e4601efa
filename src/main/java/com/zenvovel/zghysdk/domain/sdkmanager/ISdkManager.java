/*
 * Combines the activity, configuration, initialization and user manager interfaces into one type,
 * adding no members of its own.
 */
package com.zenvovel.zghysdk.domain.sdkmanager;

import com.zenvovel.zghysdk.domain.IActivityManager;
import com.zenvovel.zghysdk.domain.IConfigManager;
import com.zenvovel.zghysdk.domain.IInitManager;
import com.zenvovel.zghysdk.domain.IUserManager;

public interface ISdkManager extends IActivityManager, IConfigManager, IInitManager, IUserManager {
}
