/*
 * Exercises login flows against ServerStandIn and checks the game's reported lines and the SDK's
 * toasts. The flows are register, log out and log back in, a wrong password, an account change, no
 * network, an unreachable server, the third-party buttons and WeChat replies. setUp gives each
 * test a fresh app, and a screen counts as opened only once Harness.open sees it start.
 */
package com.galradex.kob;

import static com.galradex.kob.Harness.open;
import static com.galradex.kob.Harness.reported;
import static com.galradex.kob.Harness.waitFor;
import static com.galradex.kob.Harness.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;

import com.game.sdk.SdkConstants;
import com.game.sdk.ui.HuoLoginActivity;
import com.galradex.kob.server.ServerStandIn;
import com.galradex.kob.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zenvovel.zghysdk.ZGHYSDKManager;
import com.zenvovel.zghysdk.entity.ZGHYParams;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private AppActivity game;

    @Before
    public void setUp() throws Exception {
        game = Harness.startApp();
    }

    /**
     * Fills both login fields and taps the login button, found by its text.
     */
    private void typeLogin(HuoLoginActivity login, String name, String password) {
        ((EditText) login.findViewById(R.id.huo_sdk_et_loginAccount)).setText(name);
        ((EditText) login.findViewById(R.id.huo_sdk_et_loginPwd)).setText(password);
        withText(login, "登录").performClick();
    }

    @Test
    public void registerLogoutAndLogInAgainWithTheRememberedAccount() {
        String memId = Harness.register(game, "alice01", "secret1");
        // (?s) lets .* cross the log's line breaks; the token must be 36 hex digits and dashes, as
        // in the 8-4-4-4-12 UUID layout, followed by the notice title.
        assertTrue(reported(game).matches("(?s).*loginSuccess " + memId + " [0-9a-f-]{36} 公告.*"));
        assertTrue(Harness.toastShown("欢迎来到游戏，玩家 alice01"));

        ZGHYSDKManager.logout();
        // Type 1 marks a plain logout.
        waitFor(() -> reported(game).contains("logoutSuccess 1"));

        HuoLoginActivity login = Harness.loginScreen(game);
        // The login screen pre-fills the last account, so tapping login without typing anything
        // logs back in.
        assertEquals("alice01", ((EditText) login.findViewById(R.id.huo_sdk_et_loginAccount)).getText().toString());
        withText(login, "登录").performClick();
        waitFor(login::isFinishing);
        assertTrue(Harness.toastShown("欢迎回来，玩家 alice01"));
    }

    @Test
    public void wrongPasswordIsShownAndReportedToTheGame() {
        Harness.register(game, "bob001", "secret1");
        typeLogin(Harness.loginScreen(game), "bob001", "wrong1");
        // The server's 400 answer reaches the game's listener with its message and is also shown
        // as a toast.
        waitFor(() -> reported(game).contains("loginError 400 账号或密码错误"));
        assertTrue(Harness.toastShown("账号或密码错误"));
    }

    @Test
    public void changeAccountReportsTheSwitchAndShowsTheLoginScreen() {
        Harness.register(game, "carol01", "secret1");
        ZGHYParams params = new ZGHYParams();
        params.put(ZGHYParams.LEVEL, 3);
        ZGHYSDKManager.changeAccount(params);
        // Type 2 marks an account switch, after which the SDK starts the login screen itself; open
        // times out if it doesn't.
        waitFor(() -> reported(game).contains("logoutSuccess 2"));
        open(game, HuoLoginActivity.class);
    }

    @Test
    public void withoutNetworkLoginFailsAndOpensNothing() {
        ConnectivityManager cm = (ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks the active network as disconnected Wi-Fi, so login reports -1 instead of opening a
        // screen.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        ZGHYSDKManager.login(true);
        // settle, not waitFor: there is no answer to wait for, only time for anything already
        // queued to run.
        Harness.settle();
        assertTrue(reported(game).contains("loginError -1 网络异常"));
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void failedStartupIsReportedAndRetriedNextTime() {
        String server = SdkConstants.BASE_URL;
        // Points the SDK at port 1 on the loopback address, where the startup request is expected
        // to fail, so login reports -1 and opens no screen.
        SdkConstants.BASE_URL = "http://127.0.0.1:1";
        ZGHYSDKManager.login(true);
        waitFor(() -> reported(game).contains("loginError -1 登录失败，请重试！！"));
        assertNull(shadowOf(game).getNextStartedActivity());
        SdkConstants.BASE_URL = server;
        // With the address restored, the next login repeats the failed startup and now opens the
        // screen.
        Harness.loginScreen(game);
    }

    @Test
    public void thirdPartyLoginsFollowTheStartupOffer() {
        HuoLoginActivity login = Harness.loginScreen(game);
        withText(login, "微信登录").performClick();
        // The test device has no WeChat client, so this button only shows a toast.
        assertTrue(Harness.toastShown("您还未安装微信客户端！"));

        withText(login, "QQ登录").performClick();
        waitFor(() -> reported(game).contains("loginSuccess"));
        assertTrue(login.isFinishing());

        // Emptying the server's offer list and the cached third-party list and clearing the init
        // flag force a new startup, which now offers no QQ button.
        ServerStandIn.oauth = new ArrayList<>();
        SdkConstants.thirdLoginInfoList = null;
        com.game.sdk.HuosdkInnerManager.getInstance().setInitSuccess(false);
        HuoLoginActivity plain = Harness.loginScreen(game);
        assertFalse(Harness.texts(plain.getWindow().getDecorView()).contains("QQ登录"));
    }

    @Test
    public void everyWeChatAnswerOnTheSameScreenReachesTheLogin() {
        HuoLoginActivity login = Harness.loginScreen(game);
        withText(login, "微信登录").performClick();
        SendAuth.Resp cancel = new SendAuth.Resp();
        cancel.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // A first, cancelled reply comes through its own entry activity, which is destroyed before
        // the second try.
        ActivityController<WXEntryActivity> first = Robolectric.buildActivity(WXEntryActivity.class).create();
        first.get().onResp(cancel);
        first.destroy();

        withText(login, "微信登录").performClick();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code-1";
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        entry.onResp(resp);
        waitFor(() -> reported(game).contains("loginSuccess"));
        // The entry activity closes itself once it has passed the reply on.
        assertTrue(entry.isFinishing());
    }
}
