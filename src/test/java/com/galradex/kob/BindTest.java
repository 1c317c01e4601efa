/*
 * Drives the phone-binding screen end to end against ServerStandIn with a freshly registered
 * account. setUp starts the app and registers dave01, and bindScreen asks the SDK to check that
 * member's binding and then waits for the bind activity it starts. The tests type into the bind
 * view's fields, tap buttons found by their visible text, and check toasts, the local login
 * records and the lines the game reports.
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

import android.widget.Button;
import android.widget.EditText;

import com.game.sdk.ZenvovelSDKManager;
import com.game.sdk.db.impl.UserLoginInfodao;
import com.game.sdk.ui.HuoBindActivity;
import com.galradex.kob.server.ServerStandIn;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindTest {
    private static final String MOBILE = "13800138000";
    private AppActivity game;
    private String memId;

    @Before
    public void setUp() throws Exception {
        game = Harness.startApp();
        memId = Harness.register(game, "dave01", "secret1");
    }

    private HuoBindActivity bindScreen() {
        // For an unbound member this makes the SDK start HuoBindActivity; open waits for that
        // start and builds the activity.
        ZenvovelSDKManager.getInstance().checkBinding(memId);
        return Harness.open(game, HuoBindActivity.class);
    }

    /**
     * Fields are looked up inside the bind view rather than the whole window.
     */
    private void type(HuoBindActivity bind, int id, String text) {
        ((EditText) bind.getHuoBindView().findViewById(id)).setText(text);
    }

    @Test
    public void aRightCodeBindsThePhoneAndItLogsIn() {
        HuoBindActivity bind = bindScreen();
        assertTrue(texts(bind.getWindow().getDecorView()).contains("账号dave01尚未绑定手机，绑定后可用手机号登录"));
        withText(bind, "立即绑定").performClick();

        type(bind, R.id.huo_sdk_et_mMobileBindAccount, "12345");
        withText(bind, "获取验证码").performClick();
        assertTrue(Harness.toastShown("请输入正确的手机号"));
        type(bind, R.id.huo_sdk_et_mMobileBindAccount, MOBILE);
        Button sendCode = bind.findViewById(R.id.huo_sdk_btn_mMobileBindSendCode);
        sendCode.performClick();
        // Once the number is valid, the send button turns into a seconds countdown and stops
        // taking clicks.
        waitFor(() -> sendCode.getText().toString().matches("\\d+秒"));
        assertFalse(sendCode.isClickable());

        type(bind, R.id.huo_sdk_et_mMobileBindPwd, "123");
        withText(bind, "确认绑定").performClick();
        assertTrue(Harness.toastShown("密码由6位以上英文或数字组成"));
        type(bind, R.id.huo_sdk_et_mMobileBindPwd, "newpass1");
        withText(bind, "确认绑定").performClick();
        assertTrue(Harness.toastShown("请先输入验证码"));

        // Uses the code ServerStandIn recorded when it was sent to MOBILE.
        type(bind, R.id.huo_sdk_et_mMobileBindCode, ServerStandIn.smsCodes.get(MOBILE));
        withText(bind, "确认绑定").performClick();
        waitFor(() -> Harness.toastShown("操作成功"));
        // A successful bind replaces the remembered dave01 with the phone number in the local
        // login records and pre-fills the login field with that number.
        assertTrue(UserLoginInfodao.getInstance(bind).findUserLoginInfoByName(MOBILE));
        assertFalse(UserLoginInfodao.getInstance(bind).findUserLoginInfoByName("dave01"));
        assertEquals(MOBILE, ((EditText) bind.getHuoLoginView().findViewById(R.id.huo_sdk_et_loginAccount)).getText().toString());

        withText(bind, "登录").performClick();
        // Needs at least two occurrences, one from register and one from this login: "a
        // loginSuccess m x loginSuccess m y" splits into three parts.
        waitFor(() -> reported(game).split("loginSuccess " + memId).length > 2);
        assertTrue(bind.isFinishing());

        // Checking a member that is now bound must start no activity; settle gives its request
        // time to finish first.
        ZenvovelSDKManager.getInstance().checkBinding(memId);
        Harness.settle();
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void aWrongCodeOrOldPasswordIsRefusedAndTheLinksLeadToLoginAndRegister() {
        // Re-saving dave01 with another password makes the stored password disagree with the
        // server's, so once the code is right the confirm fails on the password check instead.
        UserLoginInfodao.getInstance(game).deleteUserLoginByName("dave01");
        UserLoginInfodao.getInstance(game).saveUserLoginInfo("dave01", "stale1");
        HuoBindActivity bind = bindScreen();
        withText(bind, "立即绑定").performClick();
        type(bind, R.id.huo_sdk_et_mMobileBindAccount, MOBILE);
        type(bind, R.id.huo_sdk_et_mMobileBindPwd, "newpass1");
        // A code the server never issued is refused before any code has been requested.
        type(bind, R.id.huo_sdk_et_mMobileBindCode, "000000x");
        withText(bind, "确认绑定").performClick();
        waitFor(() -> Harness.toastShown("验证码错误"));
        withText(bind, "获取验证码").performClick();
        // No code has been requested yet in this test, so wait until the server holds one for
        // MOBILE.
        waitFor(() -> ServerStandIn.smsCodes.containsKey(MOBILE));
        type(bind, R.id.huo_sdk_et_mMobileBindCode, ServerStandIn.smsCodes.get(MOBILE));
        withText(bind, "确认绑定").performClick();
        waitFor(() -> Harness.toastShown("原密码错误"));

        ((android.view.View) withText(bind, "用户名注册").getParent()).performClick();
        assertTrue(texts(bind.getWindow().getDecorView()).contains("注册并登录"));
        withText(bind, "返回登录").performClick();
        assertTrue(texts(bind.getWindow().getDecorView()).contains("注册账号"));
    }

    @Test
    public void laterLeavesTheBindScreen() {
        HuoBindActivity bind = bindScreen();
        withText(bind, "下次再说").performClick();
        assertTrue(bind.isFinishing());
    }
}
