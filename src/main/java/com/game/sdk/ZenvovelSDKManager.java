/*
 * Exposes the SDK's public calls as a main-thread singleton that mostly forwards to
 * HuosdkInnerManager. Most methods read the inner manager's context and, when it is an Activity,
 * run their work on that Activity's UI thread; otherwise they run on the caller's thread. initSdk
 * stores the app credentials in SdkConstants and then starts initialisation. showLogin runs a
 * startup request until one succeeds, storing a user token, a server clock offset and login
 * options before it opens the login screen. Payment and binding checks turn request beans into
 * JSON, build signed parameters with HttpParamsBuild, and then open an SDK activity or post to the
 * server.
 */
package com.game.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.game.sdk.db.LoginControl;
import com.game.sdk.domain.CheckBindResult;
import com.game.sdk.domain.CheckBindingBean;
import com.game.sdk.domain.CustomPayParam;
import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.NotProguard;
import com.game.sdk.domain.RoleInfo;
import com.game.sdk.domain.SdkPayRequestBean;
import com.game.sdk.domain.StartUpBean;
import com.game.sdk.domain.StartupResultBean;
import com.game.sdk.domain.SubmitRoleInfoCallBack;
import com.game.sdk.domain.ThirdParamsBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.http.SdkApi;
import com.game.sdk.listener.OnInitSdkListener;
import com.game.sdk.listener.OnLoginListener;
import com.game.sdk.listener.OnLogoutListener;
import com.game.sdk.listener.OnPaymentListener;
import com.game.sdk.log.L;
import com.game.sdk.so.SdkNative;
import com.game.sdk.ui.HuoBindActivity;
import com.game.sdk.ui.HuoLoginActivity;
import com.game.sdk.ui.HuoPayActivity;
import com.game.sdk.util.BaseAppUtil;
import com.game.sdk.util.GsonUtil;
import com.game.sdk.util.LogUtils;
import com.game.sdk.util.MResource;
import com.game.sdk.util.sandBox.PaySandbox;
import com.kymjs.rxvolley.RxVolley;

public class ZenvovelSDKManager {
  
  private static final String TAG = ZenvovelSDKManager.class.getSimpleName();
  /**
   * Created lazily by getInstance and never reset here, so every caller shares one instance for
   * the life of the process.
   */
  private static ZenvovelSDKManager INSTANCE;
  /**
   * Static, but assigned only in the constructor, so it is set once getInstance has built the
   * first instance; every instance method relies on it being non-null.
   */
  private static HuosdkInnerManager sdkInnerManager;
  
  private ZenvovelSDKManager() {
    sdkInnerManager = HuosdkInnerManager.getInstance();
  }

  /**
   * 单例：获取ZenvovelSDKManager实例
   * @return ZenvovelSDKManager instance
   */
  @NotProguard
  synchronized public static ZenvovelSDKManager getInstance() {
    // Returns null instead of an instance when called off the main thread, so callers must check
    // the result; the synchronized lock only guards the lazy creation below.
    if ( Looper.myLooper() != Looper.getMainLooper() ) {
      L.e(TAG,"get sdk manager failed . instance must be in main thread.");
      return null;
    }
    if ( INSTANCE == null ) {
      INSTANCE = new ZenvovelSDKManager();
    }
    return INSTANCE;
  }
  
  /**
   * 设置SDK上下文
   * @param context
   */
  @NotProguard
  public void setContext(Context context) {
    sdkInnerManager.setContext(context);
  }
  
  /**
   * 设置屏幕方向，分横屏和竖屏。
   * @param isportrait true为竖屏， false为横屏  
   */
  @NotProguard
  public void setScreenOrientation(boolean isportrait) {
    sdkInnerManager.setScreenOrientation(isportrait);
  }
  
    /**
     * 用于初始化SDK应用
     *
     * @param onInitSdkListener 初始化监听
     */
  @NotProguard
  private void initSdk(final Context context,final OnInitSdkListener onInitSdkListener) {
    // runOnUiThread runs the runnable at once when already on the UI thread and posts it
    // otherwise, so initialisation may finish after this method returns.
    if (context instanceof Activity) {
      Activity activity = (Activity) context;
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          sdkInnerManager.initSdk(context, onInitSdkListener);
        }
      });
    } else {
      sdkInnerManager.initSdk(context, onInitSdkListener);
    }
  }
    @NotProguard
    public void initSdk(String appid,String clientid,String clientkey,final Context context,final OnInitSdkListener onInitSdkListener) {
        // All three credentials are required; a null or empty value throws before any SdkConstants
        // field is changed.
        if(TextUtils.isEmpty(appid) || TextUtils.isEmpty(clientid)|| TextUtils.isEmpty(clientkey)){
            throw new NullPointerException("APPID || clientid || clientkey 不能为空哦");
        }
        // Stored before delegating, so they are already in place when the inner initSdk runs.
        SdkConstants.HS_APPID=appid;
        SdkConstants.HS_CLIENTID=clientid;
        SdkConstants.HS_CLIENTKEY=clientkey;
        initSdk(context,onInitSdkListener);
    }
  
  /**
   * 设置游戏接入SDK第三方参数
   * @param thirdinfo 第三方参数所在ThirdParamsBean对象
   */
  @NotProguard
  public void setThirdParams(ThirdParamsBean thirdinfo) {
    // Stored as given in a static field; a later call, including one with null, replaces the
    // earlier value.
    SdkConstants.thirdParamsBean = thirdinfo;
  }
  
  /**
   * 设置浮点窗初始位置坐标
   * @param x
   * @param y
   */
  @NotProguard
  public void setFloatInitXY(int x,int y) {
    sdkInnerManager.setFloatInitXY(x,y);
  }
  
  /**
   *  设置快速登录后直接登录游戏
   * @param isDirectLogin
   */

  @NotProguard
  public void setDirectLogin(final boolean isDirectLogin) {
    // Most methods below follow this dispatch: if the inner manager's context is an Activity, the
    // call moves onto its UI thread; otherwise it runs on the current thread, for example when no
    // Activity context has been set yet.
    if (HuosdkInnerManager.getInstance().getContext() instanceof Activity){
      final Activity activity=(Activity) HuosdkInnerManager.getInstance().getContext();
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          sdkInnerManager.setDirectLogin(isDirectLogin);
        }
      });
    }else {
      sdkInnerManager.setDirectLogin(isDirectLogin);
    }
  }
  
  /**
   * 提交角色信息。
   * @param roleInfo
   * @param submitRoleInfoCallBack submit role info status callback
   */
  @NotProguard
  public void setRoleInfo(final RoleInfo roleInfo, final SubmitRoleInfoCallBack submitRoleInfoCallBack) {
    if (HuosdkInnerManager.getInstance().getContext() instanceof Activity){
      final Activity activity=(Activity) HuosdkInnerManager.getInstance().getContext();
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          sdkInnerManager.setRoleInfo(roleInfo,submitRoleInfoCallBack);
        }
      });
    }else {
      sdkInnerManager.setRoleInfo(roleInfo,submitRoleInfoCallBack);
    }
  }

    /**
     * 注销登录状态。
     */
  @NotProguard
  public void logout() {
    Log.d("huosdk","HuosdkManager logout");
    if (HuosdkInnerManager.getInstance().getContext() instanceof Activity){
      final Activity activity=(Activity) HuosdkInnerManager.getInstance().getContext();
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          sdkInnerManager.logout();
        }
      });
    }else {
      sdkInnerManager.logout();
    }
  }
  
  @NotProguard
  public void addLogoutListener(final OnLogoutListener onLogoutListener) {
    Log.d("huosdk","HuosdkManager addLogoutListener");
    if (HuosdkInnerManager.getInstance().getContext() instanceof Activity){
      final Activity activity=(Activity) HuosdkInnerManager.getInstance().getContext();
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          sdkInnerManager.addLogoutListener(onLogoutListener);
        }
      });
    }else {
      sdkInnerManager.addLogoutListener(onLogoutListener);
    }
  }
  
    /**
     * 打开个人中心。
     */
  @NotProguard
  public void openUcenter() {
    if (HuosdkInnerManager.getInstance().getContext() instanceof Activity){
      final Activity activity=(Activity) HuosdkInnerManager.getInstance().getContext();
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          sdkInnerManager.openUcenter();
        }
      });
    }else {
      sdkInnerManager.openUcenter();
    }
  }
  
    /**
     * 用于启动SDK登录界面
     */
  @NotProguard
  public void showLogin(final boolean isShowQuickLogin) {
    if (HuosdkInnerManager.getInstance().getContext() instanceof Activity){
      final Activity activity=(Activity) HuosdkInnerManager.getInstance().getContext();
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          showLoginOnMainThread(isShowQuickLogin);
        }
      });
    }else {
      // Without an Activity context this calls showLoginOnMainThread directly, which throws unless the caller
      // is on the main thread.
      showLoginOnMainThread(isShowQuickLogin);
    }
  }
  
    /**
     * 显示登陆界面,必须在主线程中调用此方法
     */
    public void showLoginOnMainThread(final boolean isShowQuickLogin) {

        // Both guards throw rather than notify the login listener; the second one fires when no
        // context has been set on the inner manager.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new RuntimeException("未在主线程调用此方法！！！！");
        }
        final Context context = sdkInnerManager.getContext();
        if(context== null){
            throw new RuntimeException("请在调用initSdk方法后调用此方法！！！！");
        }

        // With no network, the login listener gets error code -1, and neither the startup request
        // nor the login screen runs.
        if (!BaseAppUtil.isNetWorkConneted(context)) {
            //检测网络环境
            LoginErrorMsg loginErrorMsg = new LoginErrorMsg(-1,"网络异常，请检测网络环境及wifi连接状态！！");
            sdkInnerManager.getOnLoginListener().loginError(loginErrorMsg);
        }else {
            // The startup request runs only until one succeeds; after setInitSuccess(true), later
            // calls take the else branch and open the login screen directly.
            if (!sdkInnerManager.isInitSuccess()) {
                LogUtils.e(TAG, "initSuccess");
                //执行开屏接口
                StartUpBean bean = new StartUpBean();
                // The count from the native helper is sent as a string, so a count of 3 becomes
                // "3".
                int cnt = SdkNative.addInstallOpenCnt(context);
                bean.setOpen_cnt("" + cnt);
                HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(bean));
                // The callback gets the same auth key as the request parameters, which it uses to
                // decode the response.
                HttpCallbackDecode<StartupResultBean> httpCallbackDecode = new HttpCallbackDecode<StartupResultBean>(context,httpParamsBuild.getAuthkey()) {
                    @Override
                    public void onDataSuccess(StartupResultBean data) {
                        if (data != null) {
                            SdkConstants.userToken = data.getUser_token();
                            //存储系统服务器时间与本机时间时差
                            SdkConstants.SERVER_TIME_INTERVAL = data.getTimestamp() - System.currentTimeMillis();
                            SdkConstants.thirdLoginInfoList = data.getOauth_info();
                            //版本更新
                            if("1".equals(data.getUp_status())){
                                //重置安装数据
                                SdkNative.resetInstall(context);
                                if(!TextUtils.isEmpty(data.getUp_url())){
                                    HuosdkService.startServiceByUpdate(context,data.getUp_url());
                                }

                            }
                            // Set only when data is non-null, so a null payload leaves
                            // initialisation unfinished and the next showLogin repeats the
                            // request.
                            sdkInnerManager.setInitSuccess(true);
                            //清除登录数据
                            LoginControl.clearLogin();
                            removeFloatView();
                            // Mode 0 is passed when quick login is requested and 1 otherwise, the
                            // same mapping as in the already-initialised branch below.
                            if (isShowQuickLogin) {
                                HuoLoginActivity.start(context, 0);
                            } else {
                                HuoLoginActivity.start(context, 1);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        super.onFailure(code, msg);
                        // Failure stores the server message on the inner manager and reports a
                        // generic -1 login error; initSuccess stays false, so the next call
                        // retries the startup request.
                        sdkInnerManager.setInitFailureError(msg);
                        LoginErrorMsg loginErrorMsg = new LoginErrorMsg(-1,"登录失败，请重试！！");
                        sdkInnerManager.getOnLoginListener().loginError(loginErrorMsg);
                    }
                };

                // The loading dialog can't be cancelled, and its text is the init_login string,
                // which MResource looks up by name at runtime.
                httpCallbackDecode.setShowTs(true);
                httpCallbackDecode.setLoadingCancel(false);
                httpCallbackDecode.setShowLoading(true);
                httpCallbackDecode.setLoadMsg(context.getString(MResource.getIdByName(context,"R.string.init_login")));
                RxVolley.post(SdkApi.getStartup(), httpParamsBuild.getHttpParams(), httpCallbackDecode);
            } else {
                //清除登录数据
                LoginControl.clearLogin();
                removeFloatView();
                if (isShowQuickLogin) {
                    HuoLoginActivity.start(context, 0);
                } else {
                    HuoLoginActivity.start(context, 1);
                }
            }
        }
    }
  
  /**
   * 切换账号
   */
  @NotProguard
  public void switchAccount() {
    if (HuosdkInnerManager.getInstance().getContext() instanceof Activity){
      final Activity activity=(Activity) HuosdkInnerManager.getInstance().getContext();
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          sdkInnerManager.switchAccount();
        }
      });
    }else {
      sdkInnerManager.switchAccount();
    }
  }
  
  /**
   * 设置登录监听
   *
   * @param onLoginListener
   */
  @NotProguard
  public void addLoginListener(final OnLoginListener onLoginListener) {
    if (HuosdkInnerManager.getInstance().getContext() instanceof Activity){
      final Activity activity=(Activity) HuosdkInnerManager.getInstance().getContext();
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          sdkInnerManager.addLoginListener(onLoginListener);
        }
      });
    }else {
      sdkInnerManager.addLoginListener(onLoginListener);
    }
  }
  
  /**
   * 支付监听  用以监听并处理支付回调
   * @param paymentListener setPaymentListener
   */
  @NotProguard
  public void addPaymentListener(final OnPaymentListener paymentListener) {
    if (HuosdkInnerManager.getInstance().getContext() instanceof Activity){
      final Activity activity=(Activity) HuosdkInnerManager.getInstance().getContext();
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          sdkInnerManager.setPaymentListener(paymentListener);
        }
      });
    }else {
      sdkInnerManager.setPaymentListener(paymentListener);
    }
  }
  

  /**
   * 调用此方法，将执行支付操作。弹出SDK支付界面
   * @param payParam
   * @param paymentListener
   */
  @NotProguard
  public void showPay(final CustomPayParam payParam,final OnPaymentListener paymentListener) {
    // The listener is registered first; both steps go through the same UI-thread dispatch, in
    // order, so it is set before the pay screen opens.
    addPaymentListener(paymentListener);
    if (HuosdkInnerManager.getInstance().getContext() instanceof Activity){
      final Activity activity=(Activity) HuosdkInnerManager.getInstance().getContext();
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          showPay(payParam);
        }
      });
    }else {
      showPay(payParam);
    }
  }
  /**
   * Builds the pay request directly on the current thread; the two-argument overload moves this
   * call onto the UI thread when the context is an Activity.
   */
  public void showPay(CustomPayParam payParam){
    // Both inner checks must pass; if either returns false, no request is built and no screen
    // opens.
    if (sdkInnerManager.checkCallOk(true) && sdkInnerManager.checkPayParams(payParam)) {

      SdkPayRequestBean requestBean= new SdkPayRequestBean();
      requestBean.setOrderinfo(payParam);
      // The order info is wrapped in a request bean, and its JSON is used both to build signed
      // parameters and as a raw argument to the pay activity.
      HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));

      // The URL parameter string is taken from the built parameters and handed to the pay activity
      // along with the raw JSON and auth key.
      StringBuilder params =httpParamsBuild.getHttpParams().getUrlParams();


      // In sandbox mode the sandbox config is fetched with the current payment listener, but the
      // pay activity still starts right after.
      if(PaySandbox.getInstance(sdkInnerManager.getContext()).ifSandbox()) {
        PaySandbox.getInstance(sdkInnerManager.getContext()).getSandboxConfig(sdkInnerManager.getPaymentListener());
      }
      HuoPayActivity.start(sdkInnerManager.getContext(), GsonUtil.getGson().toJson(requestBean), params.toString(),httpParamsBuild.getAuthkey());

    }
  }
  
  @NotProguard
  public void showFloatView() {
    if (HuosdkInnerManager.getInstance().getContext() instanceof Activity){
      final Activity activity=(Activity) HuosdkInnerManager.getInstance().getContext();
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
        }
      });
    }
  }
  
  @NotProguard
  public void removeFloatView() {
    if (HuosdkInnerManager.getInstance().getContext() instanceof Activity){
      final Activity activity=(Activity) HuosdkInnerManager.getInstance().getContext();
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
        }
      });
    }
  }
  
  @NotProguard
  public void recycle() {
    if (HuosdkInnerManager.getInstance().getContext() instanceof Activity){
      final Activity activity=(Activity) HuosdkInnerManager.getInstance().getContext();
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          sdkInnerManager.recycle();
        }
      });
    }else {
      sdkInnerManager.recycle();
    }
  }
  @NotProguard
  public void checkBinding(final String mem_id  ) {
    if (HuosdkInnerManager.getInstance().getContext() instanceof Activity){
      final Activity activity=(Activity) HuosdkInnerManager.getInstance().getContext();
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          doCheckBinding(mem_id);
        }
      });
    }else {
      doCheckBinding(mem_id);
    }
  }

    /**
     * Sends the member id to the bind endpoint; only a response status of 0 opens the
     * mobile-binding tip.
     */
    private void doCheckBinding(final String mem_id){
        final CheckBindingBean bindingBean = new CheckBindingBean();
        bindingBean.setMem_id(mem_id);
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(bindingBean));
        HttpCallbackDecode<CheckBindResult> httpCallbackDecode = new HttpCallbackDecode<CheckBindResult>(sdkInnerManager.getContext(),httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(CheckBindResult data) {
                // Any status other than 0 ends here with nothing shown.
                if(data.getStatus() == 0 ){
                    Log.e(TAG, "onDataSuccess: " + data.getMobile_bind_url() );
                    // Title, message and both button texts come from the server response rather
                    // than local resources.
                    showBindView(mem_id,data.getTitle_text(),data.getMsg_text(),data.getConfirm_text(),data.getCancel_text());
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                // Failures get only the base callback's handling; no bind screen is shown.
                super.onFailure(code, msg);
            }
        };
        RxVolley.post(SdkApi.getBind(),httpParamsBuild.getHttpParams(),httpCallbackDecode);
    }

  private void showBindView(String memid, String title, String msg, String confirmText, String nextText){
    // Opens the mobile-binding tip activity on the inner manager's context, passing the member id
    // and the four texts in order.
    HuoBindActivity.start(sdkInnerManager.getContext(),  HuoBindActivity.TYPE_BIND_MOBILE_TIP, memid, title,msg,confirmText,nextText);
  }
    /**
     * 获取安装包渠道标记
     * @return 渠道
     */
    @NotProguard
    public String getChannel() {
        // Returns the channel tag from the inner manager on the caller's thread; unlike most calls
        // here, it is not moved onto the UI thread.
        return sdkInnerManager.getChannel();
    }
}
