/*
 * Before each test it starts the local AppServer, sets an Android ID and plants an ad config with
 * turn on through reflection. Each test then builds WebHostActivity and ends the splash.
 * splashEnds polls the main looper until a new screen-status request is counted or FLAG_SECURE
 * appears. The tests then check the flag and that it survives a later setAttributes. Teardown
 * restores the server property, destroys the home and clears process-wide state so later tests
 * start fresh.
 */
package app.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.view.WindowManager;

import com.app.adsdk.data.bean.AdConfig3;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;

import ads.mediation.AdSdkManager;
import app.config.AppConfigManager;
import app.drama.home2.WebHostActivity;
import app.privacy.SplashManager;
import server.AppServer;
import server.ServerAnswers;

/**
 * U4: when the splash ends, home asks the server (channel/screen-status) whether screen capture is
 * allowed; "isScreen" true leaves the window open, no answer locks it with FLAG_SECURE.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenGuardTest {
    @Rule
    public final TestRule answers = ServerAnswers.answered();

    private ActivityController<WebHostActivity> home;
    private String server;

    /** The guard asks only while the ad config's "turn" is on: the config as the device register's answer brings it. */
    @Before
    public void configArrived() throws Exception {
        // Keeps the url that AppServer returned so teardown can put it back after a test redirects
        // the app.server property.
        server = AppServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        Utils.init(app);
        // AdConfig3 wraps the model under "model", and only the inner model goes into the manager.
        setAdConfig(new Gson().fromJson("{\"model\":{\"turn\":1}}", AdConfig3.class).getModel());
    }

    @After
    public void configGone() throws Exception {
        // Undoes the redirect that noAnswerLocksTheWindow makes, before anything else in teardown
        // runs.
        System.setProperty("app.server", server);
        if (home != null) home.pause().stop().destroy();
        // The home's start callbacks stay on AppConfigManager for the process: they go with the home.
        Field callbacks = AppConfigManager.class.getDeclaredField("callbacks");
        callbacks.setAccessible(true);
        ((List<?>) callbacks.get(AppConfigManager.getInstance())).clear();
        setAdConfig(null);
    }

    /**
     * Writes the private adConfig field of the AdSdkManager singleton directly; null removes it.
     */
    private static void setAdConfig(AdConfig3.AdConfigModel model) throws Exception {
        Field field = AdSdkManager.class.getDeclaredField("adConfig");
        field.setAccessible(true);
        field.set(AdSdkManager.getInstance(), model);
    }

    /** Home is up and the splash ends (no splash ad); returns the window once the guard has its answer. */
    private WindowManager.LayoutParams splashEnds(boolean answered) throws Exception {
        home = Robolectric.buildActivity(WebHostActivity.class).setup();
        // Counts the earlier screen-status hits so the loop waits for a new one.
        int asked = AppServer.get().hits("channel/screen-status");
        SplashManager.getInstance().finishSplash(2);
        WindowManager.LayoutParams window = home.get().getWindow().getAttributes();
        // Polls up to 1500 times at 10 ms intervals, about 15 seconds. With an answer, it stops
        // once a new request was counted and more than 20 rounds have passed, which gives the
        // reply time to reach the window. Without one, it stops as soon as FLAG_SECURE shows in
        // the params read above, so it relies on that object reflecting later changes.
        for (int i = 0; i < 1500; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            if (answered && AppServer.get().hits("channel/screen-status") > asked && i > 20) break;
            if (!answered && (window.flags & WindowManager.LayoutParams.FLAG_SECURE) != 0) break;
        }
        return window;
    }

    @Test
    public void serverAllowsCaptureAndTheWindowStaysOpen() throws Exception {
        int asked = AppServer.get().hits("channel/screen-status");
        WindowManager.LayoutParams window = splashEnds(true);

        assertEquals(asked + 1, AppServer.get().hits("channel/screen-status"));
        assertEquals(0, window.flags & WindowManager.LayoutParams.FLAG_SECURE);
        // Later window changes keep capture allowed.
        home.get().getWindow().setAttributes(window);
        assertEquals(0, home.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Test
    public void noAnswerLocksTheWindow() throws Exception {
        System.setProperty("app.server", "http://127.0.0.1:1/");
        WindowManager.LayoutParams window = splashEnds(false);

        assertTrue((window.flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        // Home keeps the lock on later window changes.
        WindowManager.LayoutParams cleared = new WindowManager.LayoutParams();
        cleared.copyFrom(window);
        cleared.flags &= ~WindowManager.LayoutParams.FLAG_SECURE;
        home.get().getWindow().setAttributes(cleared);
        assertTrue((home.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }
}
