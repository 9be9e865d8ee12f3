/*
 * Static helpers: the notch check and notch height come from StatusBarUtil's display cutout
 * height, and the status bar height comes from the platform's own dimension resource.
 */
package screen;

import android.app.Activity;
import android.content.res.Resources;

import app.util2.StatusBarUtil;

/** Status bar and notch heights, for putting a toolbar below them. */
public class ScreenUtil {

    public static boolean hasNotch(Activity activity) {
        // A cutout height of 0 means no notch.
        return getNotchHeight(activity) > 0;
    }

    public static int getNotchHeight(Activity activity) {
        return StatusBarUtil.getDisplayCutoutHeight(activity);
    }

    public static int getStatusBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        // Looks up the framework's status_bar_height dimen by name. A result of 0 means the
        // resource was not found, and the method then returns 0 instead of throwing.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
