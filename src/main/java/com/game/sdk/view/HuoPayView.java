/*
 * Builds the pay screen inside HuoPayActivity and shares that activity's ViewStackManager with the
 * cancel, change-pay and success views it opens. Pay reads the order id and pay type set through
 * setOrderId and changePay, and posts only those two. A success goes to the game's payment
 * listener and then shows the success view. A failure goes to the listener with the activity's
 * price.
 */
package com.game.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.game.sdk.HuosdkInnerManager;
import com.game.sdk.domain.PayRequestBean;
import com.game.sdk.domain.PayTypeBean;
import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentErrorMsg;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.http.SdkApi;
import com.game.sdk.ui.HuoPayActivity;
import com.game.sdk.util.GsonUtil;
import com.game.sdk.util.MResource;
import com.game.sdk.util.sandBox.PaySandbox;
import com.kymjs.rxvolley.RxVolley;

/**
 * 支付界面: the product, its price and the chosen pay type. Pay reports the result to the payment
 * listener, in yuan; a tester account pays through the sandbox.
 */
public class HuoPayView extends FrameLayout implements View.OnClickListener {
    private HuoPayActivity huoPayActivity;
    private ViewStackManager viewStackManager;
    private ImageView ivClose;
    private TextView tvTitle, tvPrice, tvPayType, tvPay;
    private PayTypeBean payType;
    private String orderId;

    public HuoPayView(Context context) {
        super(context);
        setupUI();
    }

    public HuoPayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupUI();
    }

    private void setupUI() {
        // The context must be a HuoPayActivity, which supplies the other pay views and the price.
        huoPayActivity = (HuoPayActivity) getContext();
        viewStackManager = ViewStackManager.getInstance(huoPayActivity);
        LayoutInflater.from(huoPayActivity).inflate(MResource.getIdByName(huoPayActivity, "layout", "huo_sdk_pay_view"), this);
        ivClose = (ImageView) findViewById(MResource.getIdByName(huoPayActivity, "R.id.iv_close"));
        tvTitle = (TextView) findViewById(MResource.getIdByName(huoPayActivity, "R.id.huo_sdk_tv_charge_title"));
        tvPrice = (TextView) findViewById(MResource.getIdByName(huoPayActivity, "R.id.tv_price"));
        tvPayType = (TextView) findViewById(MResource.getIdByName(huoPayActivity, "R.id.tv_change_pay"));
        tvPay = (TextView) findViewById(MResource.getIdByName(huoPayActivity, "R.id.tv_confirm"));
        ivClose.setOnClickListener(this);
        tvPayType.setOnClickListener(this);
        tvPay.setOnClickListener(this);
    }

    /**
     * The float is appended as is, so a price of 6 shows as "6.0元".
     */
    public void setProductInfo(String title, float price) {
        tvTitle.setText(title);
        tvPrice.setText(price + "元");
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Keeps the chosen type for the next pay request and shows its name.
     */
    public void changePay(PayTypeBean payTypeBean) {
        payType = payTypeBean;
        tvPayType.setText(payTypeBean.getName());
    }

    @Override
    public void onClick(View view) {
        if (view == ivClose) {
            // Closing shows the cancel view instead of finishing the activity.
            viewStackManager.showView(huoPayActivity.getHuoPayCancelView());
        } else if (view == tvPayType) {
            viewStackManager.showView(huoPayActivity.getHuoPayChangeView());
        } else if (view == tvPay) {
            pay();
        }
    }

    private void pay() {
        // When the sandbox applies, PaySandbox handles the payment and the activity closes, with
        // no server request and no call to the payment listener here.
        if (PaySandbox.getInstance(huoPayActivity).ifPlaySandbox()) {
            PaySandbox.getInstance(huoPayActivity).pay();
            huoPayActivity.finish();
            return;
        }
        PayRequestBean bean = new PayRequestBean();
        // Only the order id and the pay type from the last changePay call are sent.
        bean.setOrder_id(orderId);
        bean.setPaytype(payType.getType());
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(bean));
        HttpCallbackDecode<PaymentCallbackInfo> httpCallbackDecode = new HttpCallbackDecode<PaymentCallbackInfo>(huoPayActivity, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(PaymentCallbackInfo data) {
                // The listener is told before the success view, found by id in the activity's
                // layout, is pushed.
                HuosdkInnerManager.getInstance().getPaymentListener().paymentSuccess(data);
                viewStackManager.showView(huoPayActivity.findViewById(MResource.getIdByName(huoPayActivity, "R.id.huo_pay_success_view")));
            }

            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                // The error carries the server code parsed as an int, the message and the price
                // the activity holds.
                HuosdkInnerManager.getInstance().getPaymentListener().paymentError(
                        new PaymentErrorMsg(Integer.parseInt(code), msg, huoPayActivity.getPrice()));
            }
        };
        // A loading dialog that cannot be cancelled shows the fixed pay message while the POST
        // runs.
        httpCallbackDecode.setShowTs(true);
        httpCallbackDecode.setLoadingCancel(false);
        httpCallbackDecode.setShowLoading(true);
        httpCallbackDecode.setLoadMsg("支付中...");
        RxVolley.post(SdkApi.getPay(), httpParamsBuild.getHttpParams(), httpCallbackDecode);
    }
}
