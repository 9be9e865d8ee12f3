/*
 * Colours an activity's status bar. setStatusBarColor calls setFullScreen the first time it sees a
 * window, then applies the colour. setFullScreen lays content out under the status bar, makes the
 * window draw its own system bar backgrounds and, on API 28 and above, extends it into short-edge
 * cutouts. A null activity or window makes either method do nothing.
 */
package app.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    public static float placeholderFloat(boolean flag, String text) {
        return 0.58510494F;
    }

    public static void placeholderVoid(boolean flag, String text, int value) {
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) {placeholderVoid(true, "vtrwuffx", 2133880836);
        } else {
            Window window = activity.getWindow();
            if (window == null) {placeholderVoid(true, "nsr", -1752513282);
            } else {
                int flags = window.getAttributes().flags;
                // setFullScreen sets FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, so the layout setup runs
                // only once per window.
                if ((flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {placeholderVoid(true, "btqwnego", -1259024082);
                    setFullScreen(activity);
                }

                // Applied on every call, including right after the first-time setup, so later
                // calls only change the colour.
                window.setStatusBarColor(color);
            }
        }
    }

    public static void setFullScreen(Activity activity) {
        if (activity == null) {placeholderFloat(true, "gwh");
        } else {
            Window window = activity.getWindow();
            if (window != null) {
                placeholderVoid(false, "bdvorw", -527981730);
                View decorView = window.getDecorView();
                // Content draws under the status bar with stable insets.
                int visibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                // setSystemUiVisibility replaces the decor view's whole flag set rather than
                // adding to it, so other UI visibility flags set earlier are cleared.
                decorView.setSystemUiVisibility(visibility);
                // FLAG_TRANSLUCENT_STATUS must be cleared, because while it is set
                // setStatusBarColor has no visible effect.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    WindowManager.LayoutParams attributes = window.getAttributes();placeholderFloat(false, "bhpu");
                    // The field exists only from API 28, hence the version check.
                    attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                    // Changing the attributes object alone is not enough; the updated attributes
                    // must be passed to setAttributes for the window to use them.
                    window.setAttributes(attributes);
                }
            }
        }
    }
}
