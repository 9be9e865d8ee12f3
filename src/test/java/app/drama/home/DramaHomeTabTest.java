/*
 * Drives the home tab through Robolectric against the canned answers of the ServerAnswers rule.
 * HomeScreens.start prepares the app. openCdpHomeList builds a host activity, opens the
 * CDP_DRAMA_HOME tab and waits until its nested classify list has bound its first row. Each test
 * then clicks or pulls on a list and checks the started intent or the item count. The shared home
 * controller is set per test and torn down after HomeScreens.closeTabs. waitFor is the one polling
 * loop: it idles the main looper in 200 ms steps until its supplier returns non-null or 20 seconds
 * pass.
 */
package app.drama.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.drama.core.bean.DramaItem;
import com.drama.gatherforgood.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.function.Supplier;

import app.drama.HomeScreens;
import app.drama.detail.DramaDetailActivity;
import app.drama.detail.DramaDetailActivity3;
import app.drama.detail.KsTubeDramaActivity;
import app.drama.feature.playlet.ui.search.DramaSearchActivity;
import app.drama.source.DramaSourceTypes;
import app.modules.TtDramaHomeV1Module;
import server.ServerAnswers;

/**
 * D1: the drama home tab of the server's tab list (CDP_DRAMA_HOME) builds its page, loads the
 * first classify list from the server, and a tap on a drama opens that drama's detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DramaHomeTabTest {
    /**
     * Installs the server answers for every test in this class; the item counts asserted below (12
     * per page, 10 hot rows) are what those answers yield.
     */
    @Rule
    public final TestRule answers = ServerAnswers.answered();

    /**
     * Host activity of the tab under test; it stays null if a test fails before building it, which
     * tearDown checks for.
     */
    private ActivityController<FragmentActivity> home;

    @After
    public void tearDown() throws Exception {
        HomeScreens.closeTabs();
        // pause, stop and destroy walk the lifecycle back down in order from the resumed state
        // that setup() left.
        if (home != null) {
            home.pause().stop().destroy();
        }
    }

    /** The drama home tab (CDP_DRAMA_HOME) of the server's tab list; its first classify list once shown. */
    private RecyclerView openCdpHomeList() throws Exception {
        // setup() takes the activity through create, start and resume, so a tab fragment can be
        // attached to it at once.
        home = Robolectric.buildActivity(FragmentActivity.class).setup();
        Fragment page = HomeScreens.openTab(home.get(), "CDP_DRAMA_HOME");
        // The tab name is resolved through the server's tab list; this fails if that list maps
        // CDP_DRAMA_HOME to any other page class.
        assertTrue(page instanceof CdpDramaHomeV3Fragment);

        // The classify list is a child fragment that fills in later, so this polls: it returns
        // null until the page is added and some DramaClassifyFragment child has a recyclerView
        // whose position 0 is bound, meaning data arrived and a layout pass ran.
        return waitFor(() -> {
            if (!page.isAdded()) {
                return null;
            }
            for (Fragment child : page.getChildFragmentManager().getFragments()) {
                // A child whose view is not created yet yields null here rather than a
                // NullPointerException.
                RecyclerView view = child.getView() == null ? null : child.getView().findViewById(R.id.recyclerView);
                if (child instanceof DramaClassifyFragment && view != null
                        && view.findViewHolderForAdapterPosition(0) != null) {
                    return view;
                }
            }
            return null;
        });
    }

    @Test
    public void cdpHomeTabLoadsDramasAndATapOpensTheDetail() throws Exception {
        Application app = HomeScreens.start();
        RecyclerView list = openCdpHomeList();
        // Item 0 is read before the click so its source and compilationsId can be compared with
        // the intent the click records.
        DramaItem first = (DramaItem) ((DramaHomeAdapter) list.getAdapter()).getData().get(0);
        assertTrue(list.getAdapter().getItemCount() > 1);

        // performClick runs the row's listener at once; Robolectric records the startActivity call
        // on the application shadow instead of launching anything.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        // The expected screen follows the item's source: DRAMA_CSJ goes to DramaDetailActivity3,
        // DRAMA_KS to KsTubeDramaActivity, any other source to DramaDetailActivity. For example an
        // item whose source equals DRAMA_KS.getType() must start KsTubeDramaActivity.
        Class<?> detail = first.source == DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ.getType() ? DramaDetailActivity3.class
                : first.source == DramaSourceTypes.SourceTypeEnum.DRAMA_KS.getType() ? KsTubeDramaActivity.class
                : DramaDetailActivity.class;
        assertEquals(detail.getName(), intent.getComponent().getClassName());
        // The detail screen gets the drama's compilationsId under the drama_id extra.
        assertEquals(first.compilationsId, intent.getStringExtra("drama_id"));
    }

    /** D1: the home's list is its refresh layout's content: a pull-up at its end adds the server's next page; rows show covers. */
    @Test
    public void cdpHomeListGrowsOnAPullUpAndItsRowsShowCovers() throws Exception {
        HomeScreens.start();
        RecyclerView list = openCdpHomeList();
        // A positive width and height show the cover was laid out with a real size, not just
        // inflated.
        View cover = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_drama_cover);
        assertTrue(cover.isShown() && cover.getWidth() > 0 && cover.getHeight() > 0);
        // 12 is one page; after the pull-up 24 shows the next page was appended rather than
        // replacing the first.
        assertEquals(12, list.getAdapter().getItemCount());

        HomeScreens.pullUp(list);
        // The wait ends on any growth past 12; the next assert then pins it to exactly one more
        // page.
        waitFor(() -> list.getAdapter().getItemCount() > 12 ? list : null);
        assertEquals(24, list.getAdapter().getItemCount());
    }

    /** D9: the home's search bar opens the search, which shows the hot-search list; with no match a pull-up fetches the recommendations' next page. */
    @Test
    public void searchBarOpensTheSearchWithItsHotListAndAPullUpFetchesTheNextPage() throws Exception {
        Application app = HomeScreens.start();
        // The search bar sits in the tab's layout outside the list, so it is found from the root
        // view.
        openCdpHomeList().getRootView().findViewById(R.id.view_top_search).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(DramaSearchActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records the intent, so the search screen is built from it here to
        // receive the same extras.
        ActivityController<DramaSearchActivity> search = Robolectric.buildActivity(DramaSearchActivity.class, intent).setup();
        try {
            RecyclerView hot = search.get().findViewById(R.id.rv_hot_search);
            // Its first answer can come before the screen's first frame, which the list drops
            // (it takes answers only while attached); "换一换" asks for the next page.
            search.get().findViewById(R.id.tv_refresh).performClick();
            View row = waitFor(() -> hot.findViewHolderForAdapterPosition(0) == null ? null
                    : hot.findViewHolderForAdapterPosition(0).itemView);
            // tv_number shows a 1-based rank: the row at position 0 reads 1.
            assertEquals("1", ((TextView) row.findViewById(R.id.tv_number)).getText().toString());
            assertTrue(row.findViewById(R.id.iv_drama_cover).getHeight() > 0);
            assertEquals(10, hot.getAdapter().getItemCount());
            // The search screen must still be open once its hot list has loaded.
            assertFalse(search.get().isFinishing());

            ((EditText) search.get().findViewById(R.id.et_drama_search)).setText("无此剧");
            search.get().findViewById(R.id.btn_search_drama).performClick();
            RecyclerView results = search.get().findViewById(R.id.recyclerView);
            // the empty hint, the recommend title and the first page of recommendations
            waitFor(() -> results.getAdapter().getItemCount() == 14 ? results : null);
            HomeScreens.pullUp(results);
            // 26 is 14 plus the next 12 recommendations: the pull-up appends a page of
            // recommendations.
            waitFor(() -> results.getAdapter().getItemCount() == 26 ? results : null);
        } finally {
            // Destroyed in finally so a failed assert does not leave the search screen alive.
            search.pause().stop().destroy();
        }
    }

    /** D1: the CSJ drama home tab (TT_DRAMA_HOME_V1) shows the content SDK's dramas once it has started. */
    @Test
    public void csjHomeTabListsTheSdkDramasAndATapOpensTheDetail() {
        Application app = HomeScreens.start();
        home = Robolectric.buildActivity(FragmentActivity.class).setup();
        // The CSJ home is created straight from its module rather than through the tab list, and
        // commitNow makes its view exist on the next line.
        Fragment page = new TtDramaHomeV1Module().createFragment();
        home.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The list sits inside the view_drama_list container, so it is looked up in two steps.
        RecyclerView list = page.getView().findViewById(R.id.view_drama_list).findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 0 ? list : null);
        // The list is measured and laid out by hand at 1080x1920 so that position 0 has a bound
        // holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // A tap on this list is expected to open DramaDetailActivity3.
        assertEquals(DramaDetailActivity3.class.getName(), intent.getComponent().getClassName());
    }

    /**
     * Polls a supplier where non-null means found; the first check runs before any idling, so an
     * answer already delivered costs no wait.
     */
    private static <T> T waitFor(Supplier<T> found) {
        long deadline = System.currentTimeMillis() + 20000;
        T result = found.get();
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            result = found.get();
        }
        // Fails with "no answer" when the time runs out and the supplier still returns null.
        assertNotNull("no answer", result);
        return result;
    }
}
