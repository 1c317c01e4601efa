package com.galradex.kob;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.game.sdk.ui.HuoLoginActivity;
import com.zenvovel.zghysdk.ZGHYSDKManager;

import com.galradex.kob.server.ServerStandIn;

import org.cocos2dx.javascript.AppActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Starts the server stand-in and the app as the launcher does, and drives it: waits for answers,
 * opens the activities the app starts, finds views by text.
 */
public final class Harness {
    private static final String[][] SINGLETONS = {
            {"com.zenvovel.zghysdk.ZGHYSDKManager", "zghyManager"},
            {"com.zenvovel.zghysdk.ZGHYManager", "zghyManager"},
            {"com.zenvovel.zghysdk.ZGHYManager", "shareManager"},
            {"com.game.sdk.ZenvovelSDKManager", "INSTANCE"},
            {"com.game.sdk.HuosdkInnerManager", "instance"},
            {"com.game.sdk.InitDataManger", "instance"},
            {"com.game.sdk.util.sandBox.PaySandbox", "paySandbox"},
            {"com.game.sdk.oneshare.ShareManager", "shareManager"},
            {"com.game.sdk.db.impl.UserLoginInfodao", "instance"},
            {"com.game.sdk.db.LoginControl", "memId"},
            {"com.game.sdk.SdkConstants", "userToken"},
            {"com.game.sdk.SdkConstants", "ZGHY_ACCOUNT"},
            {"com.game.sdk.SdkConstants", "thirdLoginInfoList"},
            {"com.zalraVo.zghysdk.ZalraVo", "m_context"},
            {"com.zalraVo.zghysdk.ZalraVo", "baseData"},
            {"com.zalraVo.zghysdk.ZalraVo", "m_account"},
            {"com.zalraVo.zghysdk.ZalraVo", "m_catchHomeBtnThread"},
    };

    /** The game's activity as the latest startApp built it, to take it through its lifecycle. */
    public static ActivityController<AppActivity> gameController;

    private Harness() {
    }

    /** Clears the app's singletons and the server's memory, as a fresh process would have them. */
    public static void reset() throws Exception {
        ServerStandIn.start();
        ServerStandIn.reset();
        com.zalraVo.zghysdk.ZalraVo.stopHeartBeat();
        Field watcher = Class.forName("com.zalraVo.zghysdk.ZalraVo").getDeclaredField("m_catchHomeBtnThread");
        watcher.setAccessible(true);
        Thread running = (Thread) watcher.get(null);
        if (running != null) {
            running.interrupt();
        }
        for (String[] s : SINGLETONS) {
            Field f = Class.forName(s[0]).getDeclaredField(s[1]);
            f.setAccessible(true);
            f.set(null, null);
        }
        Field inited = Class.forName("com.zalraVo.zghysdk.ZalraVo").getDeclaredField("m_isSDKInited");
        inited.setAccessible(true);
        inited.setBoolean(null, false);
        for (String[] s : new String[][]{{"com.zalraVo.utils.ZGHYDatabaseUtil", "INSTANCES"},
                {"com.zalraVo.utils.ZGHYScreenObserver", "m_sObservers"}}) {
            Field map = Class.forName(s[0]).getDeclaredField(s[1]);
            map.setAccessible(true);
            ((Map<?, ?>) map.get(null)).clear();
        }
    }

    /** The game's activity, created and resumed. */
    public static AppActivity startApp() throws Exception {
        reset();
        gameController = Robolectric.buildActivity(AppActivity.class).setup();
        return gameController.get();
    }

    /** What the game's listeners have reported, a line each. */
    public static String reported(AppActivity game) {
        return String.join("\n", texts(game.getWindow().getDecorView()));
    }

    /** Opens the login screen as the game does, and waits for it. */
    public static HuoLoginActivity loginScreen(AppActivity game) {
        ZGHYSDKManager.login(true);
        return open(game, HuoLoginActivity.class);
    }

    /** Registers a new account on the login screen, which logs it in; returns its member id. */
    public static String register(AppActivity game, String name, String password) {
        int logins = reported(game).split("loginSuccess", -1).length;
        HuoLoginActivity login = loginScreen(game);
        withText(login, "注册账号").performClick();
        ((EditText) login.findViewById(R.id.huo_sdk_et_uRegisterAccount)).setText(name);
        ((EditText) login.findViewById(R.id.huo_sdk_et_uRegisterPwd)).setText(password);
        withText(login, "注册并登录").performClick();
        waitFor(() -> reported(game).split("loginSuccess", -1).length > logins);
        String line = reported(game).substring(reported(game).lastIndexOf("loginSuccess"));
        return line.split(" ")[1];
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the requests in flight finish. */
    public static void settle() {
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the app to start an activity of the given class, then creates and shows it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                next[0] = intent;
            }
            return next[0] != null;
        });
        return (T) Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** Whether a toast, plain or with its own view, has shown this text. */
    public static boolean toastShown(String text) {
        return ShadowToast.showedToast(text) || shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream()
                .anyMatch(toast -> toast.getView() != null && texts(toast.getView()).contains(text));
    }

    /** The texts a person sees in a view: visible TextViews (buttons and fields included). */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The visible view showing exactly this text. */
    public static TextView withText(Activity activity, String text) {
        return withTextIn(activity.getWindow().getDecorView(), text);
    }

    public static TextView withTextIn(View root, String text) {
        TextView found = find(root, text);
        if (found == null) {
            throw new AssertionError("no visible view with text " + text + " in " + texts(root));
        }
        return found;
    }

    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
