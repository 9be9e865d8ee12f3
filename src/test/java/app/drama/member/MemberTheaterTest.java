/*
 * Opens the VIP theater the way the home route does, through MemberTheaterActivity.start, then
 * builds the recorded intent into the activity under test. It waits for the list, taps a row as a
 * non-member and presses the dialog's positive button, which must start
 * MembershipPackageListActivity.
 */
package app.drama.member;

import static server.ServerAnswers.awaitAdvancing;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.Utils;
import com.drama.gatherforgood.R;
import com.tencent.mmkv.MMKV;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import server.ServerAnswers;

/**
 * D11: the VIP theater lists the KS dramas; a non-member's tap offers the membership, whose
 * "open" goes to the membership packages.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberTheaterTest {
    @Rule
    public final TestRule answers = ServerAnswers.answered();

    @Test
    public void nonMemberTapOffersMembership() throws Exception {
        server.AppServer.start();
        Application app = ApplicationProvider.getApplicationContext();
        Utils.init(app);
        MMKV.initialize(app);
        // the home's "Member_Theater" route
        MemberTheaterActivity.start(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<MemberTheaterActivity> controller =
                Robolectric.buildActivity(MemberTheaterActivity.class, intent).setup();
        RecyclerView list = controller.get().findViewById(R.id.recyclerView);
        // Waiting for more than one item ensures position 1, tapped below, exists.
        awaitAdvancing(() -> list.getAdapter().getItemCount() > 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // getLatestDialog is the dialog the tap showed; btn_positive is its open button.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        assertEquals(MembershipPackageListActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Walks the theater's lifecycle back down so it does not outlive the test.
        controller.pause().stop().destroy();
    }
}
