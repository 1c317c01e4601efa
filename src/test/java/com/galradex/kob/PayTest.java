/*
 * Tests payment. pay builds an order priced in fen and hands it to payPreOrder, payScreen waits
 * for the pay activity to show the product, and recorder collects what an order's own listener
 * receives. ServerStandIn's paid flag decides whether an attempt comes back unpaid (402) or paid,
 * and its testers list sends an account through the sandbox. The tests cover the screen's type
 * list and cancel dialog, per-order listeners, showPay's listener, refused orders and sandbox
 * payment.
 */
package com.galradex.kob;

import static com.galradex.kob.Harness.reported;
import static com.galradex.kob.Harness.texts;
import static com.galradex.kob.Harness.waitFor;
import static com.galradex.kob.Harness.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.game.sdk.ZenvovelSDKManager;
import com.game.sdk.domain.CustomPayParam;
import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentErrorMsg;
import com.game.sdk.listener.OnPaymentListener;
import com.game.sdk.ui.HuoPayActivity;
import com.galradex.kob.server.ServerStandIn;
import com.zenvovel.zghysdk.ZGHYSDKManager;
import com.zenvovel.zghysdk.entity.ZGHYCustomPayParam;
import com.zenvovel.zghysdk.entity.ZGHYParams;
import com.zenvovel.zghysdk.listener.OnZGHYPaymentListener;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
    private AppActivity game;

    @Before
    public void setUp() throws Exception {
        game = Harness.startApp();
    }

    /**
     * price is an Integer in fen and may be null to trigger the empty-price refusal; a null
     * listener leaves the result to the game's own payment listener.
     */
    private void pay(String orderId, Integer price, OnZGHYPaymentListener listener) {
        ZGHYCustomPayParam param = new ZGHYCustomPayParam.Builder().setCp_order_id(orderId).setProduct_price(price)
                .setProduct_id("gem60").setProduct_name("60钻石").create();
        ZGHYSDKManager.payPreOrder(param, new ZGHYParams(), listener);
    }

    /** A game's listener for one order, writing down what it gets. */
    private static OnZGHYPaymentListener recorder(List<String> results) {
        // Each call appends exactly one line, so a list's size counts the results that listener
        // got.
        return new OnZGHYPaymentListener() {
            @Override
            public void success(String msg, Integer fee) {
                results.add("success " + msg + " " + fee);
            }

            @Override
            public void failure(int code, String msg, Integer fee) {
                results.add("failure " + code + " " + msg + " " + fee);
            }
        };
    }

    private HuoPayActivity payScreen(String orderId, Integer price, OnZGHYPaymentListener listener) {
        pay(orderId, price, listener);
        HuoPayActivity screen = Harness.open(game, HuoPayActivity.class);
        // The screen is ready only once it shows the product title, so wait for that rather than
        // for the activity alone.
        waitFor(() -> texts(screen.getWindow().getDecorView()).contains("购买60钻石"));
        return screen;
    }

    @Test
    public void payScreenShowsTheOrderChangesTypeAndCancels() {
        Harness.register(game, "payer01", "secret1");
        HuoPayActivity screen = payScreen("cp-1", 600, null);
        // 600 fen is shown as 6.0 yuan.
        assertTrue(texts(screen.getWindow().getDecorView()).contains("6.0元"));

        withText(screen, "支付宝").performClick();
        ListView types = screen.findViewById(R.id.lv_pay);
        shadowOf(types).populateItems();
        // The type list offers three entries; tapping item 1 switches the screen to WeChat pay.
        assertEquals(3, types.getCount());
        shadowOf(types).performItemClick(1);
        assertTrue(texts(screen.getWindow().getDecorView()).contains("微信支付"));

        // Back asks for confirmation instead of closing; the close icon in the cancel view then
        // finishes the screen.
        screen.onBackPressed();
        assertTrue(texts(screen.getWindow().getDecorView()).contains("确定放弃本次支付吗？"));
        screen.getHuoPayCancelView().findViewById(R.id.iv_close).performClick();
        assertTrue(screen.isFinishing());

        waitFor(() -> ServerStandIn.events.stream().anyMatch(e -> e.toString().contains("paymentStart")));
        // Tracking logs the start with the price in yuan, so 600 fen appears as 6.0.
        assertTrue(ShadowLog.getLogsForTag("Tracking").stream().anyMatch(l -> l.msg.startsWith("setPaymentStart cp-1 60钻石 CNY 6.0")));
    }

    /** Pays an order with its own listener, unpaid then paid; returns what that listener got. */
    private List<String> payUnpaidThenPaid(String orderId, int price) {
        List<String> results = new ArrayList<>();
        // Set before the screen opens, so the first attempt is answered as unpaid.
        ServerStandIn.paid = false;
        HuoPayActivity screen = payScreen(orderId, price, recorder(results));
        withText(screen, "立即支付").performClick();
        // An unpaid answer is a 402 failure that carries the order's price in fen, e.g. 600 for
        // cp-2.
        waitFor(() -> results.contains("failure 402 支付未完成 " + price));

        ServerStandIn.paid = true;
        withText(screen, "立即支付").performClick();
        // Retrying on the same screen after paid is set reports success with the same fee.
        waitFor(() -> results.contains("success 支付成功 " + price));
        withText(screen, "完成").performClick();
        assertTrue(screen.isFinishing());
        return results;
    }

    @Test
    public void eachOrderReportsToItsOwnListenerUnpaidAsAFailureAndPaidAsASuccessInFen() {
        Harness.register(game, "payer02", "secret1");
        List<String> first = payUnpaidThenPaid("cp-2", 600);
        List<String> second = payUnpaidThenPaid("cp-5", 2500);
        List<String> third = payUnpaidThenPaid("cp-7", 990);
        assertEquals(2, first.size());
        assertEquals(2, second.size());
        assertEquals(2, third.size());
        // Every result went to the order's own listener, so none of the game's pay lines appear in
        // the log.
        assertFalse(reported(game).contains("pay"));
    }

    @Test
    public void aListenerGivenWithShowPayGetsTheResult() {
        Harness.register(game, "payer04", "secret1");
        List<String> results = new ArrayList<>();
        CustomPayParam param = new CustomPayParam();
        param.setCp_order_id("cp-8");
        param.setProduct_name("60钻石");
        // showPay takes a float price in yuan, so 6.0 here matches 600 fen elsewhere, and the
        // listener's money comes back as 6.0.
        param.setProduct_price(6.0F);
        ZenvovelSDKManager.getInstance().showPay(param, new OnPaymentListener() {
            @Override
            public void paymentSuccess(PaymentCallbackInfo info) {
                results.add("success " + info.money);
            }

            @Override
            public void paymentError(PaymentErrorMsg error) {
                results.add("error " + error.code + " " + error.money);
            }
        });
        HuoPayActivity screen = Harness.open(game, HuoPayActivity.class);
        waitFor(() -> texts(screen.getWindow().getDecorView()).contains("立即支付"));
        withText(screen, "立即支付").performClick();
        waitFor(() -> results.contains("error 402 6.0"));
    }

    @Test
    public void badOrdersAreRefusedWithAMessage() {
        pay("cp-3", 600, null);
        // Before any login, the order is refused with a toast.
        assertTrue(Harness.toastShown("请先登录"));
        Harness.register(game, "payer03", "secret1");
        pay("cp-3", null, null);
        assertTrue(Harness.toastShown("商品价格不能为空！"));
        pay("", 600, null);
        assertTrue(Harness.toastShown("订单号不能为空"));
        // None of the three refused orders may start a pay screen; settle gives a late start time
        // to show.
        Harness.settle();
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void testerAccountPaysInTheSandbox() {
        // With the account listed as a tester, tapping pay closes the screen at once and the
        // success arrives through the game's listener.
        ServerStandIn.testers.add("tester01");
        Harness.register(game, "tester01", "secret1");
        for (String[] order : new String[][]{{"cp-4", "2500"}, {"cp-6", "9900"}}) {
            HuoPayActivity screen = payScreen(order[0], Integer.valueOf(order[1]), null);
            withText(screen, "立即支付").performClick();
            assertTrue(screen.isFinishing());
            // The fee in the report is the order's price in fen, 2500 and then 9900.
            waitFor(() -> reported(game).contains("paySuccess 沙盒支付成功 " + order[1]));
        }
    }
}
