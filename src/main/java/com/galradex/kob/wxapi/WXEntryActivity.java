/*
 * Activity that receives WeChat OpenSDK responses and passes each one unchanged to the inherited
 * WXResultActivity handling.
 */
package com.galradex.kob.wxapi;

import com.game.sdk.plugin.sdklogin.WXResultActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WXEntryActivity extends WXResultActivity {
    @Override
    public void onResp(BaseResp resp) {
        super.onResp(resp);
    }
}
