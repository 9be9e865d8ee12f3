package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import java.lang.reflect.Field;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.mediation.AdSdkManager;
import app.analytics2.SensorsDataHelper;
import app.util2.DeviceInfoBuilder;
import cn.braretro.content.sdk.QfqCsjContentInitializer;
import server.AppServer;
import server.ServerAnswers;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;

/**
 * N3: a statistics event (QfqStatistics → SensorsDataHelper → SensorEvent with DeviceInfoBuilder's
 * fields → AdNetwork) is held while the ad SDK has no app, as before the consent, and goes to the
 * server's sdk/log once the consent's release has given the SDK the app; the held one stays held.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
    @Rule
    public final TestRule answers = ServerAnswers.answered();

    private Object[] saved;

    /** The SDK as before the consent; other tests' start is put back afterwards. */
    @Before
    public void sdkWithoutApp() throws Exception {
        saved = new Object[]{field("application").get(AdSdkManager.getInstance()), field("initialized").get(AdSdkManager.getInstance()),
                field("oaid").get(AdSdkManager.getInstance())};
        field("application").set(AdSdkManager.getInstance(), null);
        field("initialized").set(AdSdkManager.getInstance(), false);
    }

    @After
    public void sdkBack() throws Exception {
        field("application").set(AdSdkManager.getInstance(), saved[0]);
        field("initialized").set(AdSdkManager.getInstance(), saved[1]);
        field("oaid").set(AdSdkManager.getInstance(), saved[2]);
    }

    private static Field field(String name) throws Exception {
        Field field = AdSdkManager.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void eventWaitsForTheSdkThenReachesTheServer() throws Exception {
        AppServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        int logged = AppServer.get().hits("sdk/log");

        QfqStatistics.create("app_init_w").params("init_state_w", "启动页展示").send();
        idle(50);
        assertEquals(logged, AppServer.get().hits("sdk/log"));

        // The consent's release of the start's initializers, as the startup provider made them
        new QfqCsjContentInitializer().create(app);
        QfqBaseInitializer.notifyPrivacyConfirm();
        shadowOf(Looper.getMainLooper()).idle();
        QfqStatistics.create("app_init_w").params("init_state_w", "进入主页展示").send();
        ServerAnswers.await(() -> AppServer.get().hits("sdk/log") > logged);
        idle(50);
        assertEquals(logged + 1, AppServer.get().hits("sdk/log"));
    }

    /** The quiet builder hands back the fields it was given, with the ones it adds and signs. */
    @Test
    public void quietBuilderReturnsTheSignedFields() throws Exception {
        assertEquals("1", new JSONObject(DeviceInfoBuilder.buildDeviceInfoQuietly("{\"x\":\"1\"}")).getString("x"));
    }

    /** A device whose id can't be had: the analytics start still goes on to its callback. */
    @Test
    public void analyticsStartWithoutDeviceIdGoesOn() throws Exception {
        field("oaid").set(AdSdkManager.getInstance(), null);
        boolean[] started = {false};
        SensorsDataHelper.init(RuntimeEnvironment.getApplication(), false, "app_key", () -> started[0] = true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(started[0]);
    }
}
