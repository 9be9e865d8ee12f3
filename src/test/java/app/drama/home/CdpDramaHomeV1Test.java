/*
 * Robolectric tests of the CDP drama home and the screens it opens. The first test renames the
 * register's CDP_DRAMA_HOME tab to its V1 style and selects it. It then walks the catalogue list,
 * a genre filter, a drama's detail intent, the hot list with paging, and the search. The second
 * test searches for a title that does not exist. tearDown clears the tab list and destroys the
 * home activity after each test, which is why home is a field.
 */
package app.drama.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.adsdk.data.bean.AdConfig2;
import com.drama.gatherforgood.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import app.drama.HomeScreens;
import app.drama.detail.DramaDetailActivity;
import app.drama.history.view.AllDramaListLayout;
import app.drama.search.DramaSearchActivity;
import app.navigation.TabManager;
import drama.home.ui.DramaHomeFragment;
import drama.hotlist.HotDramaListActivity;
import server.ServerAnswers;

/**
 * D1/D8/D9: the CDP drama home of the first launch style (tab CDP_DRAMA_HOME_V1) lists the
 * server's CDP catalogue, filters it by genre tab, and opens its hot list and keyword search.
 */
@RunWith(RobolectricTestRunner.class)
public class CdpDramaHomeV1Test {
    @Rule
    public final TestRule answers = ServerAnswers.answered();

    private ActivityController<FragmentActivity> home;

    @After
    public void tearDown() throws Exception {
        // Runs even when a test never set tabs or built home; a null home is left alone.
        HomeScreens.closeTabs();
        if (home != null) {
            home.pause().stop().destroy();
        }
    }

    private static RecyclerView list(View root) throws InterruptedException {
        // The home page, the hot list and the search all use the same view_drama_list id, so one
        // helper finds the list in each. It returns only once the first row is bound.
        RecyclerView list = ((AllDramaListLayout) root.findViewById(R.id.view_drama_list)).findViewById(R.id.recyclerView);
        ServerAnswers.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_drama_title)).getText().toString();
    }

    @Test
    public void v1HomeTabListsTheCatalogueFiltersByTabAndOpensItsScreens() throws Exception {
        Application app = HomeScreens.start();
        // the register's tab list, with the first launch style's CDP home in the drama home's place
        AdConfig2.BottomNavigationList tabs = HomeScreens.registerTabs();
        // The entry is renamed in place inside the parsed list before the list goes to TabManager,
        // so the V1 home stands where CDP_DRAMA_HOME was.
        for (Map<String, Object> entry : tabs.getList()) {
            if ("CDP_DRAMA_HOME".equals(entry.get("name"))) {
                entry.put("name", "CDP_DRAMA_HOME_V1");
            }
        }
        TabManager.getInstance().setNavigationList(tabs);

        home = Robolectric.buildActivity(FragmentActivity.class).setup();
        Fragment page = HomeScreens.selectTab(home.get(), "CDP_DRAMA_HOME_V1");
        assertTrue(page instanceof DramaHomeFragment);
        ServerAnswers.await(() -> page.getView() != null);

        // the "推荐" tab: the whole catalogue in the server's order, 20 to a page, 3 to a row
        RecyclerView list = list(page.getView());
        // 20 rows is one page of the catalogue. A height above zero shows the row was actually
        // laid out.
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals("短剧 1", title(list, 0));
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.getHeight() > 0);

        // "其他" keeps the genres 105, 107 and 109 only: dramas 6, 8, 10, 18, 20, 22
        RecyclerView genres = page.getView().findViewById(R.id.rv_tab);
        // Position 9 of the genre tabs is expected to be "其他".
        TextView other = (TextView) genres.findViewHolderForAdapterPosition(9).itemView;
        assertEquals("其他", other.getText().toString());
        other.performClick();
        // Two waits: first for the count to drop to 6, then for the new first row to be bound
        // before its title is read.
        ServerAnswers.await(() -> list.getAdapter().getItemCount() == 6);
        ServerAnswers.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("短剧 6", title(list, 0));

        // a drama opens its CDP detail
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(DramaDetailActivity.class.getName(), detail.getComponent().getClassName());
        // drama_id is 1000 plus the title's number, so "短剧 6" opens "1006".
        assertEquals("1006", detail.getStringExtra("drama_id"));

        // the hot list shows the whole catalogue, 20 at a time
        page.getView().findViewById(R.id.tv_tab_new_hot_drama).performClick();
        Intent hot = shadowOf(app).getNextStartedActivity();
        assertEquals(HotDramaListActivity.class.getName(), hot.getComponent().getClassName());
        ActivityController<HotDramaListActivity> hotList = Robolectric.buildActivity(HotDramaListActivity.class, hot).setup();
        RecyclerView hotRows = list(hotList.get().getWindow().getDecorView());
        assertEquals(20, hotRows.getAdapter().getItemCount());
        assertEquals(View.GONE, hotList.get().findViewById(R.id.tv_data_empty).getVisibility());
        // loading more pages on through the same list: the last 4
        AllDramaListLayout hotLayout = hotList.get().findViewById(R.id.view_drama_list);
        hotLayout.autoLoadMore();
        // 24 in all, so the second page brings 24 - 20 = 4.
        ServerAnswers.awaitAdvancing(() -> hotRows.getAdapter().getItemCount() == 24);
        hotList.pause().stop().destroy();

        // the keyword search
        page.getView().findViewById(R.id.tv_tab_search_drama).performClick();
        Intent search = shadowOf(app).getNextStartedActivity();
        assertEquals(DramaSearchActivity.class.getName(), search.getComponent().getClassName());
        ActivityController<DramaSearchActivity> searchPage = Robolectric.buildActivity(DramaSearchActivity.class, search).setup();
        searchIn(searchPage.get(), "短剧 12");
        RecyclerView found = list(searchPage.get().getWindow().getDecorView());
        // The query is a full title and matches exactly one drama.
        ServerAnswers.await(() -> found.getAdapter().getItemCount() == 1);
        assertEquals("短剧 12", title(found, 0));
        assertEquals(View.GONE, searchPage.get().findViewById(R.id.tv_data_empty).getVisibility());
        searchPage.pause().stop().destroy();
    }

    /** D9: a query that finds nothing shows the empty hint and, under "为你推荐", the whole catalogue. */
    @Test
    public void searchWithoutMatchShowsTheEmptyHintAndRecommendsTheCatalogue() throws Exception {
        HomeScreens.start();
        server.AppServer.start();
        // The search page is built directly from an empty intent, without going through the home
        // tab.
        ActivityController<DramaSearchActivity> searchPage = Robolectric.buildActivity(DramaSearchActivity.class).setup();
        DramaSearchActivity activity = searchPage.get();
        searchIn(activity, "没有这部剧");
        ServerAnswers.await(() -> activity.findViewById(R.id.tv_data_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_recommend).getVisibility());
        RecyclerView recommended = list(activity.getWindow().getDecorView());
        // A failed search still fills the list, with one page (20) of recommendations.
        assertEquals(20, recommended.getAdapter().getItemCount());
        searchPage.pause().stop().destroy();
    }

    private static void searchIn(DramaSearchActivity activity, String query) {
        EditText input = activity.findViewById(R.id.et_drama_search);
        // The text is set first and then the search button is clicked; nothing is submitted from
        // the keyboard.
        input.setText(query);
        activity.findViewById(R.id.btn_search_drama).performClick();
    }
}
