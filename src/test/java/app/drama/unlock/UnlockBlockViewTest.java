/*
 * Builds an UnlockBlockView for a KS-sourced TaskConfig, checks which indexes are locked, and
 * hands reward results straight to onRewardAdResult. It then reads back both the range the
 * listener reports and today's unlock-ad count in MMKV. The count is seeded with a 2000-01-01
 * value, so the first result must restart it at 1 for today. A second panel built afterwards shows
 * that the unlocked block is read back from storage. MMKV and the UnlockMigrator database are set
 * up before any panel is made.
 */
package app.drama.unlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.tencent.mmkv.MMKV;

import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.drama.source.DramaSourceTypes;
import app.drama.ui.UnlockBlockView;
import app.model3.TaskConfig;
import app.util.unlock.UnlockMigrator;
import app.util8.DateUtils2;
import server.ServerAnswers;

/**
 * The unlock panel's rules: episodes below the free count and those unlocked before play; a
 * watched reward ad unlocks the next block, keeps it for the drama and counts today's unlock ads
 * (yesterday's count starts again).
 */
@RunWith(RobolectricTestRunner.class)
public class UnlockBlockViewTest {
    @Rule
    public final TestRule answers = ServerAnswers.answered();

    @Test
    public void rewardUnlocksOneBlockAndCountsTheDay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Set on the activity before the panel is created from it, so the panel is built under an
        // AppCompat theme.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        MMKV.initialize(activity);
        UnlockMigrator.getInstance().initDatabase(activity);
        // A stale date: a result recorded today must drop this 7 and start at 1, not go on to 8.
        MMKV.defaultMMKV().encode("today_watch_ad_2_block_count", "2000-01-01_7");
        TaskConfig drama = new TaskConfig();
        drama.setName("31");
        drama.setLabel("剧");
        drama.setPriority(DramaSourceTypes.SourceTypeEnum.DRAMA_KS.getType());

        // 5 free episodes (indexes 0..4), then 2 per reward ad
        UnlockBlockView block = new UnlockBlockView(activity);
        block.setBlockInfo(drama, 1, 5, 2);
        assertFalse(block.isLocked(4));
        assertTrue(block.isLocked(5));

        // Seeded with -1 so an untouched slot shows the listener was never called.
        int[] range = {-1, -1};
        UnlockBlockView.UnlockListener listener = new UnlockBlockView.UnlockListener() {
            @Override
            public void onUnlockStateChanged(boolean canUnlock, int prevIndex, int nextIndex) {
                range[0] = prevIndex;
                range[1] = nextIndex;
            }

            @Override
            public void cancel() {
            }
        };
        // Bound at index 5, the first locked episode.
        block.bind(activity, 5, listener);
        // the reward ad's result as the ad layer hands it back
        block.onRewardAdResult(5, listener, true, "unlockvideo_reward");

        // Index 5 to 7: one reward opens the two-episode block 5..6, and 7 is the next locked
        // index.
        assertEquals(5, range[0]);
        assertEquals(7, range[1]);
        // The panel hides once the episode it was bound to is unlocked.
        assertEquals(View.GONE, block.getVisibility());
        String today = DateUtils2.formatDate(new Date(), "yyyy-MM-dd");
        // The stale 7 was replaced by 1 under today's date.
        assertEquals(today + "_1", MMKV.defaultMMKV().decodeString("today_watch_ad_2_block_count"));

        // an ad that was not watched through unlocks nothing but still counts
        block.onRewardAdResult(7, listener, false, "unlockvideo_reward");
        // A failed result reports nextIndex 0; prevIndex is not checked here.
        assertEquals(0, range[1]);
        // Counted even though nothing was unlocked: 1 becomes 2.
        assertEquals(today + "_2", MMKV.defaultMMKV().decodeString("today_watch_ad_2_block_count"));

        // the panel of the next visit reads the saved block back
        UnlockBlockView next = new UnlockBlockView(activity);
        // Same drama and the same counts, so the new panel finds the block the first one saved.
        next.setBlockInfo(drama, 1, 5, 2);
        assertFalse(next.isLocked(6));
        assertTrue(next.isLocked(7));
    }
}
