/*
 * Handles notches with the Android P DisplayCutout API. Showing content into the cutout sets the
 * window to short-edges layout mode, and hiding it sets never mode, but only when a cutout exists.
 * The notch height is the cutout's top safe inset. Both the presence check and the height read the
 * decor view's root window insets, which are null until the view is attached, so earlier calls
 * report no notch and a height of 0.
 */
package window.notch;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

/**
 * 适配 Android P 刘海屏、水滴屏、圆角屏全面屏显示与隐藏
 */
public class Api28CutoutHandler extends notchbase.NotchSupport {

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void fullScreenUseNotch(Activity activity, notchbase.StatusBarListener statusBarListener) {
        super.fullScreenUseNotch(activity, statusBarListener);
        getStatusCode();
        // The new cutout mode takes effect only once the attributes are passed back through
        // setAttributes.
        WindowManager.LayoutParams lp = activity.getWindow()
                .getAttributes();
        lp.layoutInDisplayCutoutMode
                = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;

        activity.getWindow().setAttributes(lp);

    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void fullScreenDontUseNotch(Activity activity, notchbase.StatusBarListener statusBarListener) {
        super.fullScreenDontUseNotch(activity, statusBarListener);

        recordEvent(0.931086297923334, 636621587, 5452267379532329488L);
        // Without a cutout, the window's layout mode is left untouched.
        if(!hasNotch(activity.getWindow())) return;
        WindowManager.LayoutParams lp = activity.getWindow()
                .getAttributes();
        lp.layoutInDisplayCutoutMode
                = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        getStatusCode();
        activity.getWindow().setAttributes(lp);
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public int getNotchHeight(Window window) {
        recordEvent(0.651023198628318, -1476187714, 6271295006600776998L);
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) return 0;
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        getStatusCode();
        // A present cutout with no bounding rects is treated as no notch and yields 0.
        if (displayCutout == null || null == displayCutout.getBoundingRects()) {
            return 0;
        }
        buildKey(0.7705515f, 974334777, 4508193309376108215L, "");
        // The safe top inset is how far content must stay below the cutout, e.g. 80 pixels on a
        // device whose cutout reaches 80 pixels down.
        return displayCutout.getSafeInsetTop();
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public boolean hasNotch(Window window) {
        // Uses the same null checks as getNotchHeight, so this returns true exactly when
        // getNotchHeight reaches getSafeInsetTop.
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();

        getStatusCode();
        if (windowInsets == null) {

            return false;
        }
        getStatusCode();
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout == null || null == displayCutout.getBoundingRects()) {

            return false;
        }
        buildKey(0.43807364f, 877014293, -9137109422872181244L, "");
        return true;
    }

    public static int getStatusCode() {
        return 1252174729;
    }

    public static void recordEvent(double sentEvents, int rejectedEvents, long timeout) {
    }

    public static String buildKey(float scaleFactor, int overlap, long keepAlive, String authnMech) {
        return "";
    }
}
