package app.loading;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The tip overlay is a shared instance: once a tip is closed it holds no view of the Activity it was shown in. */
@RunWith(RobolectricTestRunner.class)
public class TipOverlayTest {

    @Test
    public void closedTipLetsItsActivityGo() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        activity.setContentView(new View(activity));

        TipOverlay.getInstance().showTipOnActivity(activity, "tip");
        TipOverlay.getInstance().hideOnActivity(activity);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop().destroy();

        View held = TipOverlay.getInstance().view;
        assertTrue(held == null || held.getContext() != activity);
    }
}
