/*
 * Checks the launcher splash. It shows an image that depends on orientation, starts the game
 * activity once within three seconds unless the user has left, and the game then comes up with the
 * SDK initialised and its ids loaded. setUp only resets state, because here the launcher itself
 * starts the game.
 */
package com.galradex.kob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.zenvovel.zghysdk.ZGHYSDKManager;
import com.zenvovel.zghysdk.ui.ZGHYLauncherActivity;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() throws Exception {
        Harness.reset();
    }

    /**
     * Polls until the image view holds a bitmap, since it may not be set when setup returns, then
     * returns the top-left pixel as ARGB.
     */
    private static int splashPixel(ZGHYLauncherActivity launcher) {
        ImageView iv = launcher.findViewById(R.id.zghy_sdk_activity_launcher_iv);
        Harness.waitFor(() -> iv.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) iv.getDrawable()).getBitmap();
        return bitmap.getPixel(0, 0);
    }

    @Test
    public void splashThenGameWithSdkReady() {
        ZGHYLauncherActivity launcher = Robolectric.buildActivity(ZGHYLauncherActivity.class).setup().get();
        int portrait = splashPixel(launcher);
        // Nothing may start before the delay has run.
        assertNull(shadowOf(launcher).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        // Built from the launcher's own intent, as the system would start it.
        AppActivity game = Robolectric.buildActivity(AppActivity.class, next).setup().get();
        // The status view is the window's first text, so its first line must be the init report.
        assertTrue(Harness.texts(game.getWindow().getDecorView()).get(0).startsWith("initSuccess 1"));
        assertEquals("6001", ZGHYSDKManager.getAppID());
        assertEquals("10010001", ZGHYSDKManager.getChannelId());
        assertEquals("600101", ZGHYSDKManager.getSubAppId());
        assertEquals(0xFF2E9E44, portrait);
    }

    @Test
    public void aSplashLeftOrRecreatedWithinItsDelayStartsTheGameOnceAtMost() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        ActivityController<ZGHYLauncherActivity> left = Robolectric.buildActivity(ZGHYLauncherActivity.class).setup();
        // Leaving with Back and being destroyed inside the delay must cancel the pending start.
        left.get().onBackPressed();
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(app.getNextStartedActivity());

        // A recreated launcher still yields exactly one start; the second getNextStartedActivity
        // must come back empty.
        Robolectric.buildActivity(ZGHYLauncherActivity.class).setup().recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(AppActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        assertNull(app.getNextStartedActivity());
    }

    /**
     * The land qualifier makes the launcher show its landscape image, whose first pixel differs
     * from the portrait one.
     */
    @Test
    @Config(qualifiers = "land")
    public void landscapeSplashDiffersFromPortrait() {
        ZGHYLauncherActivity launcher = Robolectric.buildActivity(ZGHYLauncherActivity.class).setup().get();
        assertEquals(0xFF1E6FD9, splashPixel(launcher));
    }
}
