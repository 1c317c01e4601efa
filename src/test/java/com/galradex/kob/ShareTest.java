/*
 * Opens the SDK share dialog in a started game and checks each of its targets. setUp shares a
 * title and summary along with an image path that does not exist, and keeps the latest dialog. tap
 * shows that dialog again, clicks a button found by its text and expects the dialog to close.
 * installApp registers a package with the shadow package manager so a target finds its app. The
 * tests cover toasts for missing apps, the intents sent to installed apps, results fed back
 * through onActivityResult, and sharing after the game is rebuilt.
 */
package com.galradex.kob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import com.game.sdk.entity.ZGHYShareParams;
import com.zenvovel.zghysdk.ZGHYSDKManager;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private AppActivity game;
    /**
     * Holds the dialog from the most recent share call; each call to share replaces it.
     */
    private Dialog dialog;

    @Before
    public void setUp() throws Exception {
        game = Harness.startApp();
        share("来玩", "一起来玩");
    }

    private void share(String title, String summary) {
        ZGHYShareParams params = new ZGHYShareParams();
        params.put("share_title", title);
        params.put("share_summary", summary);
        params.put("image_url", "/nonexistent.png");
        ZGHYSDKManager.share(game, params);
        dialog = ShadowDialog.getLatestDialog();
    }

    private void tap(String button) {
        // Shows the dialog again before every click, because each tap closes it.
        dialog.show();
        Harness.withTextIn(dialog.getWindow().getDecorView(), button).performClick();
        assertFalse(dialog.isShowing());
    }

    private void installApp(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(game.getPackageManager()).installPackage(info);
    }

    @Test
    public void dialogOffersFiveSharesAndEachTellsWhenItsAppIsMissing() {
        List<String> buttons = Harness.texts(dialog.getWindow().getDecorView());
        // The five buttons must appear in exactly this order.
        assertEquals(java.util.Arrays.asList("微信", "朋友圈", "QQ", "QQ空间", "微博"), buttons);
        tap("微信");
        tap("朋友圈");
        assertTrue(Harness.toastShown("您还未安装微信客户端！"));
        tap("QQ");
        assertTrue(Harness.toastShown("您还未安装QQ客户端！"));
        tap("QQ空间");
        tap("微博");
        assertTrue(Harness.toastShown("您还未安装微博客户端！"));
        // With no target app installed, no tap starts an activity for a result.
        assertTrue(shadowOf(game).getNextStartedActivityForResult() == null);
    }

    @Test
    public void installedAppsShareEachShareAndTheirResultsComeBack() {
        installApp("com.tencent.mobileqq");
        installApp("com.sina.weibo");
        tap("QQ");
        ShadowActivity.IntentForResult qq = shadowOf(game).getNextStartedActivityForResult();
        assertEquals("com.tencent.mobileqq", qq.intent.getPackage());
        assertEquals("来玩", qq.intent.getStringExtra("title"));
        // The request code from the started intent is passed back. The Tencent log then shows a
        // code followed by -1, which is RESULT_OK.
        ZGHYSDKManager.onActivityResult(qq.requestCode, Activity.RESULT_OK, new Intent());
        assertTrue(ShadowLog.getLogsForTag("Tencent").stream().anyMatch(l -> l.msg.equals("onActivityResultData 10103 -1")));

        tap("微博");
        ShadowActivity.IntentForResult weibo = shadowOf(game).getNextStartedActivityForResult();
        assertEquals("一起来玩", weibo.intent.getStringExtra(Intent.EXTRA_TEXT));
        // The Weibo result carries errcode 0, which the handler logs back as "doResultIntent 0".
        ZGHYSDKManager.onActivityResult(weibo.requestCode, Activity.RESULT_OK, new Intent().putExtra("errcode", 0));
        assertTrue(ShadowLog.getLogsForTag("WbShareHandler").stream().anyMatch(l -> l.msg.equals("doResultIntent 0")));

        // A second share with new text must reach both apps, so the intents use the latest params
        // and not the first share's.
        share("再来", "再来一局");
        tap("QQ");
        assertEquals("再来", shadowOf(game).getNextStartedActivityForResult().intent.getStringExtra("title"));
        tap("微博");
        assertEquals("再来一局", shadowOf(game).getNextStartedActivityForResult().intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aRestartedGameSharesAgainAfterTheFirstGameRecycledItsShare() {
        // Destroys the first game and builds a new AppActivity, then shares from it. The QQ intent
        // must still carry the new title.
        Harness.gameController.pause().stop().destroy();
        game = Robolectric.buildActivity(AppActivity.class).setup().get();
        installApp("com.tencent.mobileqq");
        share("再来", "再来一局");
        tap("QQ");
        assertEquals("再来", shadowOf(game).getNextStartedActivityForResult().intent.getStringExtra("title"));
    }
}
