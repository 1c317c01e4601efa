/*
 * Runs the native payment screen. start passes the pay request, the URL parameters and the auth
 * key as extras. onCreate reads them, posts the pay-init request and registers the pay,
 * method-choice, cancel and success views with the ViewStackManager. A reply with at least one pay
 * type fills the pay view with product, price and order id, pushes it, and may record the order
 * for the sandbox. An empty reply or a failure closes the activity. While the pay view is visible,
 * back presses go through the cancel view first.
 */
package com.game.sdk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.game.sdk.domain.NativePayBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.http.SdkApi;
import com.game.sdk.util.LogUtils;
import com.game.sdk.util.MResource;
import com.game.sdk.util.sandBox.PaySandbox;
import com.game.sdk.view.HuoPayCancelView;
import com.game.sdk.view.HuoPayChangeView;
import com.game.sdk.view.HuoPaySuccessView;
import com.game.sdk.view.HuoPayView;
import com.game.sdk.view.ViewStackManager;
import com.kymjs.rxvolley.RxVolley;

public class HuoPayActivity extends BaseActivity {

    private static final String PAYPARAMS = "PAYPARAMS";
    private static final String URLPARAMS = "URLPARAMS";
    private static final String AUTHKEY = "AUTHKEY";
    private ViewStackManager viewStackManager;
    private HuoPayChangeView huoPayChangeView;
    private HuoPayCancelView huoPayCancelView;
    private HuoPayView huoPayView;
    private HuoPaySuccessView huoPaySuccessView;
    private String sdkPayRequestBean;
    private String urlParams;
    /**
     * Assigned only once the init reply arrives. Until then it is 0, and productName is null.
     */
    private float price;
    private String authkey;
    private String productName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MResource.getIdByName(this, "R.layout.huo_sdk_dialog_pay"));
        this.sdkPayRequestBean = getIntent().getStringExtra(PAYPARAMS);
        this.urlParams = getIntent().getStringExtra(URLPARAMS);
        this.authkey = getIntent().getStringExtra(AUTHKEY);
        // initData only posts the request. Its callback uses views that setupUI assigns, so it
        // relies on the reply arriving after this synchronous setup has finished.
        initData();
        setupUI();
    }

    private void initData() {

        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(sdkPayRequestBean);
        // The decoder is built with the auth key that HttpParamsBuild parses from the pay request
        // string.
        HttpCallbackDecode<NativePayBean> httpCallbackDecode = new HttpCallbackDecode<NativePayBean>(this, httpParamsBuild.getAuthkey()) {

            @Override
            public void onDataSuccess(NativePayBean data) {

                LogUtils.e("ZGHY_SDK-->", "NativePayBean--->" + data);
                // A null reply, a null pay-type list or an empty pay-type list ends the screen,
                // because there is no method to preselect.
                if (data == null || data.getPay_type() == null || data.getPay_type().size() <= 0) {
                    finish();
                } else {
                    huoPayView.setProductInfo("购买" + data.getProduct_name(), data.getProduct_price());
                    huoPayView.setOrderId(data.getOrder_id());
                    price = data.getProduct_price();
                    productName = data.getProduct_name();
                    // The first pay type is preselected on the pay view, and the full list goes to
                    // the change view so the user can switch methods.
                    huoPayView.changePay(data.getPay_type().get(0));
                    huoPayChangeView.setData(data.getPay_type());
                    viewStackManager.addView(huoPayView);
                    setHuoPay(data);
                }

            }

            @Override
            public void onFailure(String errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // The base handling runs first, then the activity closes, so a failed init never
                // leaves an empty screen.
                finish();
            }
        };
        // The loading dialog cannot be cancelled, so the user waits for either the init reply or
        // its failure.
        httpCallbackDecode.setShowTs(true);
        httpCallbackDecode.setLoadingCancel(false);
        httpCallbackDecode.setShowLoading(true);
        httpCallbackDecode.setLoadMsg("初始化支付...");
        // The request goes to the web pay URL with every "v7" substring removed. For example, a
        // path segment "/v7/" becomes "//".
        RxVolley.post(SdkApi.getWebSdkPay().replace("v7",""), httpParamsBuild.getHttpParams(), httpCallbackDecode);
    }

    private void setupUI() {
        viewStackManager = ViewStackManager.getInstance(this);
        huoPayView = (HuoPayView) findViewById(MResource.getIdByName(this, "R.id.huo_pay_view"));
        huoPayChangeView = (HuoPayChangeView) findViewById(MResource.getIdByName(this, "R.id.huo_pay_change_view"));
        huoPayCancelView = (HuoPayCancelView) findViewById(MResource.getIdByName(this, "R.id.huo_pay_cancel_view"));
        huoPaySuccessView = (HuoPaySuccessView) findViewById(MResource.getIdByName(this, "R.id.huo_pay_success_view"));
        // All four views are registered before the init reply pushes the pay view.
        viewStackManager.addBackupView(huoPayCancelView);
        viewStackManager.addBackupView(huoPayView);
        viewStackManager.addBackupView(huoPayChangeView);
        viewStackManager.addBackupView(huoPaySuccessView);
    }

    public HuoPayChangeView getHuoPayChangeView() {
        return huoPayChangeView;
    }

    public HuoPayCancelView getHuoPayCancelView() {
        return huoPayCancelView;
    }

    public HuoPayView getHuoPayView() {
        return huoPayView;
    }


    public String getAuthkey() {
        return authkey;
    }

    public float getPrice() {
        return price;
    }

    public String getProductName() {
        return productName;
    }

    @Override
    public void onBackPressed() {
        // Back on the cancel view leaves the screen. Back on the pay view pushes the cancel view
        // instead of leaving. Otherwise the top view is popped, unless it is the last one, in
        // which case the activity closes.
        if (huoPayCancelView.getVisibility() == View.VISIBLE) {
            super.onBackPressed();

        } else if (huoPayView.getVisibility() == View.VISIBLE) {
            viewStackManager.addView(huoPayCancelView);

        }
        else if(viewStackManager.isLastView()){
            super.onBackPressed();
        }

        else {
            viewStackManager.removeTopView();
        }
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewStackManager.clear();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Overriding with 0, 0 suppresses the transition animation each time the screen pauses,
        // matching the animation-free start.
        overridePendingTransition(0, 0);
    }

    public static void start(Context context, String sdkPayRequestBean, String urlParams, String authkey) {
        Intent intent = new Intent(context, HuoPayActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
        intent.putExtra(AUTHKEY,authkey);
        intent.putExtra(URLPARAMS,urlParams);
        intent.putExtra(PAYPARAMS, sdkPayRequestBean);
        context.startActivity(intent);
    }

    public String getUrlParams() {
        return urlParams;
    }

    private void setHuoPay(NativePayBean data) {

        // The amount and order id are recorded only when the sandbox reports that it is active.
        // Otherwise nothing happens.
        if (PaySandbox.getInstance(this).ifPlaySandbox())
            PaySandbox.getInstance(this).setPaySandBox(data.getAmount(), data.getOrder_id(), "");
            }
}
