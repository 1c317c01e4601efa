package com.telroria.kob;

public final class R {
    public static final class style {
        /** 基础主题

     */
        public static final int AppBaseTheme=0x7f080000;
        /** 从底部弹出动画

     */
        public static final int BottomDialogAnimation=0x7f080001;
        /** 底部弹窗动画主题样式
     */
        public static final int BottomDialogStyle=0x7f080002;
        /** 分享列表样式

     */
        public static final int ButtonShareStyle=0x7f080003;
        /** 透明样式

     */
        public static final int Theme_Transparent=0x7f080004;
        /** Base application theme.

     */
        public static final int huo_sdk_AppTheme=0x7f080005;
        /** Theme を使用して全画面を表示

     */
        public static final int huo_sdk_FullscreenTheme=0x7f080006;
        public static final int huo_sdk_customDialog=0x7f080007;
        public static final int huo_sdk_dialog_bg_style=0x7f080008;
    }
    public static final class string {
        public static final int SDK_404=0x7f070000;
        public static final int app_name=0x7f070001;
        public static final int bindingdesc=0x7f070002;
        public static final int desc=0x7f070003;
        public static final int done=0x7f070004;
        public static final int go=0x7f070005;
        public static final int go_to_binding=0x7f070006;
        public static final int hours_ago=0x7f070007;
        /** 论坛
         */
        public static final int huo_sdk_btn_bbs=0x7f070008;
        /** 福利
         */
        public static final int huo_sdk_btn_gift=0x7f070009;
        /** 认证
         */
        public static final int huo_sdk_btn_identify=0x7f07000a;
        /** 客服
         */
        public static final int huo_sdk_btn_server=0x7f07000b;
        /** 用户
         */
        public static final int huo_sdk_btn_user=0x7f07000c;
        /** 正在初始化SDK...
         */
        public static final int init_loading=0x7f07000d;
        /** 请登录
         */
        public static final int init_login=0x7f07000e;
        /** 初始化完成
         */
        public static final int init_success=0x7f07000f;
        public static final int just_now=0x7f070010;
        public static final int loading_msg=0x7f070011;
        public static final int logining=0x7f070012;
        public static final int logout_success=0x7f070013;
        public static final int minutes_ago=0x7f070014;
        public static final int next=0x7f070015;
        public static final int not_install_QQ=0x7f070016;
        public static final int not_install_SinaWeibo=0x7f070017;
        public static final int not_install_Wechat=0x7f070018;
        public static final int not_logged_in=0x7f070019;
        public static final int search=0x7f07001a;
        public static final int send=0x7f07001b;
        /** 尚未安装手Q,无法进行QQ授权登录
         */
        public static final int tencent_install_QQ=0x7f07001c;
        /** 尚未安装微信,无法进行微信授权登录
         */
        public static final int tencent_install_WX=0x7f07001d;
    }
    public static final class layout {
        public static final int huo_sdk_activity_float_web=0x7f060000;
        public static final int huo_sdk_activity_huo_bind=0x7f060001;
        public static final int huo_sdk_activity_huo_login=0x7f060002;
        public static final int huo_sdk_activity_web_pay=0x7f060003;
        public static final int huo_sdk_dialog_loading=0x7f060004;
        public static final int huo_sdk_dialog_logout=0x7f060005;
        public static final int huo_sdk_dialog_notice=0x7f060006;
        public static final int huo_sdk_dialog_open_float=0x7f060007;
        public static final int huo_sdk_dialog_pay=0x7f060008;
        public static final int huo_sdk_dialog_retry=0x7f060009;
        public static final int huo_sdk_dialog_share=0x7f06000a;
        public static final int huo_sdk_float_bottom=0x7f06000b;
        public static final int huo_sdk_float_hide_dialog=0x7f06000c;
        public static final int huo_sdk_float_layout=0x7f06000d;
        public static final int huo_sdk_hint_install_wxpay=0x7f06000e;
        public static final int huo_sdk_include_binded=0x7f06000f;
        public static final int huo_sdk_include_binding=0x7f060010;
        public static final int huo_sdk_include_fast_login=0x7f060011;
        public static final int huo_sdk_include_login=0x7f060012;
        public static final int huo_sdk_include_mobile_login=0x7f060013;
        public static final int huo_sdk_include_resetpwd=0x7f060014;
        public static final int huo_sdk_include_user_register=0x7f060015;
        public static final int huo_sdk_inlude_mobile_register=0x7f060016;
        public static final int huo_sdk_item_pay=0x7f060017;
        public static final int huo_sdk_pay_cancel=0x7f060018;
        public static final int huo_sdk_pay_change=0x7f060019;
        public static final int huo_sdk_pay_success=0x7f06001a;
        public static final int huo_sdk_pay_view=0x7f06001b;
        public static final int huo_sdk_pop_record_account=0x7f06001c;
        public static final int huo_sdk_pop_record_account_list_item=0x7f06001d;
        public static final int huo_sdk_toast_top=0x7f06001e;
        public static final int huo_sdk_view_select_account=0x7f06001f;
        public static final int huosdk_item_select_account=0x7f060020;
        public static final int zghy_sdk_activity_launcher=0x7f060021;
        /** 启动页，更新启动页图片，参照此布局
         */
        public static final int zghy_sdk_activity_splash=0x7f060022;
    }
    public static final class id {
        /** 分享到QQ
         */
        public static final int bt_shareQQ=0x7f050000;
        /** 分享到QQZone
         */
        public static final int bt_shareQZone=0x7f050001;
        /** 分享到微博
         */
        public static final int bt_shareSinaWeibo=0x7f050002;
        /** 分享到微信
         */
        public static final int bt_shareWechat=0x7f050003;
        /** 分享到微信朋友圈
         */
        public static final int bt_shareWechatmoments=0x7f050004;
        public static final int cb_select_account=0x7f050005;
        public static final int huo_pay_cancel_view=0x7f050006;
        public static final int huo_pay_change_view=0x7f050007;
        public static final int huo_pay_success_view=0x7f050008;
        public static final int huo_pay_view=0x7f050009;
        public static final int huo_rl_mMobileBindPwd=0x7f05000a;
        public static final int huo_rl_mRegisterPwd=0x7f05000b;
        public static final int huo_sdk_bindView=0x7f05000c;
        public static final int huo_sdk_btn_binding=0x7f05000d;
        public static final int huo_sdk_btn_cancel=0x7f05000e;
        public static final int huo_sdk_btn_confirm=0x7f05000f;
        public static final int huo_sdk_btn_install=0x7f050010;
        public static final int huo_sdk_btn_loginSubmit=0x7f050011;
        public static final int huo_sdk_btn_mLoginSubmit=0x7f050012;
        public static final int huo_sdk_btn_mMobileBindSendCode=0x7f050013;
        public static final int huo_sdk_btn_mMobileBindSubmit=0x7f050014;
        public static final int huo_sdk_btn_mRegisterSendCode=0x7f050015;
        public static final int huo_sdk_btn_mRegisterSubmit=0x7f050016;
        public static final int huo_sdk_btn_mResetpwdSendCode=0x7f050017;
        public static final int huo_sdk_btn_mSendCode=0x7f050018;
        public static final int huo_sdk_btn_nextbinding=0x7f050019;
        public static final int huo_sdk_btn_resetPwd=0x7f05001a;
        public static final int huo_sdk_btn_submit=0x7f05001b;
        public static final int huo_sdk_btn_uRegisterSubmit=0x7f05001c;
        public static final int huo_sdk_cancel_tv=0x7f05001d;
        public static final int huo_sdk_confirm_tv=0x7f05001e;
        public static final int huo_sdk_content_text=0x7f05001f;
        public static final int huo_sdk_dialog_logout_cancel=0x7f050020;
        /** 确定按钮
         */
        public static final int huo_sdk_dialog_logout_confirm=0x7f050021;
        public static final int huo_sdk_et_loginAccount=0x7f050022;
        public static final int huo_sdk_et_loginPwd=0x7f050023;
        public static final int huo_sdk_et_mInvitationCode=0x7f050024;
        public static final int huo_sdk_et_mLoginAccount=0x7f050025;
        public static final int huo_sdk_et_mLoginSmsCode=0x7f050026;
        public static final int huo_sdk_et_mMobileBindAccount=0x7f050027;
        public static final int huo_sdk_et_mMobileBindCode=0x7f050028;
        public static final int huo_sdk_et_mMobileBindPwd=0x7f050029;
        public static final int huo_sdk_et_mRegisterAccount=0x7f05002a;
        public static final int huo_sdk_et_mRegisterCode=0x7f05002b;
        public static final int huo_sdk_et_mRegisterPwd=0x7f05002c;
        public static final int huo_sdk_et_resetPwd=0x7f05002d;
        public static final int huo_sdk_et_resetPwdAccount=0x7f05002e;
        public static final int huo_sdk_et_securityCode=0x7f05002f;
        public static final int huo_sdk_et_uInvitationCode=0x7f050030;
        public static final int huo_sdk_et_uRegisterAccount=0x7f050031;
        public static final int huo_sdk_et_uRegisterPwd=0x7f050032;
        public static final int huo_sdk_fastLoginView=0x7f050033;
        /** bbs lay
         */
        public static final int huo_sdk_float_item_bbs_lay=0x7f050034;
        /** gift lay
         */
        public static final int huo_sdk_float_item_gift_lay=0x7f050035;
        /** 悬浮球的背景图
         */
        public static final int huo_sdk_float_item_id=0x7f050036;
        /** identify lay
         */
        public static final int huo_sdk_float_item_identify_lay=0x7f050037;
        /** server lay
         */
        public static final int huo_sdk_float_item_server_lay=0x7f050038;
        /** user lay
         */
        public static final int huo_sdk_float_item_user_lay=0x7f050039;
        public static final int huo_sdk_hide_area=0x7f05003a;
        public static final int huo_sdk_huobindview=0x7f05003b;
        public static final int huo_sdk_huotipview=0x7f05003c;
        public static final int huo_sdk_img_pwd_log=0x7f05003d;
        public static final int huo_sdk_img_resetPwd_show_pwd=0x7f05003e;
        public static final int huo_sdk_img_show_pwd=0x7f05003f;
        public static final int huo_sdk_item_lay=0x7f050040;
        public static final int huo_sdk_iv_cancel=0x7f050041;
        public static final int huo_sdk_iv_circle=0x7f050042;
        public static final int huo_sdk_iv_code=0x7f050043;
        public static final int huo_sdk_iv_delete=0x7f050044;
        public static final int huo_sdk_iv_fastLoading=0x7f050045;
        public static final int huo_sdk_iv_float=0x7f050046;
        /** 隐藏图标
         */
        public static final int huo_sdk_iv_hide=0x7f050047;
        public static final int huo_sdk_iv_hide_anim=0x7f050048;
        public static final int huo_sdk_iv_invitationCode=0x7f050049;
        public static final int huo_sdk_iv_loginQq=0x7f05004a;
        public static final int huo_sdk_iv_loginUserSelect=0x7f05004b;
        public static final int huo_sdk_iv_loginWb=0x7f05004c;
        public static final int huo_sdk_iv_loginWx=0x7f05004d;
        public static final int huo_sdk_iv_logo=0x7f05004e;
        public static final int huo_sdk_iv_mMobileBindLogo=0x7f05004f;
        public static final int huo_sdk_iv_mRegisterLogo=0x7f050050;
        public static final int huo_sdk_iv_mobile=0x7f050051;
        public static final int huo_sdk_iv_pwd=0x7f050052;
        public static final int huo_sdk_iv_return=0x7f050053;
        public static final int huo_sdk_iv_uRegisterInput=0x7f050054;
        public static final int huo_sdk_iv_uRegisterLogo=0x7f050055;
        public static final int huo_sdk_layout_dialog=0x7f050056;
        public static final int huo_sdk_ll_fast_login=0x7f050057;
        public static final int huo_sdk_ll_log=0x7f050058;
        public static final int huo_sdk_ll_login=0x7f050059;
        public static final int huo_sdk_ll_loginByThird=0x7f05005a;
        public static final int huo_sdk_ll_loginInput=0x7f05005b;
        public static final int huo_sdk_ll_loginLogo=0x7f05005c;
        public static final int huo_sdk_ll_loginRegister=0x7f05005d;
        public static final int huo_sdk_ll_mLoginGotoLogin=0x7f05005e;
        public static final int huo_sdk_ll_mMobileBindInput=0x7f05005f;
        public static final int huo_sdk_ll_mMobileBindLogo=0x7f050060;
        public static final int huo_sdk_ll_mRegisterFastRegister=0x7f050061;
        public static final int huo_sdk_ll_mRegisterGotoLogin=0x7f050062;
        public static final int huo_sdk_ll_mRegisterInput=0x7f050063;
        public static final int huo_sdk_ll_mRegisterLogo=0x7f050064;
        public static final int huo_sdk_ll_mRegisterUserNameRegister=0x7f050065;
        public static final int huo_sdk_ll_mResetPwdGotoLogin=0x7f050066;
        public static final int huo_sdk_ll_pw=0x7f050067;
        public static final int huo_sdk_ll_uRegisterAccount=0x7f050068;
        public static final int huo_sdk_ll_uRegisterLogo=0x7f050069;
        public static final int huo_sdk_loginSubmitForgetPwd=0x7f05006a;
        public static final int huo_sdk_loginView=0x7f05006b;
        public static final int huo_sdk_lv_account_list=0x7f05006c;
        public static final int huo_sdk_lv_pw=0x7f05006d;
        public static final int huo_sdk_menu_item=0x7f05006e;
        public static final int huo_sdk_registerView=0x7f05006f;
        public static final int huo_sdk_resetPwdView=0x7f050070;
        /** 重试按钮
         */
        public static final int huo_sdk_retry_bt=0x7f050071;
        /** 提示消息
         */
        public static final int huo_sdk_retry_content_text=0x7f050072;
        /** 布局
         */
        public static final int huo_sdk_retry_layout_dialog=0x7f050073;
        /** 标题
         */
        public static final int huo_sdk_retry_title_text=0x7f050074;
        public static final int huo_sdk_rl_UserNameRegister=0x7f050075;
        public static final int huo_sdk_rl_login=0x7f050076;
        public static final int huo_sdk_rl_loginAccount=0x7f050077;
        public static final int huo_sdk_rl_mInvitationCode=0x7f050078;
        public static final int huo_sdk_rl_mMobileBindAccount=0x7f050079;
        public static final int huo_sdk_rl_mMobileBindCode=0x7f05007a;
        public static final int huo_sdk_rl_mRegister=0x7f05007b;
        public static final int huo_sdk_rl_mRegisterAccount=0x7f05007c;
        public static final int huo_sdk_rl_mRegisterCode=0x7f05007d;
        public static final int huo_sdk_rl_resetAccount=0x7f05007e;
        public static final int huo_sdk_rl_top=0x7f05007f;
        public static final int huo_sdk_rl_uInvitationCode=0x7f050080;
        public static final int huo_sdk_rl_uRegisterBackLogin=0x7f050081;
        public static final int huo_sdk_rv_GotoLogin=0x7f050082;
        public static final int huo_sdk_rv_LinearLayout=0x7f050083;
        public static final int huo_sdk_selectAccountView=0x7f050084;
        public static final int huo_sdk_time_text=0x7f050085;
        /** 标题
         */
        public static final int huo_sdk_title_text=0x7f050086;
        public static final int huo_sdk_toast_top_tv=0x7f050087;
        public static final int huo_sdk_tv_back=0x7f050088;
        public static final int huo_sdk_tv_charge_title=0x7f050089;
        public static final int huo_sdk_tv_fastChangeCount=0x7f05008a;
        public static final int huo_sdk_tv_fastUserName=0x7f05008b;
        public static final int huo_sdk_tv_line2=0x7f05008c;
        public static final int huo_sdk_tv_line3=0x7f05008d;
        public static final int huo_sdk_tv_line4=0x7f05008e;
        public static final int huo_sdk_tv_loginRegister=0x7f05008f;
        public static final int huo_sdk_tv_msg=0x7f050090;
        public static final int huo_sdk_tv_registerone=0x7f050091;
        /** 使用微信支付
         */
        public static final int huo_sdk_tv_title=0x7f050092;
        public static final int huo_sdk_tv_uRegisterTitle=0x7f050093;
        public static final int huo_sdk_tv_username=0x7f050094;
        public static final int huo_sdk_union_tv_line1=0x7f050095;
        public static final int huo_sdk_userNameRegisterView=0x7f050096;
        public static final int huo_sdk_wv_content=0x7f050097;
        public static final int ib_back=0x7f050098;
        public static final int imageView=0x7f050099;
        public static final int iv_close=0x7f05009a;
        public static final int iv_pay_type=0x7f05009b;
        public static final int ll_change=0x7f05009c;
        public static final int ll_root=0x7f05009d;
        public static final int lv_pay=0x7f05009e;
        public static final int textView=0x7f05009f;
        public static final int tv_account_num_hint=0x7f0500a0;
        public static final int tv_back=0x7f0500a1;
        /** bind msg
         */
        public static final int tv_bindmsg=0x7f0500a2;
        public static final int tv_change_pay=0x7f0500a3;
        public static final int tv_confirm=0x7f0500a4;
        public static final int tv_gold=0x7f0500a5;
        public static final int tv_login_account=0x7f0500a6;
        public static final int tv_pay=0x7f0500a7;
        public static final int tv_pay_type=0x7f0500a8;
        public static final int tv_platform_coin=0x7f0500a9;
        public static final int tv_price=0x7f0500aa;
        public static final int tv_rebate=0x7f0500ab;
        public static final int webView1=0x7f0500ac;
        /** 启动页图片
         */
        public static final int zghy_sdk_activity_launcher_iv=0x7f0500ad;
        public static final int zghy_sdk_activity_splash_iv=0x7f0500ae;
    }
    public static final class drawable {
        public static final int background=0x7f040000;
        public static final int button=0x7f040001;
        public static final int floater_hide_tips_02=0x7f040002;
        public static final int floater_hide_tips_03=0x7f040003;
        public static final int huo_sdk_back=0x7f040004;
        public static final int huo_sdk_bottom=0x7f040005;
        public static final int huo_sdk_checkbox_gouxuan=0x7f040006;
        public static final int huo_sdk_code_log=0x7f040007;
        public static final int huo_sdk_fload=0x7f040008;
        public static final int huo_sdk_float_bbs_bg=0x7f040009;
        public static final int huo_sdk_float_body_bg=0x7f04000a;
        public static final int huo_sdk_float_foot_bg=0x7f04000b;
        public static final int huo_sdk_float_gift_bg=0x7f04000c;
        public static final int huo_sdk_float_hide_acitve=0x7f04000d;
        public static final int huo_sdk_float_hide_anim=0x7f04000e;
        public static final int huo_sdk_float_hide_normal=0x7f04000f;
        public static final int huo_sdk_float_ic_action_cancel=0x7f040010;
        public static final int huo_sdk_float_ic_back=0x7f040011;
        public static final int huo_sdk_float_server_bg=0x7f040012;
        public static final int huo_sdk_float_user_bg=0x7f040013;
        public static final int huo_sdk_floating_view_back_left=0x7f040014;
        public static final int huo_sdk_ic_launcher=0x7f040015;
        public static final int huo_sdk_ic_login_arrows_down=0x7f040016;
        public static final int huo_sdk_ic_login_lock=0x7f040017;
        public static final int huo_sdk_ic_login_mobile=0x7f040018;
        public static final int huo_sdk_ic_logo=0x7f040019;
        public static final int huo_sdk_ic_qq=0x7f04001a;
        public static final int huo_sdk_ic_qq_l2=0x7f04001b;
        public static final int huo_sdk_ic_renzheng=0x7f04001c;
        public static final int huo_sdk_ic_weibo=0x7f04001d;
        public static final int huo_sdk_ic_weibo_l2=0x7f04001e;
        public static final int huo_sdk_ic_weixin=0x7f04001f;
        public static final int huo_sdk_ic_weixin_l2=0x7f040020;
        public static final int huo_sdk_login_arrows_right=0x7f040021;
        public static final int huo_sdk_login_arrows_right_01=0x7f040022;
        public static final int huo_sdk_pull_left=0x7f040023;
        public static final int huo_sdk_pull_right=0x7f040024;
        public static final int huo_sdk_pwd_log=0x7f040025;
        public static final int huo_sdk_sdk_bg_edit_two=0x7f040026;
        public static final int huo_sdk_sdk_bt_bindding=0x7f040027;
        public static final int huo_sdk_sdk_btn_stroke=0x7f040028;
        public static final int huo_sdk_sdk_edit_three_bg=0x7f040029;
        public static final int huo_sdk_sdk_login_in=0x7f04002a;
        public static final int huo_sdk_sdk_spalns_login=0x7f04002b;
        public static final int huo_sdk_sdk_yanjing=0x7f04002c;
        public static final int huo_sdk_shape_circle_rect_white=0x7f04002d;
        /** 顶部提示框背景图

     */
        public static final int huo_sdk_top_toast_bg=0x7f04002e;
        public static final int huo_sdk_ttw_delete=0x7f04002f;
        public static final int huo_sdk_ttw_loading=0x7f040030;
        public static final int huo_sdk_ttw_quilogin_bg=0x7f040031;
        public static final int huo_sdk_user_register_demo=0x7f040032;
        public static final int huo_sdk_user_touxian_two=0x7f040033;
        public static final int huo_sdk_xs_loading=0x7f040034;
        public static final int huosdk_gouxuan=0x7f040035;
        public static final int huosdk_gouxuan2=0x7f040036;
        public static final int huosdk_round_10_gray=0x7f040037;
        public static final int huosdk_round_top_10_white=0x7f040038;
        public static final int ic_launcher=0x7f040039;
        public static final int list_divider=0x7f04003a;
        public static final int retry_btn_default=0x7f04003b;
        public static final int retry_btn_press=0x7f04003c;
        public static final int retry_btn_selector=0x7f04003d;
        public static final int shape=0x7f04003e;
        public static final int weibosdk_common_shadow_top=0x7f04003f;
        public static final int weibosdk_empty_failed=0x7f040040;
        public static final int zg_back=0x7f040041;
        public static final int zg_bg_red=0x7f040042;
        public static final int zg_close=0x7f040043;
        public static final int zg_jinggao=0x7f040044;
        public static final int zg_lianjie=0x7f040045;
        public static final int zg_more=0x7f040046;
        public static final int zg_pingtaibi=0x7f040047;
        public static final int zg_pingtaibi_02=0x7f040048;
        public static final int zg_qq=0x7f040049;
        public static final int zg_qzone=0x7f04004a;
        public static final int zg_sinaweibo=0x7f04004b;
        public static final int zg_success=0x7f04004c;
        public static final int zg_wechat=0x7f04004d;
        public static final int zg_wechatmoments=0x7f04004e;
        public static final int zg_weixin=0x7f04004f;
        public static final int zg_weixin_02=0x7f040050;
        public static final int zg_zhifubao=0x7f040051;
        public static final int zg_zhifubao_02=0x7f040052;
        public static final int zghy_sdk_splash_heng=0x7f040053;
        public static final int zghy_sdk_splash_su=0x7f040054;
    }
    public static final class dimen {
        public static final int huo_sdk_activity_horizontal_margin=0x7f030000;
        public static final int huo_sdk_float_btn_height=0x7f030001;
        public static final int huo_sdk_float_btn_up_padding=0x7f030002;
        public static final int huo_sdk_float_list_line_height=0x7f030003;
        public static final int huo_sdk_float_marin_padding=0x7f030004;
        public static final int huo_sdk_float_max_font=0x7f030005;
        public static final int huo_sdk_float_min_font=0x7f030006;
        public static final int huo_sdk_float_normal_font=0x7f030007;
        public static final int huo_sdk_float_normal_two_font=0x7f030008;
        public static final int huo_sdk_float_version_padding_top_bottom=0x7f030009;
        public static final int huo_sdk_float_view_height=0x7f03000a;
        public static final int huo_sdk_text_list_control_font=0x7f03000b;
        public static final int huo_sdk_text_list_font=0x7f03000c;
    }
    public static final class color {
        public static final int huo_sdk_black2a=0x7f020000;
        public static final int huo_sdk_blues=0x7f020001;
        public static final int huo_sdk_c=0x7f020002;
        public static final int huo_sdk_code=0x7f020003;
        public static final int huo_sdk_fg=0x7f020004;
        public static final int huo_sdk_gray7f=0x7f020005;
        /** 全局填充背景色

     */
        public static final int huo_sdk_gray_d8=0x7f020006;
        public static final int huo_sdk_grayc3=0x7f020007;
        public static final int huo_sdk_graycc=0x7f020008;
        /** 登录背景图黑色透明

     */
        public static final int huo_sdk_login_bg_translucence_black=0x7f020009;
        public static final int huo_sdk_orange=0x7f02000a;
        public static final int huo_sdk_text_black=0x7f02000b;
        public static final int huo_sdk_text_blacks=0x7f02000c;
        public static final int huo_sdk_transblack=0x7f02000d;
        public static final int huo_sdk_translucence=0x7f02000e;
        public static final int huo_sdk_white=0x7f02000f;
        public static final int huosdk_float_bg=0x7f020010;
    }
    public static final class anim {
        public static final int close_to_bottom=0x7f010000;
        public static final int out_to_top=0x7f010001;
    }
}
