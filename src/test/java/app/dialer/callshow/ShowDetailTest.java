/*
 * Tests the show detail player with two shows decoded from JSON, whose videos come from the local
 * app server. openDetail prepares the conditions the set flow checks and then builds the activity:
 * an audio track for the video, permissions, overlay and notification-listener access, and the
 * stub media library. setAsCallShow taps the first page's set button. It then waits until the
 * call-show cache records the saved video and the result popup shows its rotating image. Both
 * tests share the server started once for the class and the answers rule.
 */
package app.dialer.callshow;

import static server.ServerAnswers.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.media.MediaFormat;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowMediaExtractor;

import app.callshow.dialer.bean.VideoShow;
import app.dialer.UnknownPhoneCache;
import app.dialer.guide.ui.ShowDetailActivity;
import cn.app_dialer.library.R;
import server.AppServer;
import vch.qqf.common.utils.QfqFunctionUtil;
import server.ServerAnswers;

/**
 * C2/C11: a show from the list opens in the detail player; "set", tapped where it shows, downloads
 * it, records it as the call show, makes its sound the ringtone and shows the result popup; the sound
 * button, tapped where it shows, turns to muted.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowDetailTest {
    @Rule
    public final TestRule answers = ServerAnswers.answered();

    /**
     * Base URL of the app server, set once before any test runs; video URLs are built by appending
     * paths to it.
     */
    private static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        base = AppServer.start();
    }

    /** Opens two shows in the detail player, with the permissions the set flow asks for. */
    private static ShowDetailActivity openDetail(String base) {
        // Both shows use the same video URL, so one registered audio track serves either page.
        String video = base + "media/show/10101.mp4";
        ArrayList<VideoShow> shows = new Gson().fromJson("[{\"id\":10101,\"title\":\"s1\",\"video\":\"" + video
                + "\",\"star\":{\"count\":1}},{\"id\":10102,\"title\":\"s2\",\"video\":\"" + video + "\"}]",
                new TypeToken<ArrayList<VideoShow>>() { }.getType());
        // A mono AAC track at 44100 Hz is registered for the video's data source, so extracting
        // audio from that video finds a track. The empty byte array gives it no samples.
        MediaFormat audio = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video), audio, new byte[0]);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.WRITE_SETTINGS);
        ShadowSettings.setCanDrawOverlays(true);
        // Lists the app's listener service, in package/class form, under the secure setting that
        // holds enabled notification listeners.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/app.call.popup.CallListenerService");

        Bundle args = new Bundle();
        args.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", shows);
        Intent intent = new Intent(app, ShowDetailActivity.class).putExtra("argument_bundle", args);
        // Must be registered before setup(), because setup() creates, starts and resumes the
        // activity.
        Robolectric.setupContentProvider(RingtoneDownloadTest.MediaLibrary.class, MediaStore.AUTHORITY);
        return Robolectric.buildActivity(ShowDetailActivity.class, intent).setup().get();
    }

    /** Opens two shows in the detail and sets the first as call show; returns its saved video once the result popup shows. */
    static File setAsCallShow(String base) throws Exception {
        ShowDetailActivity detail = openDetail(base);
        Application app = RuntimeEnvironment.getApplication();
        RecyclerView pages = detail.findViewById(R.id.detail_recyclerview);
        assertEquals(2, pages.getAdapter().getItemCount());
        // the set tap is throttled on the clock, which each test starts afresh: an earlier test's tap must not hold this one back
        Field tapTimes = QfqFunctionUtil.class.getDeclaredField("lastRunTimes");
        tapTimes.setAccessible(true);
        ((Map<?, ?>) tapTimes.get(null)).clear();
        // Page 0 holds the first show, s1 with id 10101. The tap goes through the window, so it
        // only lands if the button is really visible.
        Tap.atItsPlace(detail, pages.getLayoutManager().findViewByPosition(0).findViewById(R.id.setPRingBtn));

        // The file name joins the first show's title and id with a dash: s1 and 10101 give
        // video/s1-10101.mp4 under the external files directory.
        File saved = new File(app.getExternalFilesDir(null), "video/s1-10101.mp4");
        // The wait compares absolute path strings, so it ends only once the set flow has recorded
        // exactly this file.
        await(() -> saved.getAbsolutePath().equals(UnknownPhoneCache.getInstance().getUnknownPhone().getVideoLocalPath()));
        assertTrue(saved.exists());
        // The popup counts only if it is showing and its content has a visible setRotateIv view.
        // Any other popup keeps the wait going.
        await(() -> {
            PopupWindow popup = shadowOf(app).getLatestPopupWindow();
            return popup != null && popup.isShowing() && popup.getContentView().findViewById(R.id.setRotateIv) != null
                    && popup.getContentView().findViewById(R.id.setRotateIv).getVisibility() == View.VISIBLE;
        });
        return saved;
    }

    @Test
    public void aShowOpensInTheDetailAndSetDownloadsAndRecordsIt() throws Exception {
        setAsCallShow(base);
        Application app = RuntimeEnvironment.getApplication();
        // Reads back non-null only after the set flow has stored a default ringtone.
        assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));
    }

    @Test
    public void theSoundButtonTappedWhereItShowsTurnsToMuted() {
        ShowDetailActivity detail = openDetail(base);
        RecyclerView pages = detail.findViewById(R.id.detail_recyclerview);
        View sound = pages.getLayoutManager().findViewByPosition(0).findViewById(R.id.soundIb);
        Tap.atItsPlace(detail, sound);
        // Drawables are compared by constant state, because each getDrawable call returns a new
        // instance but loads of the same resource share one state.
        assertEquals(detail.getDrawable(R.drawable.pub_call_show_show_detail_nosound).getConstantState(),
                ((ImageButton) sound).getDrawable().getConstantState());
    }
}
