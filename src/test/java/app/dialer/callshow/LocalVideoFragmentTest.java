/*
 * Robolectric tests of the local-video page and of the label tabs that lead to the own-video
 * picker. Fragments go into a plain FragmentActivity with commitNow, so their views exist at once;
 * pages that load from AppServer are waited on with await. The banner test walks a path from the
 * banner tap through the permission dialog and the picker activity to a grid tap that starts the
 * detail, with a MediaStore provider supplying the videos. The last two tests check that the tabs
 * reload after a back-stack return and that answers arriving after the screen closed do no harm.
 */
package app.dialer.callshow;

import static server.ServerAnswers.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.device.WeakCache;
import app.dialer.callshow.label.DialerShowTabFragment;
import app.dialer.callshow.label.LocalVideoFragment;
import app.dialer.callshow.pick.CustomDialerActivity;
import app.dialer.guide.ui.ShowDetailActivity;
import cn.app_dialer.library.R;
import server.AppServer;
import server.ServerAnswers;

/**
 * C4 and the storage dialog of C10: without video permission the local-video page shows its own
 * prompt; the label tabs' banner asks for it and opens the own-video picker, whose video opens in
 * the detail.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalVideoFragmentTest {
    /**
     * Same rule as the other server tests; the last test also reads its private unanswered
     * counter.
     */
    @Rule
    public final TestRule answers = ServerAnswers.answered();

    @Test
    public void withoutPermissionThePromptReplacesTheList() {
        // No permission is granted in this test, so the page starts without video access.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LocalVideoFragment fragment = LocalVideoFragment.newInstance(1);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        View root = fragment.getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_get_permission).getVisibility());
        // INVISIBLE rather than GONE, so the list still takes its space in the layout.
        assertEquals(View.INVISIBLE, root.findViewById(R.id.recyclerView).getVisibility());
        assertEquals(activity.getString(R.string.pub_call_show_storage_permission),
                ((TextView) root.findViewById(R.id.tv_tips)).getText().toString());
    }

    /**
     * MediaStore provider for the picker. The cursor takes the caller's projection as its columns,
     * so each row's eight values must line up, in order, with what the picker asks for. The second
     * row differs by id, path and name, and its last value is 0 instead of 2048. The grid is
     * awaited at one item, so that row must be left out.
     */
    public static class Videos extends RingtoneDownloadTest.MediaLibrary {
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor rows = new MatrixCursor(p);
            rows.addRow(new Object[]{"5", "/sdcard/DCIM/clip.mp4", "5", "/sdcard/DCIM/clip.mp4", "clip.mp4", 1, "video/mp4", 2048});
            rows.addRow(new Object[]{"6", "/sdcard/DCIM/empty.mp4", "6", "/sdcard/DCIM/empty.mp4", "empty.mp4", 1, "video/mp4", 0});
            return rows;
        }
    }

    @Test
    public void theBannerAsksForVideosAndTheOwnVideoOpensInTheDetail() throws Exception {
        AppServer.start();
        Utils.init(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DialerShowTabFragment tabs = DialerShowTabFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs).commitNow();
        // The banner's click opens the permission dialog as a child fragment tagged
        // "showPermission".
        tabs.getView().findViewById(R.id.banner).performClick();
        DialogFragment ask = (DialogFragment) tabs.getChildFragmentManager().findFragmentByTag("showPermission");
        // The permission is granted before the dialog's button is tapped, and the test then
        // expects that tap to start the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        ask.getView().findViewById(R.id.tv_go_setting).performClick();
        // Read from the host activity, through which the tabs start the picker.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomDialerActivity.class.getName(), picker.getComponent().getClassName());

        // Installed before the picker activity is built, so the picker's query reaches these rows.
        Robolectric.setupContentProvider(Videos.class, MediaStore.AUTHORITY);
        ActivityController<CustomDialerActivity> screen = Robolectric.buildActivity(CustomDialerActivity.class, picker).setup();
        RecyclerView grid = screen.get().findViewById(R.id.recyclerView);
        // One item from the provider's two rows.
        await(() -> grid.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, grid.getVisibility());
        // Taps the whole row at position 0 (view id 0), using the layout-forcing tap from
        // VerifyScreensTest.
        VerifyScreensTest.tap(grid, 0, 0);
        Intent detail = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(ShowDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The own-video detail gets type 5; the search and label-tab details in VerifyScreensTest
        // get 4 and 6.
        assertEquals(5, detail.getBundleExtra("argument_bundle").getInt("DIALER_SHOW_TYPE"));
        // The picker leaves its one-item list in WeakCache under LOCAL_VIDEO.
        assertEquals(1, ((List<?>) WeakCache.getInstance().get("LOCAL_VIDEO")).size());
        screen.destroy();
    }

    /**
     * Replacing the tabs with an empty Fragment on the back stack destroys their view. Popping
     * builds a new view, which must load the same number of tabs again.
     */
    @Test
    public void theLabelTabsLoadAgainAfterABackStackReturn() throws Exception {
        AppServer.start();
        FragmentManager screens = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
        DialerShowTabFragment tabs = DialerShowTabFragment.newInstance();
        screens.beginTransaction().add(android.R.id.content, tabs).commitNow();
        await(() -> ((TabLayout) tabs.getView().findViewById(R.id.tab_layout)).getTabCount() > 0);
        int labels = ((TabLayout) tabs.getView().findViewById(R.id.tab_layout)).getTabCount();

        screens.beginTransaction().replace(android.R.id.content, new Fragment()).addToBackStack(null).commit();
        screens.executePendingTransactions();
        screens.popBackStackImmediate();
        // Looked up again because the view after the pop is not the one read above.
        TabLayout again = tabs.getView().findViewById(R.id.tab_layout);
        await(() -> again.getTabCount() > 0);
        assertEquals(labels, again.getTabCount());
    }

    /**
     * The screen is destroyed right after the tabs are added, while their requests are still in
     * flight. The test waits until ServerAnswers' private static unanswered counter reaches zero,
     * then idles the main looper so any late callbacks run against the closed screen. It passes if
     * nothing throws.
     */
    @Test
    public void theLabelsArrivingAfterTheScreenClosedAreDropped() throws Exception {
        AppServer.start();
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, DialerShowTabFragment.newInstance()).commitNow();
        screen.pause().stop().destroy();
        Field sent = ServerAnswers.class.getDeclaredField("unanswered");
        sent.setAccessible(true);
        AtomicInteger waiting = (AtomicInteger) sent.get(null);
        await(() -> waiting.get() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
