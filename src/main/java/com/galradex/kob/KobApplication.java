package com.galradex.kob;

import com.zenvovel.zghysdk.ZGHYApplication;

/**
 * The app's Application: the SDK's, which starts GDT tracking before any activity.
 */
public class KobApplication extends ZGHYApplication {
}
