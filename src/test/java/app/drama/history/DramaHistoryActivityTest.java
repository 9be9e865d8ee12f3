/*
 * Tests DramaHistoryActivity. Three watch records over two sources are written straight into the
 * TaskConfig table, and the activity opened for the CSJ source is expected to list only its two,
 * newest deadline first, with the saved episode shown 1-based.
 */
package app.drama.history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.drama.gatherforgood.R;
import com.tencent.mmkv.MMKV;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.drama.source.DramaSourceTypes;
import app.model3.TaskConfig;
import app.util.unlock.UnlockMigrator;
import server.ServerAnswers;

/**
 * Watch history: the records the detail screen saves on pause, listed for one source with the
 * most recently watched first and the saved episode shown 1-based.
 */
@RunWith(RobolectricTestRunner.class)
public class DramaHistoryActivityTest {
    @Rule
    public final TestRule answers = ServerAnswers.answered();

    /**
     * The fields mirror what the detail saves: name is the drama id, priority the source, retries
     * the 0-based episode and deadline the watch time. insertOrReplace means a repeated id
     * overwrites its row.
     */
    private static void save(String id, String title, int source, int episode, long time) {
        TaskConfig record = new TaskConfig();
        record.setName(id);
        record.setLabel(title);
        record.setPriority(source);
        record.setRetries(episode);
        record.setDeadline(time);
        UnlockMigrator.getInstance().getDaoSession().getTaskConfigDao().insertOrReplace(record);
    }

    @Test
    public void listsOneSourceNewestFirst() {
        Application app = ApplicationProvider.getApplicationContext();
        MMKV.initialize(app);
        UnlockMigrator.getInstance().initDatabase(app);
        int csj = DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ.getType();
        int ks = DramaSourceTypes.SourceTypeEnum.DRAMA_KS.getType();
        save("11", "older", csj, 2, 1000L);
        save("12", "newer", csj, 0, 2000L);
        save("13", "other source", ks, 4, 3000L);

        Intent intent = new Intent(app, DramaHistoryActivity.class).putExtra("sourceType", csj);
        DramaHistoryActivity activity = Robolectric.buildActivity(DramaHistoryActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The exact measure and layout give the rows view holders; the idle then lets posted
        // binding run.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // Deadline 2000 sorts before 1000, so "newer" is row 0.
        assertEquals("newer", ((TextView) first.findViewById(R.id.tv_drama_title)).getText().toString());
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        // Row 1 is "older", saved at episode 2 and shown as 第3集.
        assertEquals("观看到第3集", ((TextView) second.findViewById(R.id.tv_drama_desc)).getText().toString());
    }
}
