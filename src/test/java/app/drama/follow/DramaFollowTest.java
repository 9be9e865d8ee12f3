/*
 * Robolectric tests of following dramas. The private follow helper binds a record to a
 * DramaFollowView, clicks its follow button and waits until the view reports followed. Each test
 * then checks one follow list: the server's list screen, the local list screen across a pause and
 * resume, or the home's follow tab with a pull-down refresh. Titles are built from the id, so the
 * lists are expected to show that same title back.
 */
package app.drama.follow;

import static server.ServerAnswers.awaitAdvancing;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.drama.gatherforgood.R;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.drama.HomeScreens;
import app.drama.source.DramaSourceTypes;
import app.drama.ui.DramaFollowView;
import app.pay.DramaManager;
import app.model3.TaskConfig;
import app.util.unlock.UnlockMigrator;
import server.AppServer;
import server.ServerAnswers;

/** D5/D7: following a drama from the detail's follow button puts it on the server's and the local follow lists. */
@RunWith(RobolectricTestRunner.class)
public class DramaFollowTest {
    @Rule
    public final TestRule answers = ServerAnswers.answered();

    @Before
    public void startServer() throws Exception {
        AppServer.start();
        // The server is reset before every test, because two tests follow 1003 and each expects a
        // list that starts with exactly that one drama.
        AppServer.get().reset();
    }

    @Test
    public void followedDramaIsSavedAndListed() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The store and database are set up by hand here rather than through HomeScreens.start,
        // since only the follow view and the list screens are used.
        MMKV.initialize(app);
        UnlockMigrator.getInstance().initDatabase(app);
        int source = DramaSourceTypes.SourceTypeEnum.DRAMA_DEFAULT.getType();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        follow(host, "1003", source);
        // A followed record is expected to carry timeout 1 in the local store.
        assertEquals(1, DramaManager.getInstance().queryDrama("1003", source).getTimeout());

        // The list gets the source as its "source" extra, so it reads that source's follows.
        DramaFollowListActivity2 list = Robolectric.buildActivity(DramaFollowListActivity2.class,
                new android.content.Intent(app, DramaFollowListActivity2.class).putExtra("source", source)).setup().get();
        RecyclerView recyclerView = list.findViewById(R.id.recyclerView);
        // Waits for the server's list to arrive. The exact 1080 by 1920 measure and layout then
        // make the RecyclerView bind its rows, which findViewHolderForAdapterPosition needs.
        awaitAdvancing(() -> ((DramaHistoryAdapter) recyclerView.getAdapter()).getData().size() == 1);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
        TextView title = recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_drama_title);
        assertEquals("短剧 3", title.getText().toString());
    }

    /** D7: the local follow list, open behind the detail, lists a drama followed there on return. */
    @Test
    public void localFollowListReloadsAfterAFollow() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        MMKV.initialize(app);
        UnlockMigrator.getInstance().initDatabase(app);
        int source = DramaSourceTypes.SourceTypeEnum.DRAMA_KS.getType();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // start fires the list's intent from host, which is then taken and built. A visible
        // tv_data_add marks the list as empty.
        DramaFollowListActivity.start(host, source, null);
        ActivityController<DramaFollowListActivity> list = Robolectric.buildActivity(DramaFollowListActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        assertEquals(View.VISIBLE, list.get().findViewById(R.id.tv_data_add).getVisibility());
        // The list is paused while the follow happens on host, as if the detail were on top of it.
        list.pause();

        follow(host, "1005", source);

        // Only the resume lies between the follow and the checks, so the list must reload on
        // resume to hide the empty hint and show one row.
        list.resume();
        assertEquals(View.GONE, list.get().findViewById(R.id.tv_data_add).getVisibility());
        RecyclerView recyclerView = list.get().findViewById(R.id.recyclerView);
        assertEquals(1, recyclerView.getAdapter().getItemCount());
        list.pause().stop().destroy();
    }

    /** D7: the follow tab of the server's tab list lists the followed drama; a pull-down refreshes it with one followed since. */
    @Test
    public void followTabListsTheFollowedDramaAndAPullDownRefreshesIt() throws Exception {
        // This test runs the whole app start, unlike the others here, because it opens a home tab.
        HomeScreens.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The follow happens in its own host before the home is built, so the tab loads with one
        // follow already in place.
        follow(host, "1003", DramaSourceTypes.SourceTypeEnum.DRAMA_CDP.getType());
        ActivityController<FragmentActivity> home = Robolectric.buildActivity(FragmentActivity.class).setup();
        try {
            Fragment tab = HomeScreens.openTab(home.get(), "DRAMA_FOLLOW_V3_4_CDP");
            awaitAdvancing(() -> tab.getView() != null);
            RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
            DramaHistoryAdapter adapter = (DramaHistoryAdapter) list.getAdapter();
            // Waits for both the data and a bound first row, since the row only exists once the
            // list has laid it out.
            awaitAdvancing(() -> adapter.getData().size() == 1 && list.findViewHolderForAdapterPosition(0) != null);
            TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_drama_title);
            assertEquals("短剧 3", title.getText().toString());

            follow(host, "1005", DramaSourceTypes.SourceTypeEnum.DRAMA_CDP.getType());
            // A second follow, then a pull-down; the count going from 1 to 2 shows the refresh
            // fetched the list again.
            HomeScreens.pullDown(list);
            awaitAdvancing(() -> adapter.getData().size() == 2);
        } finally {
            // Kept in finally so a failed assertion still removes the tab list from the TabManager
            // singleton.
            HomeScreens.closeTabs();
            home.pause().stop().destroy();
        }
    }

    /** Follows the server's drama id of that source from the detail's follow button. */
    private static void follow(FragmentActivity host, String id, int source) {
        TaskConfig record = new TaskConfig();
        record.setName(id);
        // The id must parse as an int: 1003 gives the label "短剧 3" and 1005 gives "短剧 5".
        record.setLabel("短剧 " + (Integer.parseInt(id) - 1000));
        record.setPriority(source);
        DramaFollowView followView = new DramaFollowView(host);
        // The view becomes host's content so it is attached before bind. Each call replaces the
        // previous follow view.
        host.setContentView(followView);
        followView.bind(host, record);
        followView.findViewById(R.id.tv_follow).performClick();
        // Returns only once the view shows followed, so callers can check the lists straight
        // after.
        awaitAdvancing(followView::isFollowed);
    }
}
