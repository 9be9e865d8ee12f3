/*
 * Drives DramaSearchActivity with typed queries against the app server and checks the result
 * list's size and first title. The server is started and reset once for the class, and its hit
 * count for playlet/to-search shows a query went out. The second test runs two searches in a row
 * to check that a new query starts from its own first page and that a load-more continues it.
 */
package app.drama.search;

import static server.ServerAnswers.await;
import static server.ServerAnswers.awaitAdvancing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.drama.gatherforgood.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.drama.feature.playlet.ui.search.DramaSearchActivity;
import server.AppServer;
import server.ServerAnswers;

/** D9: a title typed into the search screen lists the server's dramas whose title holds it. */
@RunWith(RobolectricTestRunner.class)
public class DramaSearchTest {
    @Rule
    public final TestRule answers = ServerAnswers.answered();

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start();
        // Reset once for the class, not per test, so the hit count may include the other test's
        // searches; the check below only asks for more than zero.
        AppServer.get().reset();
    }

    @Test
    public void searchShowsTheMatchingTitles() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        DramaSearchActivity activity = Robolectric.buildActivity(DramaSearchActivity.class,
                new android.content.Intent(app, DramaSearchActivity.class)).setup().get();
        ((EditText) activity.findViewById(R.id.et_drama_search)).setText("短剧 2");
        activity.findViewById(R.id.btn_search_drama).performClick();

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Both must hold: a hit shows the request went out, and 6 rows is the full match count for
        // this query.
        await(() -> AppServer.get().hits("playlet/to-search") > 0 && list.getAdapter().getItemCount() == 6);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The first row's title is expected to equal the query exactly.
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_drama_title);
        assertEquals("短剧 2", title.getText().toString());
    }

    @Test
    public void aNewSearchPagesPastTheEndOfTheLastOne() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        DramaSearchActivity activity = Robolectric.buildActivity(DramaSearchActivity.class,
                new android.content.Intent(app, DramaSearchActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // 6 matches: one short page, the list's end
        ((EditText) activity.findViewById(R.id.et_drama_search)).setText("短剧 2");
        activity.findViewById(R.id.btn_search_drama).performClick();
        await(() -> list.getAdapter().getItemCount() == 6);
        // past the button's 500 ms repeat guard
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // 24 matches: two pages of 12
        ((EditText) activity.findViewById(R.id.et_drama_search)).setText("短剧");
        activity.findViewById(R.id.btn_search_drama).performClick();
        // 12, not 18: the new query replaces the 6 old rows with its own first page.
        await(() -> list.getAdapter().getItemCount() == 12);

        // The earlier 6-row page reached the end of its list; true here shows the new search
        // reopened loading so a load-more can start.
        assertTrue(((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadMore());
        // 24 is both pages of 12 for the second query.
        awaitAdvancing(() -> list.getAdapter().getItemCount() == 24);
    }
}
