package com.zenvovel.zghysdk.domain.channelmanager;

import com.zenvovel.zghysdk.domain.sdkmanager.ISdkManager;

/**
 * 处理外部存在 sdk 统计的渠道
 * */

public interface IZGHYHandleOutSDKManager extends ISdkManager {
}
