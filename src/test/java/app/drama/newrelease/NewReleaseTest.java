/*
 * Checks two list screens against the server answers. NewReleaseActivity is opened for the
 * DRAMA_CSJ source through its start helper. NewHotDramaActivity needs the content SDK to have
 * started first, so that test registers for the SDK's success callback and waits on it. Each test
 * then waits for rows, lays the list out by hand so row 0 has a holder, taps it and checks the
 * intent the tap recorded.
 */
package app.drama.newrelease;

import static server.ServerAnswers.awaitAdvancing;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.AppInitializer;
import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.Utils;
import com.drama.gatherforgood.R;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ads.content.ContentSdkInitializer;
import app.drama.HomeScreens;
import app.drama.detail.DramaDetailActivity3;
import app.drama.hotlist.NewHotDramaActivity;
import app.drama.source.DramaSourceTypes;
import callback.InitCallback;
import cn.braretro.content.sdk.QfqCsjContentInitializer;
import vch.qqf.common.QfqBaseInitializer;
import com.app.drama.core.bean.DramaItem;
import server.ServerAnswers;

/** D8: the new-drama and hot lists load their first page, and a tap opens that drama's detail player. */
@RunWith(RobolectricTestRunner.class)
public class NewReleaseTest {
    @Rule
    public final TestRule answers = ServerAnswers.answered();

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class; both tests use the same server.
        server.AppServer.start();
    }

    @Test
    public void listsNewDramasAndOpensOne() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Utils.init(app);
        MMKV.initialize(app);
        // the follow list's empty "add" opens it for its source
        NewReleaseActivity.startNewReleaseActivity(Robolectric.buildActivity(android.app.Activity.class).setup().get(), DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ.getType());
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<NewReleaseActivity> controller =
                Robolectric.buildActivity(NewReleaseActivity.class, intent).setup();
        RecyclerView list = controller.get().findViewById(R.id.recyclerView);
        awaitAdvancing(() -> list.getAdapter().getItemCount() > 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // Item 0 is read before the tap so its compilationsId can be matched with the drama_id
        // extra.
        DramaItem first = (DramaItem) ((NewReleaseAdapter) list.getAdapter()).getData().get(0);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(first.compilationsId, detail.getStringExtra("drama_id"));
        // The from extra names the screen the detail was opened from; this screen sets the string
        // given here.
        assertEquals("新剧上线Activity", detail.getStringExtra("from"));
        controller.pause().stop().destroy();
    }

    @Test
    public void hotListShowsTheCatalogueAndOpensOne() {
        // the app's start: the manifest's startup entry, then the privacy consent, which starts the content SDK
        Application app = HomeScreens.start();
        // the SDK's started flag may still be set by an earlier test: the wait is for this registration's answer
        boolean[] started = new boolean[1];
        // A one-element array lets the anonymous callback set a flag the wait below reads, since
        // captured locals must be effectively final.
        ContentSdkInitializer.getInstance().registerCallback(app, new InitCallback() {
            @Override
            public void onSuccess() {
                started[0] = true;
            }

            // An error leaves the flag false, so the wait below never sees success.
            @Override
            public void onError(int code, String msg) {
            }
        });
        awaitAdvancing(() -> started[0]);

        // the local follow list's empty "add"
        ActivityController<NewHotDramaActivity> controller = Robolectric.buildActivity(NewHotDramaActivity.class,
                new Intent(app, NewHotDramaActivity.class)).setup();
        RecyclerView list = controller.get().findViewById(R.id.recyclerView);
        awaitAdvancing(() -> list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        // A tap on the hot list is expected to open DramaDetailActivity3 for its first row.
        assertEquals(DramaDetailActivity3.class.getName(), detail.getComponent().getClassName());
        controller.pause().stop().destroy();
    }
}
