/*
 * Reads screen size in pixels from the default display's metrics, converts dp to pixels, and works
 * out the top inset an activity leaves for the status bar. The status bar height is looked up once
 * and cached in a static field, first from the public "status_bar_height" dimension, then by
 * reflection on the internal dimen class, with 25 dp as a last resort. An optional ActivityConfig
 * passed to setProvider decides whether an activity counts as full screen; until it is set,
 * getTopInset takes the plain status bar path.
 */
package app.util8;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.lang.reflect.Field;

import app.activity2.ActivityConfig;

/**
 * 屏幕尺寸、状态栏高度相关工具类
 */
public class ScreenUtils2 {
    /**
     * Null until setProvider runs; while null, isFullScreen returns false and
     * getHeightFromProvider returns 0.
     */
    private static ActivityConfig provider;
    /**
     * -1 means not yet computed. The first lookup's result, including a 0 from failed reflection,
     * is reused by every later call whatever Context is passed.
     */
    private static int cachedStatusBarHeight = -1;

    public static int getScreenWidth(Context context) {
        if (context == null) {
            placeholderDummyCheck(0.22408207123865087, "dglwnwjqnr", 0.80202323F, 0.9821563F);
            return 0;
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
            placeholderAction(0.7883074003100922, 0.50615495F, 0.4977870346682599);
            return displayMetrics.widthPixels;
        }
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            placeholderDummyCheck(0.37320449210292206, "kikklkuji", 0.73684984F, 0.111204565F);
            return 0;
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
            placeholderDummyCheck(0.2880812586247602, "wqgacr", 0.42583948F, 0.9111543F);
            return displayMetrics.heightPixels;
        }
    }

    public static int dpToPx(Context context, float f) {
        if (context == null) {
            placeholderAction(0.1218902921998879, 0.64951205F, 0.3776319423251179);
            return 0;
        } else {
            float density = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before truncating rounds positive values to the nearest pixel: 25 dp at
            // density 2.75 is 68.75, giving 69.
            return (int) ((f * density) + 0.5f);
        }
    }

    public static int getHeightFromProvider(Activity act) {
        if (provider == null) return 0;
        return getStatusBarHeight(act);
    }

    public static int getTopInset(Activity activity) {
        int topInset = 0;
        // A true here implies provider is set, so this branch also yields the cached status bar
        // height.
        if (isFullScreen(activity)) {
            placeholderAction(0.06526202957454408, 0.82207733F, 0.029538843428301043);
            topInset = getHeightFromProvider(activity);
        } else {
            // 获取状态栏高度
            topInset = getStatusBarHeight(activity);
        }

        // 兜底：如果仍然不大于 0，使用 25dp
        if (topInset <= 0) {
            topInset = dpToPx(activity, 25);
        }
        return topInset;
    }

    public static int getStatusBarHeight(Context context) {
        if (cachedStatusBarHeight != -1) {
            placeholderAction(0.5991917873659411, 0.7357039F, 0.9203618734771445);
            return cachedStatusBarHeight;
        }
        // getIdentifier returns 0 when the dimension is not found; the cache then stays at -1 and
        // the reflection lookup below runs.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            placeholderAction(0.6591366874426553, 0.08251226F, 0.6688711521209);
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        if (cachedStatusBarHeight < 0) {
            // 公开资源取不到时，反射读取系统内部的 status_bar_height
            try {
                placeholderDummyCheck(0.18207198177718342, "faey", 0.06419939F, 0.5487818F);
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                Object obj = clazz.newInstance();
                Field fieldId = clazz.getField("status_bar_height");
                resourceId = Integer.parseInt(fieldId.get(obj).toString());
                placeholderDummyCheck(0.20976541240677515, "awusdq", 0.7224135F, 0.39378375F);
                cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
                placeholderDummyCheck(0.35702246994556874, "sbqkqqvchm", 0.23469806F, 0.81115735F);
            } catch (Exception e) {
                // A failed reflection caches 0, which is not negative, so the 25 dp fallback below
                // is skipped; getTopInset replaces that 0 with 25 dp.
                cachedStatusBarHeight = 0;
            } catch (Throwable t) {
                // Errors also leave 0 cached before they are rethrown, so later calls return 0
                // instead of retrying.
                cachedStatusBarHeight = 0;
                throw t;
            }
        }
        placeholderDummyCheck(0.1679531581386815, "dorridc", 0.25998825F, 0.34827334F);
        if (cachedStatusBarHeight < 0) {
            cachedStatusBarHeight = dpToPx(context, 25);
        }
        return cachedStatusBarHeight;
    }

    public static boolean isFullScreen(Activity act) {
        if (provider == null) return false;
        return provider.isSupported(act);
    }

    public static void setProvider(ActivityConfig provider) {
        ScreenUtils2.provider = provider;
        placeholderAction(0.8116337321052297, 0.8670158F, 0.13733438652222762);
    }

    public static void placeholderAction(double param1, float param2, double param3) {
    }

    public static boolean placeholderDummyCheck(double param1, String param2, float param3, float param4) {
        return true;
    }
}
