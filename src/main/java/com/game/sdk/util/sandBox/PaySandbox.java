/*
 * Runs a sandbox test-payment flow whose state lives in static fields shared through one lazily
 * made instance. initSandboxPay stores the user id and tester value and makes a fresh request
 * bean. getSandboxConfig reads the init params and posts a config request; on success it stores
 * the payment listener and turns sandbox play on. setPaySandBox then fills the bean for one order,
 * and pay posts it and reports success to the stored listener. Calls need that order:
 * setPaySandBox needs the bean and the init params, and pay needs the filled amount and the
 * listener.
 */
package com.game.sdk.util.sandBox;

import android.content.Context;

import com.game.sdk.InitDataManger;
import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.entity.ZGHYInitParams;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.http.SdkApi;
import com.game.sdk.listener.OnPaymentListener;
import com.game.sdk.log.L;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

public class PaySandbox {
    private static int m_userid;
    private static PaySandBoxResultBean payRequestBean;
    private Context context;
    private static volatile PaySandbox paySandbox;
    private static OnPaymentListener paymentListener;
    private static ZGHYInitParams zghyInitParams;
    private static int m_tester;
    private static boolean m_ifPlaySandBox = false;

    private PaySandbox(Context context) {
        this.context = context;
    }

    /**
     * Double-checked lazy singleton, with the volatile field making the published instance visible
     * across threads. The context passed on the first call is the one kept; contexts passed later
     * are ignored.
     */
    public static PaySandbox getInstance(Context context) {
        if (paySandbox == null) {
            synchronized (PaySandbox.class) {
                if (paySandbox == null) {
                    paySandbox = new PaySandbox(context);
                }
            }
        }
        return paySandbox;
    }

    /**
     * Turns sandbox play off until a later getSandboxConfig succeeds. It also drops any earlier
     * order by making a new bean, so the user id and tester value given here are what later calls
     * use.
     */
    public void initSandboxPay(int userid, int tester) {
        m_userid = userid;
        m_tester = tester;
        m_ifPlaySandBox = false;
        payRequestBean = new PaySandBoxResultBean();
    }

    public boolean ifSandbox() {
        // Only a tester value of exactly 1 counts as sandbox, e.g. 0 or 2 give false.
        if (m_tester == 1) {
            return true;
        } else {
            return false;
        }
    }

    public boolean ifPlaySandbox() {
        L.e("m_ifPlaySandBox+++", m_ifPlaySandBox);
        // True only after a config request has succeeded since initSandboxPay last reset the flag.
        if (m_ifPlaySandBox)
            return true;
        else
            return false;
    }

    /**
     * Needs getSandboxConfig to have run first, since that call stores the init params read here.
     * The channel id is the first four characters of the ZGHY channel ID parsed as an int, e.g.
     * "1001ab" gives 1001. That ID therefore needs at least four leading digits, or substring or
     * parseInt throws.
     */
    public void setPaySandBox(float amount, String orderId, String extra) {
        L.e("setPaySandBox", "成功：");
        payRequestBean.setAmount(amount + "");
        String channelID = zghyInitParams.getZGHYchannelID().substring(0, 4);
        payRequestBean.setChannel_id(Integer.parseInt(channelID));
        payRequestBean.setMem_id(m_userid);
        payRequestBean.setOrder_id(orderId);
        payRequestBean.setCurrency_code("CNY");
        payRequestBean.setExtra_data(extra);
    }

    /**
     * Sends the bean as setPaySandBox last filled it. On success, the listener stored by
     * getSandboxConfig gets the order's amount. Failures are left to HttpCallbackDecode's default
     * handling.
     */
    public void pay() {
        final PaymentCallbackInfo paymentCallbackInfo = new PaymentCallbackInfo();
        // The reported money is the amount string set by setPaySandBox, parsed back into a float.
        paymentCallbackInfo.money = Float.parseFloat(payRequestBean.getAmount());
        paymentCallbackInfo.msg = "沙盒支付成功";
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(payRequestBean));
        HttpCallbackDecode<SandboxPaySignResultBean> httpCallbackDecode = new HttpCallbackDecode<SandboxPaySignResultBean>(context, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(SandboxPaySignResultBean data) {
                L.e("getSandboxConfig", "成功：");
                paymentListener.paymentSuccess(paymentCallbackInfo);
            }
        };
        RxVolley.post(SdkApi.getSandboxpay(), httpParamsBuild.getHttpParams(), httpCallbackDecode);
    }

    public void getSandboxConfig(final OnPaymentListener listener) {
        zghyInitParams = InitDataManger.getInstance(context).getZGHYInitParams();
        SandBoxBean sandBoxBean = new SandBoxBean();
        // Same four-character slice as in setPaySandBox, but sent here as a string rather than an
        // int.
        String channelID = zghyInitParams.getZGHYchannelID().substring(0, 4);
        sandBoxBean.setMem_id(m_userid);
        sandBoxBean.setVersion("v1.0");
        sandBoxBean.setChannel_id(channelID);
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(sandBoxBean));
        HttpCallbackDecode<PaySandBoxResultBean> httpCallbackDecode = new HttpCallbackDecode<PaySandBoxResultBean>(context, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(PaySandBoxResultBean data) {
                // The listener is stored only when the config request succeeds, so pay reports to
                // the listener of the last successful config call.
                paymentListener = listener;
                m_ifPlaySandBox = true;
                L.e("getSandboxConfig", "成功：");
            }

            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                L.e("getSandboxConfig", "失败：" + code + "  " + msg);
            }
        };
        // Turns off the loading display, so this request runs without a visible indicator.
        httpCallbackDecode.setShowTs(false);
        httpCallbackDecode.setLoadingCancel(false);
        httpCallbackDecode.setShowLoading(false);
        RxVolley.post(SdkApi.getSandboxConfig(), httpParamsBuild.getHttpParams(), httpCallbackDecode);
    }
}
