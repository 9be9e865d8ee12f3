/*
 * Robolectric tests of the verify screens that VerifyFragmentModule builds from a config name.
 * open() makes a new host activity, lets the module pick its fragment by name and adds it. next()
 * pops the host's latest started intent. tap() lays a RecyclerView out at 1080 by 1920 before
 * clicking a row, so a tap can be followed from a list to the intent it starts. Each test waits on
 * the AppServer answers with await, then checks the intent's extras and the lists left in
 * WeakCache.
 */
package app.dialer.callshow;

import static server.ServerAnswers.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.time.Duration;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.callshow.dialer.bean.VideoShow;
import app.dialer.callshow.label.DialerShowAdapter2;
import app.device.WeakCache;
import app.dialer.callshow.label.SearchActivity;
import app.dialer.callshow.pick.LabelGroupActivity;
import app.dialer.guide.ui.DialerShowDetailFragment;
import app.dialer.guide.ui.ShowDetailActivity;
import app.dialer.module.VerifyFragmentModule;
import app.dialer.verify.adapter.VerifyItemAdapter;
import cn.app_dialer.library.R;
import server.AppServer;
import server.ServerAnswers;
import vch.qqf.common.dto.QfqModuleConfig;

/** C5/C6: the verify tabs (search, label tabs, star label, label groups, label covers) as the module builds them. */
@RunWith(RobolectricTestRunner.class)
public class VerifyScreensTest {
    @Rule
    public final TestRule answers = ServerAnswers.answered();

    /**
     * Starts AppServer once for the whole class; the pages below wait on its answers.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start();
    }

    /**
     * Activity of the latest open(). next() reads from it, so a second open() in one test moves
     * next() to the new screen.
     */
    private FragmentActivity host;

    private Fragment open(String name) {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VerifyFragmentModule module = new VerifyFragmentModule();
        // The config holds only the name, and the name alone decides which page the module
        // returns.
        module.init(host, new Gson().fromJson("{\"name\":\"" + name + "\"}", QfqModuleConfig.class));
        Fragment page = module.getFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    /**
     * Measures and lays the list out on a 1080 by 1920 area so that it binds view holders for the
     * rows in view. findViewHolderForAdapterPosition gives null for a row that is not laid out,
     * which would throw here. viewId 0 clicks the whole row; any other id clicks that child view.
     */
    static void tap(RecyclerView list, int position, int viewId) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? item : item.findViewById(viewId)).performClick();
    }

    private Intent next() {
        // Each call removes the intent it returns, so two calls see two different starts.
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void searchShowsWordsAndLabelsAndAResultOpensTheDetail() throws Exception {
        // The name verify_4_dialer_show_v2 gives the search page with its recommended words and
        // labels.
        View page = open("verify_4_dialer_show_v2").getView();
        RecyclerView words = page.findViewById(R.id.rv_recommend_word);
        RecyclerView labels = page.findViewById(R.id.rv_recommend);
        // Both lists must hold two items from the server before anything is tapped.
        await(() -> words.getAdapter().getItemCount() == 2 && labels.getAdapter().getItemCount() == 2);

        tap(words, 0, 0);
        Intent search = next();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The first recommended word goes out as BUNDLE_SEARCH_KEY.
        assertEquals("风景", search.getStringExtra("BUNDLE_SEARCH_KEY"));

        ActivityController<SearchActivity> screen = Robolectric.buildActivity(SearchActivity.class, search).setup();
        RecyclerView results = screen.get().findViewById(R.id.rv_search_result);
        await(() -> results.getAdapter().getItemCount() == 6);
        // The third result opens the detail, which gets type 4, while the whole six-item list is
        // left in WeakCache under SEARCH_DATA.
        tap(results, 2, 0);
        Intent detail = next();
        assertEquals(ShowDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(4, detail.getBundleExtra("argument_bundle").getInt("DIALER_SHOW_TYPE"));
        assertEquals(6, ((List<?>) WeakCache.getInstance().get("SEARCH_DATA")).size());
        screen.destroy();
    }

    @Test
    public void theSearchButtonSearchesTheTypedWordAndAnEmptyInputGetsTheTip() throws Exception {
        View page = open("verify_4_dialer_show_v2").getView();
        RecyclerView words = page.findViewById(R.id.rv_recommend_word);
        await(() -> words.getAdapter().getItemCount() == 2);
        ((EditText) page.findViewById(R.id.et_search)).setText("风景");
        Tap.atItsPlace(host, page.findViewById(R.id.tv_search));
        // The page's search button started SearchActivity through the host, so next() finds its
        // intent.
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class, next()).setup().get();
        RecyclerView results = screen.findViewById(R.id.rv_search_result);
        SmartRefreshLayout refresh = screen.findViewById(R.id.smart_refresh);
        await(() -> results.getAdapter().getItemCount() == 6);
        View window = screen.getWindow().getDecorView();
        // Each of the four views must have a non-empty visible rectangle lying wholly inside the
        // decor view's bounds; the resource name in the message says which one failed.
        for (int id : new int[]{R.id.et_search, R.id.iv_back, R.id.smart_refresh, R.id.tv_search}) {
            Rect shown = new Rect();
            assertTrue(screen.getResources().getResourceEntryName(id) + " shows in the window",
                    screen.findViewById(id).getGlobalVisibleRect(shown) && !shown.isEmpty()
                            && new Rect(0, 0, window.getWidth(), window.getHeight()).contains(shown));
        }

        EditText input = screen.findViewById(R.id.et_search);
        // Search requests are counted before the empty tap, to show that the tap sends none.
        int searches = AppServer.get().hits("show/show-list-search");
        input.setText("");
        Tap.atItsPlace(screen, screen.findViewById(R.id.tv_search));
        // An empty word gives the tip toast, leaves the refresh layout idle and sends no request.
        assertEquals(screen.getString(R.string.pub_call_show_search_tips),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertEquals(RefreshState.None, refresh.getState());
        assertEquals(searches, AppServer.get().hits("show/show-list-search"));

        // a user's next tap comes after the button's double-tap guard
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        input.setText("萌宠");
        Tap.atItsPlace(screen, screen.findViewById(R.id.tv_search));
        // awaitAdvancing is used because the search answer arrives later; the wait ends once the
        // server has seen exactly one more search and the refresh has finished.
        ServerAnswers.awaitAdvancing(() -> AppServer.get().hits("show/show-list-search") == searches + 1
                && refresh.getState() == RefreshState.None);
        assertEquals(6, results.getAdapter().getItemCount());
        // Every result for the new word must carry that word in its title.
        for (Object show : ((DialerShowAdapter2) results.getAdapter()).getData()) {
            assertTrue(((VideoShow) show).getTitle().contains("萌宠"));
        }
        tap(results, 0, 0);
        // A result tap from here carries the typed word, not the first word, in its bundle.
        assertEquals("萌宠", shadowOf(screen).getNextStartedActivity().getBundleExtra("argument_bundle").getString("BUNDLE_SEARCH_KEY"));

        ImageButton back = screen.findViewById(R.id.iv_back);
        // The back button must have an image and the control_back description, and must finish the
        // screen when tapped.
        assertNotNull(back.getDrawable());
        assertEquals(screen.getString(R.string.control_back), back.getContentDescription());
        Tap.atItsPlace(screen, back);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void labelTabsListEachLabelAndATapOpensTheDetail() throws Exception {
        // verify_4_dialer_show_v3 is the label-tab pager.
        View page = open("verify_4_dialer_show_v3").getView();
        ViewPager2 pager = page.findViewById(R.id.vp2);
        // findViewById on the pager returns the first rv_content in its hierarchy; the wait ends
        // when that list holds six shows.
        await(() -> pager.getAdapter() != null && pager.findViewById(R.id.rv_content) != null
                && ((RecyclerView) pager.findViewById(R.id.rv_content)).getAdapter().getItemCount() == 6);
        // Three label pages.
        assertEquals(3, pager.getAdapter().getItemCount());

        tap(pager.findViewById(R.id.rv_content), 1, 0);
        Intent detail = next();
        assertEquals(ShowDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The label-tab detail gets type 6, and its six shows are left in WeakCache under
        // BUNDLE_ORIGINAL_DATA_LIST.
        assertEquals(6, detail.getBundleExtra("argument_bundle").getInt("DIALER_SHOW_TYPE"));
        assertEquals(6, ((List<?>) WeakCache.getInstance().get("BUNDLE_ORIGINAL_DATA_LIST")).size());

        // Replaced by no list, the shown rows go.
        RecyclerView shows = pager.findViewById(R.id.rv_content);
        ((VerifyItemAdapter) shows.getAdapter()).replaceItems(null);
        // Idling lets the adapter's change reach the list's layout before the children are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shows.getChildCount());
    }

    @Test
    public void starLabelPageEmbedsTheDetail() throws Exception {
        // verify_4_dialer_show_v4 embeds DialerShowDetailFragment as the page's first child
        // fragment, and that fragment's list holds six shows.
        Fragment page = open("verify_4_dialer_show_v4");
        await(() -> !page.getChildFragmentManager().getFragments().isEmpty());
        assertTrue(page.getChildFragmentManager().getFragments().get(0) instanceof DialerShowDetailFragment);
        RecyclerView shows = page.getView().findViewById(R.id.detail_recyclerview);
        assertEquals(6, shows.getAdapter().getItemCount());
    }

    @Test
    public void labelGroupsOpenTheirLabelPageAndCovers() throws Exception {
        // v5 lists three label groups. Tapping a row's tv_label starts LabelGroupActivity with
        // showType 9, and that screen's grid loads six shows.
        RecyclerView groups = open("verify_4_dialer_show_v5").getView().findViewById(R.id.rv_content);
        await(() -> groups.getAdapter().getItemCount() == 3);
        tap(groups, 0, R.id.tv_label);
        Intent group = next();
        assertEquals(LabelGroupActivity.class.getName(), group.getComponent().getClassName());
        assertEquals(9, group.getIntExtra("showType", 0));

        ActivityController<LabelGroupActivity> screen = Robolectric.buildActivity(LabelGroupActivity.class, group).setup();
        RecyclerView grid = screen.get().findViewById(R.id.rv_content);
        assertNotNull(grid);
        await(() -> grid.getAdapter().getItemCount() == 6);
        screen.destroy();

        // open() makes a new host here, so the next() below reads the covers page's start; v6
        // lists three covers, and a row tap sends showType 10.
        RecyclerView covers = open("verify_4_dialer_show_v6").getView().findViewById(R.id.rv_content);
        await(() -> covers.getAdapter().getItemCount() == 3);
        tap(covers, 0, 0);
        assertEquals(10, next().getIntExtra("showType", 0));
    }
}
