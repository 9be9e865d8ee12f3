/*
 * Exercises DramaSelectionView directly in a plain themed activity: setData with 45 ConfigItems
 * and a list of unlocked indexes, markItemsRange to unlock a span, showDramaSet to open the page
 * holding a given episode, and the listener that reports a pick. The view changes the enabled
 * flags of the ConfigItem objects it was given, so the test reads them back from its own list.
 * Pages hold 30 episodes, so 45 episodes make one full page and a second page of 15.
 */
package app.drama.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drama.gatherforgood.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.drama.selection.ui.DramaSelectionView;
import app.model2.ConfigItem;

/**
 * Episode selection as the detail screen drives it: the list with its unlocked episodes, a range
 * unlocked by an ad, the 30-episode page of the current episode, and a pick answered 1-based.
 */
@RunWith(RobolectricTestRunner.class)
public class DramaSelectionViewTest {

    @Test
    public void pagesMarksAndPicksEpisodes() {
        DramaSelectionView view = shownSelectionView();

        List<ConfigItem> items = new ArrayList<>();
        for (int i = 0; i < 45; i++) {
            // as the detail screen builds it: 1-based number, enabled = unlocked
            items.add(new ConfigItem(i + 1, i < 5, ""));
        }
        // episodes unlocked earlier (0-based indexes kept by the unlock panel)
        view.setData(items, Arrays.asList(5, 6));
        // Indexes 5 and 6 turn enabled while 7 stays as built, so the list only adds the named
        // indexes.
        assertTrue(items.get(5).enabled);
        assertTrue(items.get(6).enabled);
        assertFalse(items.get(7).enabled);

        // an ad unlocks episodes 8 and 9 (end exclusive); a range past the end is clipped
        view.markItemsRange(7, 9);
        // With start 44 and end 60 only index 44 exists in range, so it is set and nothing throws.
        view.markItemsRange(44, 60);
        assertTrue(items.get(7).enabled);
        assertTrue(items.get(8).enabled);
        // Index 9 stays off because the end of 7..9 is exclusive.
        assertFalse(items.get(9).enabled);
        assertTrue(items.get(44).enabled);

        int[] picked = {0};
        // A one-element array lets the lambda store the picked episode.
        view.setonChangeDramaSetListener(set -> picked[0] = set);
        // current episode 35 opens the second page: episodes 31..45
        view.showDramaSet("剧", 35);
        assertEquals(View.VISIBLE, view.getVisibility());
        RecyclerView list = view.findViewById(R.id.recyclerView);
        // Runs posted work so the adapter holds its page before the manual layout.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // 15 rows: episodes 31 to 45 on the second page.
        assertEquals(15, list.getAdapter().getItemCount());

        // Position 4 on the second page is episode 31 + 4 = 35; the listener receives that 1-based
        // number.
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(35, picked[0]);
    }

    @Test
    public void reopeningOnAnotherPageGreysTheLastPageLabel() {
        DramaSelectionView view = shownSelectionView();
        List<ConfigItem> items = new ArrayList<>();
        for (int i = 0; i < 45; i++) {
            items.add(new ConfigItem(i + 1, true, ""));
        }
        // A null unlocked list is accepted here; every item is already enabled.
        view.setData(items, null);

        // episode 35 is on the second page, episode 5 on the first
        view.showDramaSet("剧", 35);
        // The second call moves to the first page; its label must turn dark (#222222) and the
        // second page's label grey (#979797).
        view.showDramaSet("剧", 5);
        LinearLayout labels = view.findViewById(R.id.ll_drama_label_layout);
        TextView first = labels.getChildAt(0).findViewById(cn.widget.sdk.R.id.tv_title);
        TextView second = labels.getChildAt(1).findViewById(cn.widget.sdk.R.id.tv_title);
        assertEquals(Color.parseColor("#222222"), first.getCurrentTextColor());
        assertEquals(Color.parseColor("#979797"), second.getCurrentTextColor());
    }

    private static DramaSelectionView shownSelectionView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before the view is created with this activity as its context.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        DramaSelectionView view = new DramaSelectionView(activity);
        activity.setContentView(view);
        return view;
    }
}
