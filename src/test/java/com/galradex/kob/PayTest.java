package com.galradex.kob;

import static com.galradex.kob.Harness.reported;
import static com.galradex.kob.Harness.texts;
import static com.galradex.kob.Harness.waitFor;
import static com.galradex.kob.Harness.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.game.sdk.ui.HuoPayActivity;
import com.galradex.kob.server.ServerStandIn;
import com.zenvovel.zghysdk.ZGHYSDKManager;
import com.zenvovel.zghysdk.entity.ZGHYCustomPayParam;
import com.zenvovel.zghysdk.entity.ZGHYParams;
import com.zenvovel.zghysdk.listener.imp.OnZGHYPaymentListenerImp;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
    private AppActivity game;

    @Before
    public void setUp() throws Exception {
        game = Harness.startApp();
    }

    private void pay(String orderId, Integer price) {
        ZGHYCustomPayParam param = new ZGHYCustomPayParam.Builder().setCp_order_id(orderId).setProduct_price(price)
                .setProduct_id("gem60").setProduct_name("60钻石").create();
        ZGHYSDKManager.payPreOrder(param, new ZGHYParams(), new OnZGHYPaymentListenerImp());
    }

    private HuoPayActivity payScreen(String orderId, Integer price) {
        pay(orderId, price);
        HuoPayActivity screen = Harness.open(game, HuoPayActivity.class);
        waitFor(() -> texts(screen.getWindow().getDecorView()).contains("购买60钻石"));
        return screen;
    }

    @Test
    public void payScreenShowsTheOrderChangesTypeAndCancels() {
        Harness.register(game, "payer01", "secret1");
        HuoPayActivity screen = payScreen("cp-1", 600);
        assertTrue(texts(screen.getWindow().getDecorView()).contains("6.0元"));

        withText(screen, "支付宝").performClick();
        ListView types = screen.findViewById(R.id.lv_pay);
        shadowOf(types).populateItems();
        assertEquals(3, types.getCount());
        shadowOf(types).performItemClick(1);
        assertTrue(texts(screen.getWindow().getDecorView()).contains("微信支付"));

        screen.onBackPressed();
        assertTrue(texts(screen.getWindow().getDecorView()).contains("确定放弃本次支付吗？"));
        screen.getHuoPayCancelView().findViewById(R.id.iv_close).performClick();
        assertTrue(screen.isFinishing());

        waitFor(() -> ServerStandIn.events.stream().anyMatch(e -> e.toString().contains("paymentStart")));
        assertTrue(ShadowLog.getLogsForTag("Tracking").stream().anyMatch(l -> l.msg.startsWith("setPaymentStart cp-1 60钻石 CNY 6.0")));
    }

    @Test
    public void unpaidIsAFailureAndPaidASuccessInFen() {
        Harness.register(game, "payer02", "secret1");
        HuoPayActivity screen = payScreen("cp-2", 600);
        withText(screen, "立即支付").performClick();
        waitFor(() -> reported(game).contains("payFailure 402 支付未完成 600"));

        ServerStandIn.paid = true;
        withText(screen, "立即支付").performClick();
        waitFor(() -> reported(game).contains("paySuccess 支付成功 600"));
        withText(screen, "完成").performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void badOrdersAreRefusedWithAMessage() {
        pay("cp-3", 600);
        assertTrue(Harness.toastShown("请先登录"));
        Harness.register(game, "payer03", "secret1");
        pay("cp-3", null);
        assertTrue(Harness.toastShown("商品价格不能为空！"));
        pay("", 600);
        assertTrue(Harness.toastShown("订单号不能为空"));
        Harness.settle();
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void testerAccountPaysInTheSandbox() {
        ServerStandIn.testers.add("tester01");
        Harness.register(game, "tester01", "secret1");
        HuoPayActivity screen = payScreen("cp-4", 600);
        withText(screen, "立即支付").performClick();
        assertTrue(screen.isFinishing());
        waitFor(() -> reported(game).contains("paySuccess null 0"));
        assertTrue(ServerStandIn.events.size() > 0);
    }
}
