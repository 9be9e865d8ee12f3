/*
 * Drives the ringtone download screen end to end against the local app server. A bare host
 * activity launches the download, the recorded intent is built into the real screen, and the test
 * waits until that screen starts another activity. A stub provider registered under the MediaStore
 * authority accepts the media insert, so the test can check that the result screen opened with a
 * success flag and that a default ringtone is now set.
 */
package app.dialer.callshow;

import static server.ServerAnswers.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ringtone.web.RingtoneDownloadActivity;
import app.ringtone.web.RingtoneResultActivity;
import server.AppServer;

/**
 * C12: the ringtone download screen fetches the tone, makes it the ringtone and opens the result
 * screen. The host's own media library refuses rows that name a file path, as the code writes
 * them, so a plain one stands in for it.
 */
@RunWith(RobolectricTestRunner.class)
public class RingtoneDownloadTest {

    /**
     * Stub media library: every insert succeeds by returning the given uri with id 1 appended.
     * Queries return null, and updates and deletes change nothing.
     */
    public static class MediaLibrary extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return ContentUris.withAppendedId(uri, 1); }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void theToneIsDownloadedSetAndTheResultShown() throws Exception {
        String base = AppServer.start();
        // The default ringtone read back at the end lives in system settings, and writing those
        // needs this permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_SETTINGS);
        // Registered before the screen is built, so its media inserts reach the stub and not the
        // platform provider.
        Robolectric.setupContentProvider(MediaLibrary.class, MediaStore.AUTHORITY);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RingtoneDownloadActivity.launchDownload(host, base + "media/ring/1.aac", "tone");

        RingtoneDownloadActivity screen = Robolectric.buildActivity(RingtoneDownloadActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The wait ends once the screen has started any activity. Peeking leaves that intent in
        // place for the assertions below, which then take it.
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(RingtoneResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra("success", false));
        // Non-null only if something wrote a default ringtone in this test's fresh environment.
        assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(screen, RingtoneManager.TYPE_RINGTONE));
    }
}
