/*
 * Checks the SDK's entry points the player or the game touches directly: the launcher's required
 * metadata, the script bridge calls, the user center, direct login, the update download, the exit
 * dialog, reading the channel from the APK's zip entries, and KVParamWrapper's typed getters. Each
 * test starts from Harness.startApp. reopensAfterTheGameIsDestroyed is shared by two tests and
 * proves that a relaunch reports initSuccess and sends a new startup event.
 */
package com.galradex.kob;

import static com.galradex.kob.Harness.reported;
import static com.galradex.kob.Harness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;

import com.game.sdk.HuosdkService;
import com.game.sdk.ui.HuoLoginActivity;
import com.game.sdk.util.ChannelUtil;
import com.galradex.kob.server.ServerStandIn;
import com.zenvovel.zghysdk.ZGHYSDKManager;
import com.zenvovel.zghysdk.entity.KVParamWrapper;
import com.zenvovel.zghysdk.ui.ZGHYLauncherActivity;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.JSCall;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SurfaceTest {
    private AppActivity game;

    @Before
    public void setUp() throws Exception {
        game = Harness.startApp();
    }

    @Test
    public void launcherWithoutItsMetaDataStops() {
        ActivityInfo info = new ActivityInfo();
        info.name = ZGHYLauncherActivity.class.getName();
        info.packageName = game.getPackageName();
        info.metaData = new Bundle();
        // Registers the launcher with an empty metaData bundle, so creating it fails with a
        // NullPointerException whose message is checked.
        shadowOf(game.getPackageManager()).addOrUpdateActivity(info);
        try {
            Robolectric.buildActivity(ZGHYLauncherActivity.class).create();
            fail();
        } catch (NullPointerException e) {
            assertEquals("没有配置启动项的类名", e.getMessage());
        }
    }

    @Test
    public void jsCallsReachTheSdkFromTheGame() {
        JSCall.login();
        Harness.open(game, HuoLoginActivity.class);

        // The report payload is a JSON string, and its bag_id arrives inside exts as the number 2.
        JSCall.report("open_bag", "{\"bag_id\":2}");
        waitFor(() -> ServerStandIn.events.stream().anyMatch(e -> e.get("event").getAsString().equals("open_bag")
                && e.getAsJsonObject("exts").get("bag_id").getAsInt() == 2));

        JSCall.restartApp();
        // restartApp finishes the game and starts the launcher, whose intent is then reused to
        // open the game again.
        waitFor(game::isFinishing);
        Intent restart = shadowOf(game).getNextStartedActivity();
        assertEquals(ZGHYLauncherActivity.class.getName(), restart.getComponent().getClassName());
        reopensAfterTheGameIsDestroyed(restart);
    }

    /** The finished game is destroyed, then the launcher opens a new one, which starts as the first did. */
    private void reopensAfterTheGameIsDestroyed(Intent launch) {
        Harness.gameController.pause().stop().destroy();
        // Idling and settling after destroy lets the teardown finish before the launcher starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Harness.settle();
        // The startup count is taken before the relaunch, so the final wait needs a new startup
        // event.
        long startups = startups();
        ZGHYLauncherActivity launcher = Robolectric.buildActivity(ZGHYLauncherActivity.class, launch).setup().get();
        // Three seconds of looper time let the launcher's delayed start of the game fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AppActivity next = Robolectric.buildActivity(AppActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        assertTrue(reported(next).startsWith("initSuccess 1"));
        waitFor(() -> startups() > startups);
    }

    private static long startups() {
        return ServerStandIn.events.stream().filter(e -> e.get("event").getAsString().equals("startup")).count();
    }

    @Test
    public void userCenterOpensForTheLoggedInPlayerOnly() {
        // Before login the call still returns true and only shows a toast.
        assertTrue(ZGHYSDKManager.openUserCenter());
        assertTrue(Harness.toastShown("请先登录"));
        Harness.register(game, "fay001", "secret1");
        ZGHYSDKManager.openUserCenter();
        Intent page = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // Once logged in, the call opens a view intent for the user-center path with a user_token
        // query.
        assertTrue(page.getDataString().contains("/v7/user/center?user_token="));
    }

    @Test
    public void directQuickLoginSkipsTheFormForARememberedAccount() {
        Harness.register(game, "gus001", "secret1");
        ZGHYSDKManager.setDirectLogin(true);
        ZGHYSDKManager.setFloatInitXY(10, 20);
        // Passing false yields SCREEN_ORIENTATION_SENSOR_LANDSCAPE on the login screen.
        com.game.sdk.ZenvovelSDKManager.getInstance().setScreenOrientation(false);
        HuoLoginActivity login = Harness.loginScreen(game);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, login.getRequestedOrientation());
        waitFor(login::isFinishing);
        // The login screen closes itself. A split into more than two pieces needs at least two
        // loginSuccess occurrences in the game's report, for example "a loginSuccess b
        // loginSuccess c" splits into 3.
        assertTrue(reported(game).split("loginSuccess").length > 2);
    }

    @Test
    public void startupWithAnUpdateOpensItsDownload() {
        // Setting upUrl makes the startup reply offer an update, and login then starts
        // HuosdkService.
        ServerStandIn.upUrl = "http://127.0.0.1:18089/kob-2.apk";
        ZGHYSDKManager.login(true);
        waitFor(() -> shadowOf(game).peekNextStartedService() != null);
        Intent service = shadowOf(game).getNextStartedService();
        assertEquals(HuosdkService.class.getName(), service.getComponent().getClassName());
        // The service is built and started by hand from the captured intent, because Robolectric
        // only records the start.
        HuosdkService updater = Robolectric.buildService(HuosdkService.class, service).create().startCommand(0, 1).get();
        assertEquals("http://127.0.0.1:18089/kob-2.apk", shadowOf(updater).getNextStartedActivity().getDataString());
        // After the update flow, addInstallOpenCnt is expected to return 1.
        assertEquals(1, com.game.sdk.so.SdkNative.addInstallOpenCnt(game));
    }

    @Test
    public void backAsksBeforeTheGameClosesAndItOpensAgain() {
        game.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认退出游戏？", shadowOf(dialog).getMessage());
        // The positive button keeps the game open, while the negative one below finishes it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Harness.settle();
        assertTrue(!game.isFinishing());
        game.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Harness.settle();
        assertTrue(game.isFinishing());
        // Passing null builds the launcher with no intent.
        reopensAfterTheGameIsDestroyed(null);
    }

    @Test
    public void channelIsReadFromTheApkUntilAnUnsafeEntry() throws Exception {
        File apk = File.createTempFile("kob", ".apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("META-INF/zghychannel_"));
            // The entry's content "ch\n42" is read back as "ch42", with the line break dropped. A
            // key with no matching entry gives null.
            zip.write("ch\n42".getBytes());
            zip.closeEntry();
        }
        game.getApplicationInfo().sourceDir = apk.getPath();
        assertEquals("ch42", ChannelUtil.getChannelFromApk(game, "zghychannel"));
        assertNull(ChannelUtil.getChannelFromApk(game, "other"));
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            // When an entry with "../" in its name comes before the channel entry, the read
            // returns null even though the channel entry follows.
            zip.putNextEntry(new ZipEntry("../evil"));
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry("META-INF/zghychannel_"));
            zip.write("late".getBytes());
            zip.closeEntry();
        }
        assertNull(ChannelUtil.getChannelFromApk(game, "zghychannel"));
    }

    @Test
    public void paramValuesAreReadByTypeWithDefaults() {
        Map<String, Object> map = new HashMap<>();
        map.put("i", 5L);
        map.put("d", 1.5);
        map.put("s", 7);
        map.put("bad", "x");
        KVParamWrapper p = KVParamWrapper.wrapper(map, "test");
        // A Long 5 reads as Integer 5, but a Double 1.5 reads as Integer 0 rather than 1.
        assertEquals(Integer.valueOf(5), p.getInteger("i"));
        assertEquals(Integer.valueOf(0), p.getInteger("d"));
        assertEquals("7", p.getString("s"));
        // Missing keys give defaults: "" for strings, 0.0 for a value that is not a number, and
        // the caller's default (9) for longs.
        assertEquals("", p.getString("missing"));
        assertEquals(Double.valueOf(0.0), p.getDouble("bad"));
        assertEquals(Long.valueOf(9), p.getLong("missing", 9L));
        // The same Double 1.5 that read as 0 for getInteger reads as 1.5f for getFloat.
        assertEquals(Float.valueOf(1.5f), p.getFloat("d"));
    }
}
