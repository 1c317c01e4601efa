/*
 * Builds each SDK endpoint by joining BASE_URL, "/v7/" and a path; for example, a BASE_URL of "X"
 * gives "X/v7/user/login".
 */
package com.game.sdk.http;

import com.game.sdk.SdkConstants;

/**
 * SDK API addresses, on the server that the ZGHY_SDK_URL setting names.
 */
public class SdkApi {
    private static String url(String path) {
        // BASE_URL is read on every call, so addresses follow whatever initSdk last set; before
        // init, the prefix is the text "null".
        return SdkConstants.BASE_URL + "/v7/" + path;
    }

    public static String getStartup() {
        return url("system/startup");
    }

    public static String getLogin() {
        return url("user/login");
    }

    public static String getRegister() {
        return url("user/register");
    }

    public static String getThirdLogin() {
        return url("user/oauthlogin");
    }

    public static String getLogout() {
        return url("user/logout");
    }

    public static String getUserCenter() {
        return url("user/center");
    }

    public static String getUpRoleInfo() {
        return url("user/uproleinfo");
    }

    public static String getBind() {
        return url("user/checkbind");
    }

    public static String getSmsSend() {
        return url("sms/send");
    }

    public static String getOfflineMobileBind() {
        return url("user/mobilebind");
    }

    public static String getWebSdkPay() {
        return url("pay/sdkpay");
    }

    public static String getPay() {
        return url("pay/pay");
    }

    public static String getSandboxConfig() {
        return url("sandbox/config");
    }

    public static String getSandboxpay() {
        return url("sandbox/pay");
    }
}
