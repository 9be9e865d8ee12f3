package app.ads;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.startup.AppInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.mediation.AdSdkManager;
import server.AppServer;
import vch.qqf.common.QfqBaseInitializer;

/** A1: once the privacy policy is agreed the ad SDK starts, registers the device and gets the server's ad config. */
@RunWith(RobolectricTestRunner.class)
public class AdSdkStartTest {

    @Test
    public void deviceRegistersAndConfigArrives() throws Exception {
        AppServer.start();
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(AdSdkInitializer.class);
        QfqBaseInitializer.notifyPrivacyConfirm();
        for (int i = 0; i < 500 && AdSdkManager.getInstance().getAdConfig() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(AdSdkManager.getInstance().getAdConfig() != null);
        assertTrue(AppServer.get().hits("sdk/config") > 0);
        assertTrue(AppServer.get().hits("sdk/register") > 0);
    }
}
