package app.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.AdSdkInitializer;
import app.analytics2.Registry;
import app.home.AppContextHolder;
import app.util.ScreenStatusChecker;
import server.AppServer;
import vch.qqf.common.QfqBaseInitializer;

/** The guard asks the server; its answer "isScreen" true leaves capture allowed (no FLAG_SECURE). */
@RunWith(RobolectricTestRunner.class)
public class ScreenGuardTest {

    @Test
    public void serverAnswerDecidesFlagSecure() throws Exception {
        AppServer.start();
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        // As at the program's start: the ad SDK starts once the privacy policy is agreed and
        // registers the device, whose answer switches the guard's checks on.
        new AdSdkInitializer().create(RuntimeEnvironment.getApplication());
        QfqBaseInitializer.notifyPrivacyConfirm();
        for (int i = 0; i < 500 && !Registry.getBridge().isEnabled(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        final Boolean[] answer = {null};
        ScreenStatusChecker.checkScreenSecure(params, check -> answer[0] = check);
        for (int i = 0; i < 500 && answer[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Boolean.TRUE, answer[0]);
        assertEquals(0, params.flags & WindowManager.LayoutParams.FLAG_SECURE);
        assertTrue(AppServer.get().hits("channel/screen-status") > 0);
    }
}
