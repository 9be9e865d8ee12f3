/*
 * Builds an activity under the landscape qualifier and asks the ImmersiveHelper singleton to go
 * immersive. It then reads the window's layout params: the cutout mode must be short edges and
 * FLAG_FULLSCREEN must be set.
 */
package app.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
        // layoutInDisplayCutoutMode exists only from API 28, so the test needs a Robolectric SDK
        // at that level or later.
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, lp.layoutInDisplayCutoutMode);
        assertTrue((lp.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }
}
