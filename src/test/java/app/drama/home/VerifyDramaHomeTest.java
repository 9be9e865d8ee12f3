/*
 * Prepares by hand the app state a VERIFY_DRAMA_4_CSJ home needs, then checks its list, its
 * history strip and the tap through to a detail screen. Utils, MMKV and the UnlockMigrator
 * database are set up first, and one TaskConfig row is written so the history has an entry. The
 * module is then initialised with a config naming VERIFY_DRAMA_4_CSJ before its fragment is
 * created. Setting DramaManager's binge-watch flag and then pausing and resuming the host brings
 * up the last-watched row.
 */
package app.drama.home;

import static server.ServerAnswers.awaitAdvancing;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.app.drama.core.bean.DramaItem;
import com.blankj.utilcode.util.Utils;
import com.drama.gatherforgood.R;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.drama.source.DramaSourceTypes;
import app.model3.TaskConfig;
import app.modules.VerifyDramaCsjModule;
import app.pay.DramaManager;
import app.util.unlock.UnlockMigrator;
import vch.qqf.common.dto.QfqModuleConfig;
import server.ServerAnswers;

/**
 * D1/D6: the review-mode home (VERIFY_DRAMA_4_CSJ) lists the featured dramas under the watch-history
 * strip; after the hot-drama popup closed, coming back shows "last watched" once; a tap on a drama
 * opens its detail player.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyDramaHomeTest {
    @Rule
    public final TestRule answers = ServerAnswers.answered();

    @Test
    public void listsDramasWithHistoryAndOpensOne() throws Exception {
        server.AppServer.start();
        Application app = ApplicationProvider.getApplicationContext();
        Utils.init(app);
        MMKV.initialize(app);
        UnlockMigrator.getInstance().initDatabase(app);
        // One TaskConfig row goes into the unlock database before the home exists, so the history
        // strip and the last-watched row have an entry to read; its priority holds the DRAMA_CSJ
        // source type.
        TaskConfig record = new TaskConfig();
        record.setName("3");
        record.setLabel("短剧 3");
        record.setPriority(DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ.getType());
        record.setRetries(4);
        record.setDeadline(System.currentTimeMillis());
        UnlockMigrator.getInstance().getDaoSession().getTaskConfigDao().insertOrReplace(record);

        VerifyDramaCsjModule module = new VerifyDramaCsjModule();
        // The module takes its name from a QfqModuleConfig parsed from JSON; init runs before
        // createFragment, as in the app.
        module.init(app, new Gson().fromJson("{\"name\":\"VERIFY_DRAMA_4_CSJ\"}", QfqModuleConfig.class));
        ActivityController<FragmentActivity> home = Robolectric.buildActivity(FragmentActivity.class).setup();
        Fragment page = module.createFragment();
        home.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        View root = page.getView();
        RecyclerView list = root.findViewById(R.id.recyclerView);
        // Keeps the looper moving until more than one drama is listed.
        awaitAdvancing(() -> list.getAdapter().getItemCount() > 1);
        assertEquals(View.VISIBLE, root.findViewById(R.id.view_history).getVisibility());

        // the hot-drama popup's close sets the flag; the home shows the latest history on return
        DramaManager.getInstance().setBingeWatch(true);
        // The pause and resume make the home run its resume path with the flag set, which is when
        // view_latest_drama_history is shown.
        home.pause().resume();
        View latest = root.findViewById(R.id.view_latest_drama_history);
        assertEquals(View.VISIBLE, latest.getVisibility());
        // The expected text is what the home builds from the history row inserted above.
        assertEquals("上次观看到第5集", ((TextView) latest.findViewById(R.id.tv_drama_desc)).getText().toString());

        // Laid out by hand at 1080x1920 so row 0 has a bound holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        DramaItem first = (DramaItem) ((DramaHomeAdapter) list.getAdapter()).getData().get(0);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        // Only the drama_id extra is checked, so this holds whichever detail screen the item's
        // source selects.
        assertEquals(first.compilationsId, detail.getStringExtra("drama_id"));
        home.pause().stop().destroy();
    }
}
