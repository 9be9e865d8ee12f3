package app.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.immersive.ImmersiveHelper;

/** On Android P and later the helper takes the platform cutout handler: landscape uses the notch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class NotchHandlerTest {

    @Test
    public void landscapeImmersiveUsesCutoutArea() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        ImmersiveHelper.getInstance().enterImmersive(activity);

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, lp.layoutInDisplayCutoutMode);
        assertTrue((lp.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }

    /** Leaving immersive mode with the navigation bar hidden still lays the content out under the clear status bar. */
    @Test
    public void exitWithNavigationHiddenKeepsLayoutUnderStatusBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        ImmersiveHelper.getInstance().setFlag(false).exit(activity);

        int visibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        assertTrue((visibility & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0);
        assertTrue((visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
    }
}
