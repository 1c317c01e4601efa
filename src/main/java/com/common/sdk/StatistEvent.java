/*
 * Names the analytics event keys that the SDK reports for account login and registration, one-tap
 * phone login, guest login, the verification-code flows for phone registration, password recovery
 * and phone binding, account switching and game entry. It also holds switches that decide whether
 * each statistics channel runs. The class has no logic: callers pass the string constants as event
 * names and read the boolean flags before recording.
 */
package com.common.sdk;

/**
 * Each string is a compile-time constant, so classes that use it get the value copied in when they
 * are compiled, and changing one means recompiling those callers. The boolean flags are public,
 * static and not final, so any code may switch them at run time, and every later read through this
 * class sees the new value.
 */
public class StatistEvent {

    //登录按钮点击事件
    public static final String EVENT_NAME_ACCOUNT_LOGIN_TOUCH = "account_login_touch";
    //获取注册按钮点击事件
    public static final String EVENT_NAME_ACCOUNT_REGISTER_TOUCH = "account_register_touch";
    //注册成功
    public static final String EVENT_NAME_ACCOUNT_REGISTER_SUCCESS = "account_register_success";
    //注册失败
    public static final String EVENT_NAME_ACCOUNT_REGISTER_FAILURE = "account_register_failure";
    //登录成功
    public static final String EVENT_NAME_ACCOUNT_LOGIN_SUCCESS = "account_login_success";
    //登录失败
    public static final String EVENT_NAME_ACCOUNT_LOGIN_FAILURE = "account_login_failure";
    //登录页面完成按钮点击事件
    public static final String EVENT_NAME_ACCOUNT_LOGIN_COMPLETE_TOUCH = "account_login_complete_touch";
    //注册页面完成按钮点击事件
    public static final String EVENT_NAME_ACCOUNT_REGISTER_COMPLETE_TOUCH = "account_register_complete_touch";
    //手机一键登录按钮点击事件
    public static final String EVENT_NAME_FAST_LOGIN_TOUCH = "fast_login_touch";
    //手机一键登录成功
    public static final String EVENT_NAME_FAST_LOGIN_SUCCESS = "fast_login_success";
    //手机一键登录失败
    public static final String EVENT_NAME_FAST_LOGIN_FAILURE = "fast_login_failure";
    //游客登录按钮点击事件
    public static final String EVENT_NAME_TOURISTS_LOGIN_TOUCH = "tourists_login_touch";
    //游客登录成功
    public static final String EVENT_NAME_TOURISTS_LOGIN_SUCCESS = "tourists_login_success";
    //游客登录失败
    public static final String EVENT_NAME_TOURISTS_LOGIN_FAILURE = "tourists_login_failure";
    //手机注册-点击获取验证码点击事件
    public static final String EVENT_NAME_PHONE_REGISTER_VERIFY = "phone_register_verify";
    //手机注册-手机注册按钮
    public static final String EVENT_NAME_PHONE_REGISTER_TOUCH = "phone_register_touch";
    //手机注册-手机注册完成按钮
    public static final String EVENT_NAME_PHONE_REGISTER_COMPLETE_TOUCH = "phone_register_complete_touch";
    //手机注册-验证码发送成功回调
    public static final String EVENT_NAME_PHONE_REGISTER_SUCCESS = "phone_register_success";
    //手机注册-验证码发送失败回调
    public static final String EVENT_NAME_PHONE_REGISTER_FAILURE = "phone_register_failure";
    //忘记密码-点击获取验证码点击事件
    public static final String EVENT_NAME_FORGET_PASSWORD_VERIFY = "forget_password_verify";
    //忘记密码-忘记密码按钮
    public static final String EVENT_NAME_FORGET_PASSWORD_TOUCH = "forget_password_touch";
    //忘记密码-忘记密码完成按钮
    public static final String EVENT_NAME_FORGET_PASSWORD_COMPLETE_TOUCH = "forget_password_complete_touch";
    //忘记密码-验证码发送成功回调
    public static final String EVENT_NAME_FORGET_PASSWORD_SUCCESS = "forget_password_success";
    //忘记密码-验证码发送失败回调
    public static final String EVENT_NAME_FORGET_PASSWORD_FAILURE = "forget_password_failure";
    //绑定手机-点击获取验证码点击事件
    public static final String EVENT_NAME_BIND_PHONE_VERIFY = "bind_phone_verify";
    //绑定手机-绑定手机按钮
    public static final String EVENT_NAME_BIND_PHONE_TOUCH = "bind_phone_touch";
    //绑定手机-绑定手机完成按钮
    public static final String EVENT_NAME_BIND_PHONE_COMPLETE_TOUCH = "bind_phone_complete_touch";
    //绑定手机-验证码发送成功回调
    public static final String EVENT_NAME_BIND_PHONE_SUCCESS = "bind_phone_success";
    //绑定手机-验证码发送失败回调
    public static final String EVENT_NAME_BIND_PHONE_FAILURE = "bind_phone_failure";
    //切换账号事件
    public static final String EVENT_NAME_SWITCH_ACCOUNT = "switch_account";
    //游戏进入sdk事件
    public static final String EVENT_NAME_ENTER_GAME_SUCCESS = "enter_game_success:";
    //游戏调用sdk事件
    public static final String EVENT_NAME_ENTER_GAME_CALL_SDK = "enter_game_call_sdk";


    //下面常量可以控制是否进行数据统计

    public static boolean IS_OPEN_SHARE_STATISTICS = false;

    /**
     * Starts false like the share flag above, so this channel stays off until some code sets it to
     * true.
     */
    public static boolean IS_OPEN_GUANG_DIAN_TONG_STATISTICS = false;

    /**
     * Also false by default; since it is not final, reads see whatever value was last assigned
     * rather than a compiled-in constant.
     */
    public static boolean IS_OPEN_TOU_TIAO_STATISTICS = false;

    /**
     * Off by default, like every flag in this group.
     */
    public static boolean IS_OPEN_REYUN_STATISTICS = false;

    /**
     * Off by default and independent of IS_OPEN_REYUN_STATISTICS: nothing here ties one flag to
     * another, so each must be set on its own.
     */
    public static boolean IS_OPEN_REYUN_OPRATE_STATISTICS = false;

}
