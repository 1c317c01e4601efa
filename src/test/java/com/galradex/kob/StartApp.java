/*
 * Walks through the app's start screen by screen: the launcher splash, then the game the splash
 * starts, then the login screen opened through the script bridge. Each screen goes through show,
 * which prints its texts, lays it out at 480 by 800 when it has no size yet, and draws it into an
 * ARGB bitmap. That bitmap is written as a PNG under target/screens. Native graphics mode is what
 * makes the drawing produce real pixels.
 */
package com.galradex.kob;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.game.sdk.ui.HuoLoginActivity;
import com.galradex.kob.server.ServerStandIn;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.JSCall;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The app's start (README), not a test: runs the app in Robolectric with the server stand-in as a
 * user starts it (the launcher's splash, then the game with the SDK set going, whose script asks
 * for the login screen), printing each screen's texts and saving it as target/screens/*.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The server is started before any activity, so the requests the SDK sends at startup have
        // somewhere to go.
        ServerStandIn.start();
        Activity splash = Robolectric.buildActivity(com.zenvovel.zghysdk.ui.ZGHYLauncherActivity.class).setup().get();
        Harness.settle();
        show("1-splash", splash);
        // Advances the main looper's clock by three seconds so that work the splash posted with a
        // delay runs before its started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The game is built from the intent the splash started, so it receives whatever extras the
        // launcher passed on.
        AppActivity game = Robolectric.buildActivity(AppActivity.class, next).setup().get();
        Harness.settle();
        show("2-game", game);
        JSCall.login();
        show("3-login", Harness.open(game, HuoLoginActivity.class));
    }

    private static void show(String name, Activity activity) throws IOException {
        View decor = activity.getWindow().getDecorView();
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + "): " + Harness.texts(decor));
        // A width of 0 means the view was never laid out. Bitmap.createBitmap rejects a zero size,
        // so the view is measured and laid out at a fixed 480 by 800 first.
        if (decor.getWidth() == 0) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 480, 800);
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
