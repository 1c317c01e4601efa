// Stand-in for code that cannot be had here; README lists the stand-ins.
package com.ss.android.common.applog;

/**
 * Stand-in for Toutiao's tracker settings (not served by any registry), built by TeaConfigBuilder.
 */
public class TeaConfig {
    final String appName;
    final String channel;
    final int aid;

    TeaConfig(String appName, String channel, int aid) {
        this.appName = appName;
        this.channel = channel;
        this.aid = aid;
    }
}
