/*
 * At process start, reads the SDK init parameters and, if they ask for Guang Dian Tong statistics,
 * starts that tracking with their action-set ID and secret key.
 */
package com.zenvovel.zghysdk.accesschannel;

import android.app.Application;

import com.zenvovel.zghysdk.domain.statismanager.ZGHYAccessThirdPartySDKManager;
import com.game.sdk.InitDataManger;
import com.game.sdk.entity.ZGHYInitParams;

/**
 * 渠道application
 * */

public class AccessChannelApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // The Application itself is passed as context, so this runs once per process before any
        // activity starts.
        ZGHYInitParams zghyInitParams = InitDataManger.getInstance(this).getZGHYInitParams();
        if (zghyInitParams.isNeedGuangDianTongStatistics()) {
            String gdtUserActionSetID = zghyInitParams.getGdtUserActionSetID();
            String gdtSecretKey = zghyInitParams.getGdtSecretKey();
            ZGHYAccessThirdPartySDKManager.initGDTStatist(this, gdtUserActionSetID, gdtSecretKey);
        }
    }
}
