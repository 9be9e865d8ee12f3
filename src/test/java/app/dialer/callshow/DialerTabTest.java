/*
 * Runs the dialer tab and a withdraw dialog under Robolectric against the local AppServer, which
 * is started once for the class. The tab test commits the module's fragment, waits for the
 * server's data to fill the pager and taps a show. It then replays the started intent through a
 * parcel into ShowDetailActivity and likes the show there. Finally it taps the same show again in
 * the tab to read the list that is now sent. The dialog test checks that WithdrawDialog keeps its
 * amount across an activity recreation.
 */
package app.dialer.callshow;

import static server.ServerAnswers.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.callshow.dialer.bean.VideoShow;
import app.dialer.guide.ui.ShowDetailActivity;
import app.dialer.module.DialerModule;
import app.dialer.withdraw.WithdrawDialog;
import cn.app_dialer.library.R;
import server.AppServer;
import server.ServerAnswers;

/**
 * C1/C2: the dialer tab lists the server's labels and shows; a tap opens the detail with the list,
 * and a like there reaches the tab's row.
 */
@RunWith(RobolectricTestRunner.class)
public class DialerTabTest {
    @Rule
    public final TestRule answers = ServerAnswers.answered();

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start();
    }

    @Test
    public void theTabListsTheServerShowsAndATapOpensTheDetail() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = new DialerModule().createFragment();
        // commitNow attaches the fragment at once, so getView is not null on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        ViewPager pager = tab.getView().findViewById(R.id.viewpager);
        // The data comes from the server asynchronously, so the test waits until the adapter is
        // set and its first page has inflated the grid.
        await(() -> pager.getAdapter() != null && pager.findViewById(R.id.recyclerView) != null);
        assertEquals(3, pager.getAdapter().getCount());
        RecyclerView grid = pager.findViewById(R.id.recyclerView);
        assertEquals(6, grid.getAdapter().getItemCount());

        // Without a measure and layout the grid binds no rows, and
        // findViewHolderForAdapterPosition would return null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowDetailActivity.class.getName(), detail.getComponent().getClassName());
        Bundle args = detail.getBundleExtra("argument_bundle");
        assertEquals(1, args.getInt("BUNDLE_CURRENT_ITEM_POS"));
        // The tapped position and the whole list travel in the argument bundle. liked keeps the
        // second show's state from before the detail changes it.
        List<VideoShow> shown = (List<VideoShow>) args.getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
        assertEquals(6, shown.size());
        boolean liked = shown.get(1).getStar().isIslike();

        // the detail gets its own copy of the list, as across a real activity start
        Parcel parcel = Parcel.obtain();
        detail.writeToParcel(parcel, 0);
        // Rewinding to 0 lets createFromParcel read the intent back from its start.
        parcel.setDataPosition(0);
        ShowDetailActivity screen = Robolectric.buildActivity(ShowDetailActivity.class,
                Intent.CREATOR.createFromParcel(parcel)).setup().get();
        VerifyScreensTest.tap(screen.findViewById(R.id.detail_recyclerview), 1, R.id.anim_heart);
        shadowOf(Looper.getMainLooper()).idle();
        // A second tap sends the tab's list again. Its second show must now have the opposite like
        // state, which shows that the like made on the parcelled copy reached the tab's own row.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        List<VideoShow> after = (List<VideoShow>) shadowOf(activity).getNextStartedActivity()
                .getBundleExtra("argument_bundle").getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
        assertEquals(!liked, after.get(1).getStar().isIslike());
    }

    @Test
    public void theWithdrawGuideShowsItsAmountAgainWhenTheScreenIsRecreated() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        new WithdrawDialog("8.8").show(controller.get().getSupportFragmentManager(), "dialerWithDialogTip");
        shadowOf(Looper.getMainLooper()).idle();

        // recreate rebuilds the activity, and its fragment manager restores the dialog under the
        // same tag, which must show the amount again.
        WithdrawDialog shown = (WithdrawDialog) controller.recreate().get()
                .getSupportFragmentManager().findFragmentByTag("dialerWithDialogTip");
        TextView content = shown.contentView.findViewById(R.id.tv_content);
        assertTrue(content.getText().toString().contains("8.8"));
    }
}
