/*
 * Static helpers for the reward-video overlay. showOverlay initialises the utility library with
 * the application, and shouldShow picks ad activities by class-name prefix. addView attaches a
 * view to an activity's decor view, removeView detaches it, and buildParams builds the map sent
 * with a show report.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * The reward-video overlay: a tip view put over the ad networks' full-screen ad activities, and the
 * page info (top activity, platform) sent with an ad's show report.
 */
public final class OverlayHelper {

    private static final String[] AD_ACTIVITY_PACKAGES = {
            "com.bytedance.", "com.qq.e.", "com.kwad.", "com.anythink.", "com.baidu.mobads.",
            "com.huawei.openalliance.", "com.vivo.", "com.noah."
    };

    /** Starts tracking the activities (the top one is read by {@link #buildParams}). */
    public static void showOverlay(Application application) {
        Utils.init(application);
    }

    /** True for an ad network's own full-screen ad activity. */
    public static boolean shouldShow(Activity activity) {
        String name = activity.getClass().getName();
        for (String p : AD_ACTIVITY_PACKAGES) {
            // This is a prefix match on the fully qualified class name, so any class in a
            // sub-package of a listed prefix matches as well.
            if (name.startsWith(p)) {
                return true;
            }
        }
        return false;
    }

    public static void addView(Activity activity, View view) {
        // Skipped when the view already has a parent, so a second call does not try to add the
        // same child twice.
        if (view.getParent() == null) {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(view);
        }
    }

    public static void removeView(Activity activity, View view) {
        // The view is detached from whatever parent it has, so the activity argument is not used.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static Map<String, Object> buildParams(Activity topActivity, String platform) {
        Map<String, Object> map = new HashMap<>();
        // A null activity gives an empty page name instead of a failure.
        map.put("page", topActivity == null ? "" : topActivity.getClass().getName());
        map.put("platform", platform);
        return map;
    }
}
