package com.game.sdk.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.game.sdk.domain.ThirdLoginRequestBean;

/**
 * Third-party login: init the platforms, log in by type (2 QQ, 3 WeChat), and report the
 * platform's answer to an IHuoLoginListener.
 */
public abstract class IHuoLogin {

    public abstract void initShareSdk(Context context);

    public abstract void initQQ(Activity activity, String qqAppId, String qqAppKey);

    public abstract void initWx(Activity activity, String wxAppId, String wxAppSecret);

    public abstract void initXinNan(String appKey, String appSecret, String redirectUrl);

    public abstract void loginByThird(Activity activity, int loginType);

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void onDestroy();

    public interface IHuoLoginListener {
        /**
         * @param code 1 authorised, 0 cancelled, -1 failed; bean is set only on 1
         */
        void onLoginResult(int code, String msg, ThirdLoginRequestBean thirdLoginRequestBean);
    }
}
