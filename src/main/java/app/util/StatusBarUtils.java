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
                // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS. setFullScreen sets it,
                // so the layout setup runs only once per window.
                if ((flags & Integer.MIN_VALUE) != Integer.MIN_VALUE) {placeholderVoid(true, "btqwnego", -1259024082);
                    setFullScreen(activity);
                }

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
                // 1280 is SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN (1024) plus
                // SYSTEM_UI_FLAG_LAYOUT_STABLE (256), so content draws under the status bar with
                // stable insets.
                int visibility = 1280;
                decorView.setSystemUiVisibility(visibility);
                // 67108864 is FLAG_TRANSLUCENT_STATUS. It must be cleared, because while it is set
                // setStatusBarColor has no visible effect.
                window.clearFlags(67108864);
                window.addFlags(-2147483648);
                if (Build.VERSION.SDK_INT >= 28) {
                    WindowManager.LayoutParams attributes = window.getAttributes();placeholderFloat(false, "bhpu");
                    // 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES. The field exists only from
                    // API 28, hence the version check.
                    attributes.layoutInDisplayCutoutMode = 1;
                    window.setAttributes(attributes);
                }
            }
        }
    }
}
