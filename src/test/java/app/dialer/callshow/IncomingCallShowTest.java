/*
 * Robolectric tests of the incoming-call overlay that CallListenerService shows. call() drives the
 * phone: it sets the shadow telephony state, sends the ringing broadcast and drains the main
 * looper. overlays() then reads which TYPE_APPLICATION_OVERLAY views the service's window manager
 * holds. The ringing test sets a default call show and maps one number to a copy of that video,
 * then checks the name, the number and the playing file for a known number and an unknown one. The
 * other two tests cover VideoPlayerView's cache lookup by URL and the logged error when no video
 * is set.
 */
package app.dialer.callshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.ServerAnswers.await;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.CacheMemoryStaticUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.call.popup.CallListenerService;
import app.call.popup.VideoPlayerView;
import app.callshow.dialer.bean.PhoneVideoRecord;
import app.dialer.PhoneRecordDao;
import app.dialer.UnknownPhoneCache;
import app.util8.Md5Util;
import cn.app_dialer.library.R;
import server.AppServer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import server.ServerAnswers;

/**
 * C13: the notification listener, bound by the system, shows the call show set for a ringing number
 * over the screen and takes it away when the call ends.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallShowTest {
    /**
     * Every test runs under the rule ServerAnswers.answered() returns; the static await used below
     * comes from the same class.
     */
    @Rule
    public final TestRule answers = ServerAnswers.answered();

    /**
     * Address returned once per class by AppServer.start(); the ringing test passes it to
     * ShowDetailTest.setAsCallShow to get the default video.
     */
    private static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        base = AppServer.start();
    }

    /**
     * Contacts provider that the ringing test registers under ContactsContract.AUTHORITY. Every
     * query, whatever its arguments, answers one row: contact id 7, the number written with spaces
     * as "138 0013 8000", and the name "A". The test expects "A" on the overlay for the ringing
     * 13800138000, so the lookup must match the number despite the spaces.
     */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor rows = new MatrixCursor(new String[]{"contact_id", "data1", "display_name", "photo_id"});
            rows.addRow(new Object[]{7, "138 0013 8000", "A", 0});
            return rows;
        }
        /**
         * Only query is used; the other members answer null or 0, so writes change nothing.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** The call show's overlay windows (the screens' own windows aside). */
    private static List<View> overlays(Context context) {
        // Takes the views the shadow window manager holds and keeps those whose layout type is
        // TYPE_APPLICATION_OVERLAY, so the call window counts and ordinary activity windows do
        // not; an empty list means no call show is on screen.
        ShadowWindowManagerImpl windows = Shadow.extract(context.getSystemService(Context.WINDOW_SERVICE));
        return windows.getViews().stream().filter(v -> ((WindowManager.LayoutParams) v.getLayoutParams()).type
                == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY).collect(Collectors.toList());
    }

    /** The phone's state changes as the system tells it: the call state, and on ringing the broadcast with the number. */
    private static void call(Application app, int state, String number) {
        // The shadow call state is set before the broadcast, so anything asking TelephonyManager
        // while handling it already sees the new state; other states set only the call state and
        // send no broadcast.
        shadowOf(app.getSystemService(TelephonyManager.class)).setCallState(state, number);
        if (state == TelephonyManager.CALL_STATE_RINGING) {
            app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                    .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                    .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        }
        // Runs the work posted to the main looper, so the service has reacted when call() returns;
        // this is why the checks after an idle call can assert at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View overlay, int id) {
        // Text of the TextView with the given id inside the overlay; a missing id or a
        // non-TextView throws here.
        return ((TextView) overlay.findViewById(id)).getText().toString();
    }

    /** The file the overlay's player plays, or null while it does not play. */
    private static String playing(View overlay) throws Exception {
        // dataSource is a private field of IjkMediaPlayer, read by reflection; it is returned only
        // while the player exists and isPlaying() is true, so a source that is set but stopped
        // gives null.
        IjkMediaPlayer player = ((VideoPlayerView) overlay.findViewById(R.id.video_view)).getMediaPlayer();
        Field source = IjkMediaPlayer.class.getDeclaredField("dataSource");
        source.setAccessible(true);
        return player != null && player.isPlaying() ? (String) source.get(player) : null;
    }

    /**
     * Two rings in a row. 13800138000 has its own record and a contact, so the overlay must show
     * "A", the number and that record's file. 02155550000 has neither, so the overlay must show
     * its number and play the default. After each ring, going idle must leave no overlay.
     */
    @Test
    public void aRingingNumberPlaysItsVideoOrTheDefaultUntilTheCallEnds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Drops any contact list an earlier test left in the memory cache, so the lookup reads the
        // provider registered next.
        CacheMemoryStaticUtils.remove("CACHE_ALL_CONTACT");
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // bound before the phone permission is granted: it listens once the call show is set
        ServiceController<CallListenerService> bound = Robolectric.buildService(CallListenerService.class).create();
        CallListenerService service = bound.get();
        // The file the helper returns is the default call show; the second ring asserts that it
        // plays for a number without a record.
        File byDefault = ShowDetailTest.setAsCallShow(base);
        // A byte copy under another name in the same folder, so the asserted path tells the
        // per-number video apart from the default even though both hold the same video.
        File forContact = new File(byDefault.getParent(), "s2-10102.mp4");
        Files.copy(byDefault.toPath(), forContact.toPath());
        PhoneVideoRecord record = new PhoneVideoRecord();
        record.setPhoneNumber("13800138000");
        record.setVideoLocalPath(forContact.getPath());
        // Stored under the digits without spaces, the form in which the ringing number arrives.
        PhoneRecordDao.insert(app, record);

        call(app, TelephonyManager.CALL_STATE_RINGING, "13800138000");
        // The wait covers the name as well as the window count, so the checks below run only once
        // the contact lookup has put "A" on the overlay.
        await(() -> overlays(service).size() == 1 && "A".equals(text(overlays(service).get(0), R.id.name_tv)));
        View overlay = overlays(service).get(0);
        assertEquals("13800138000", text(overlay, R.id.number_tv));
        assertEquals(forContact.getPath(), playing(overlay));
        call(app, TelephonyManager.CALL_STATE_IDLE, null);
        assertTrue(overlays(service).isEmpty());

        call(app, TelephonyManager.CALL_STATE_RINGING, "02155550000");
        // An unknown number has no contact name, so the number text is what is awaited here.
        await(() -> overlays(service).size() == 1 && "02155550000".equals(text(overlays(service).get(0), R.id.number_tv)));
        assertEquals(byDefault.getPath(), playing(overlays(service).get(0)));
        call(app, TelephonyManager.CALL_STATE_IDLE, null);
        assertTrue(overlays(service).isEmpty());
        // Ends the one service instance that handled both calls.
        bound.destroy();
    }

    /** A saved remote video plays from the cache for its own URL only, not for another URL that
     *  ends in the same file name. */
    @Test
    public void aCachedRemoteVideoPlaysOnlyForItsOwnUrl() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The cache file is named by Md5Util.md5 of the full URL, under the app's external "video"
        // folder, so only that exact URL maps to it. One byte of content suffices because the
        // player is never started here.
        File cached = new File(app.getExternalFilesDir("video"), Md5Util.md5("http://a.test/one/v.mp4"));
        Files.write(cached.toPath(), new byte[]{1});
        VideoPlayerView view = new VideoPlayerView(app);
        Field source = IjkMediaPlayer.class.getDeclaredField("dataSource");
        source.setAccessible(true);
        view.setVideoPath("http://a.test/one/v.mp4");
        // For a URL with a cached file, setVideoPath gives the player the local path instead of
        // the URL.
        assertEquals(cached.getPath(), source.get(view.getMediaPlayer()));
        // This URL has the same file name v.mp4 under another host and path. Its md5 differs, no
        // cache file exists, and the player gets the URL unchanged.
        view.setVideoPath("http://b.test/two/v.mp4");
        assertEquals("http://b.test/two/v.mp4", source.get(view.getMediaPlayer()));
    }

    /**
     * The unknown-number entry is only an empty PhoneVideoRecord, so a ring must add no overlay
     * and must log "no call show for" and the number under the tag CallListenerService.
     */
    @Test
    public void withNoVideoSetNoWindowIsAddedAndTheErrorIsReported() {
        Application app = RuntimeEnvironment.getApplication();
        UnknownPhoneCache.getInstance().setUnknownPhone(new PhoneVideoRecord());
        // Unlike the first test, both permissions are granted before create(), so the service
        // already listens when the ring arrives.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG);
        ServiceController<CallListenerService> service = Robolectric.buildService(CallListenerService.class).create();

        call(app, TelephonyManager.CALL_STATE_RINGING, "02155550000");
        assertTrue(overlays(service.get()).isEmpty());
        assertTrue(ShadowLog.getLogsForTag("CallListenerService").stream()
                .anyMatch(log -> log.msg.equals("no call show for 02155550000")));
        service.destroy();
    }
}
