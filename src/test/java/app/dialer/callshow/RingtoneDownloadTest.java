package app.dialer.callshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.media.RingtoneManager;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ringtone.web.RingtoneDownloadActivity;
import app.ringtone.web.RingtoneResultActivity;
import server.AppServer;

/** C12: the ringtone download screen fetches the tone, makes it the ringtone and opens the result screen. */
@RunWith(RobolectricTestRunner.class)
public class RingtoneDownloadTest {

    @Test
    public void theToneIsDownloadedSetAndTheResultShown() throws Exception {
        String base = AppServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_SETTINGS);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RingtoneDownloadActivity.launchDownload(host, base + "media/ring/1.aac", "tone");

        RingtoneDownloadActivity screen = Robolectric.buildActivity(RingtoneDownloadActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        DialerTabTest.await(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(RingtoneResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra("success", false));
        assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(screen, RingtoneManager.TYPE_RINGTONE));
    }
}
