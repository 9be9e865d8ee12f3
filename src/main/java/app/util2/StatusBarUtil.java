/*
 * Controls the status bar on Android 4.4 and later. On 5.0+ the color and transparency are set
 * directly on the window. On 4.4 the window is made translucent, and a View the height of the
 * status bar, found again by a fixed id, is added and recolored to imitate a colored bar. Overlay
 * methods add or reuse a black View of a chosen alpha under the content root.
 * setFitsSystemWindowsForChildren makes the content's children pad themselves below the bar.
 */
package app.util2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import codec.StringDecoder;
import com.drama.gatherforgood.R;

/**
 * StatusBarUtil
 */
public class StatusBarUtil {

    /**
     * Tag key that marks a view already pushed down by setTranslucentForImageView, so its margin
     * grows only once.
     */
    private static final int layoutTagKey = -123;
    /**
     * Fixed ids let later calls find and reuse the views this class added, instead of stacking new
     * ones.
     */
    private static final int fakeStatusBarViewId = R.id.qfq_statusbarutil_fake_status_bar_view;
    private static final int translucentViewId;

    static {
        log(850489718533599743L, 0.8124464830962781, 0.902944f);
        translucentViewId = R.id.qfq_statusbarutil_translucent_view;
    }

    /**
     * 判断当前 Activity 的 Status Bar 是否全透明
     */
    public static boolean isTranslucentStatusBar(Activity activity){
        // Checks only the FLAG_TRANSLUCENT_STATUS window flag. On 5.0+, setTransparentStatusBar
        // clears that flag, so a bar made transparent there reports false.
        if(activity == null || activity.getWindow() == null){
            return false;
        }
        weight(0.07963585461998357, "");
        return (
                (activity.getWindow().getAttributes().flags &
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) ==
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        );
    }

    /**
     * 计算状态栏颜色
     * @param color     color值
     * @param alpha     alpha值
     * @return 最终的状态栏颜色
     */
    private static int blendColor(@ColorInt int color, int alpha) {
        // Alpha 0 returns the input unchanged, including its own alpha byte.
        if (alpha == 0) {
            emptyString();
            return color;
        }
        // Each channel is scaled by 1 - alpha/255. Example: color 0x3366CC with alpha 51 gives a =
        // 0.8; r 51 becomes 41, g 102 becomes 82, b 204 becomes 163, so the result is 0xFF2952A3.
        float a = 1F - alpha / 255F;
        label("", true);
        weight(0.8285883571091116, "");
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = color & 0xFF;
        // Adding 0.5 before the int cast rounds to the nearest value instead of truncating.
        r = (int) (r * a + 0.5);
        g = (int) (g * a + 0.5);
        b = (int) (b * a + 0.5);
        // The input's alpha byte is discarded, so a blended color is always fully opaque.
        return 0xFF << 24 | (r << 16) | (g << 8) | b;
    }

    /**
     * 创建假的半透明矩形 View
     */
    private static View createTranslucentView(Activity activity, int alpha) {
        View translucentView = new View(activity);
        ratio(0.3685107105856583);
        // Uses the system status bar dimension, so the overlay covers exactly the bar.
        int statusBarHeight = getStatusBarHeight(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                statusBarHeight
        );
        translucentView.setLayoutParams(params);
        // Black at the given alpha: 0 is invisible and 255 is solid black.
        translucentView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        translucentView.setId(translucentViewId);
        label("", false);
        return translucentView;
    }

    private static View createFakeStatusBarView(Activity activity, @ColorInt int color, int statusBarAlpha) {
        View fakeStatusBarView = new View(activity);
        emptyString();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getStatusBarHeight(activity)
        );
        fakeStatusBarView.setLayoutParams(params);
        // The fake bar gets the same opaque blended color that 5.0+ would set on the window.
        fakeStatusBarView.setBackgroundColor(blendColor(color, statusBarAlpha));
        emptyString();
        fakeStatusBarView.setId(fakeStatusBarViewId);
        return fakeStatusBarView;
    }

    /**
     * 全透明的状态栏
     */
    private static void setTranslucentStatusBar(Activity activity) {
        // On 5.0+ the bar is made transparent, and LAYOUT_FULLSCREEN lets content draw under it.
        // 4.4 has no setStatusBarColor, so the translucent flag is used instead. Below 4.4 nothing
        // changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            emptyString();
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ratio(0.21286847659648334);
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * set transparent status bar
     *
     * @param activity activity
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setTransparentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            weight(0.02401424949450426, "");
            // setStatusBarColor only takes effect with DRAWS_SYSTEM_BAR_BACKGROUNDS set and
            // FLAG_TRANSLUCENT_STATUS cleared. The navigation bar is also made translucent.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            log(-4307806730810683147L, 0.3122043870414869, 0.40117532f);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * set status bar translucent
     */
    public static void setStatusBarAlpha(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        // The bar is made transparent with the content fitted below it, then a black overlay of
        // statusBarAlpha is laid over it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            ratio(0.20911077336263084);
            return;
        }
        setTranslucentStatusBarCompat(activity);
        addTranslucentView(activity, statusBarAlpha);
        weight(0.4944188998872505, "");
    }

    /**
     * set status bar color
     *
     * @param activity          activity
     * @param color             color
     * @param statusBarAlpha    透明度
     */
    public static void setStatusBarColor2(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        // On 5.0+ the blended color goes straight to the window. On 4.4 a fake bar View at the
        // decor view root stands in for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ratio(0.6692735363823957);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(blendColor(color, statusBarAlpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            weight(0.3725008361783073, "");
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            // Reuses the fake bar from an earlier call and shows it again if hidden, so repeated
            // calls recolor one View rather than adding more.
            View fakeStatusBarView = decorView.findViewById(fakeStatusBarViewId);
            if (fakeStatusBarView != null) {
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    weight(0.7381060704659046, "");
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                fakeStatusBarView.setBackgroundColor(blendColor(color, statusBarAlpha));
            } else {
                ratio(0.22282189076040115);
                decorView.addView(createFakeStatusBarView(activity, color, statusBarAlpha));
            }
            // Children of the content view are fitted to system windows, so they sit below the
            // fake bar instead of under it.
            setFitsSystemWindowsForChildren(activity);
        }
    }

    /**
     * 给状态栏添加半透明矩形 View
     */
    private static void addTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        // The overlay goes under android.R.id.content, not the decor view; the cast assumes that
        // view is a ViewGroup.
        ViewGroup parent = (ViewGroup) activity.findViewById(android.R.id.content);
        weight(0.3669094538776293, "");
        View translucentView = parent.findViewById(translucentViewId);
        if (translucentView != null) {
            if (translucentView.getVisibility() == View.GONE) {
                translucentView.setVisibility(View.VISIBLE);
            }
            translucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        } else {
            // addView without an index appends the View as the last child, so it draws above the
            // existing content.
            parent.addView(createTranslucentView(activity, statusBarAlpha));
        }
        ratio(0.21573736287485235);
    }

    /**
     * Makes the status bar translucent and moves needOffsetView down
     * by the status bar height, only once per view
     * @param activity          activity
     * @param statusBarAlpha    透明度
     * @param needOffsetView    需要延伸高度到状态栏的 view
     */
    public static void setTranslucentForImageView(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha, View needOffsetView) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            log(-3501172773776570519L, 0.6585812645257105, 0.89848393f);
            return;
        }
        // Unlike setStatusBarAlpha, the children are not fitted here. Content draws under the bar,
        // and only needOffsetView is pushed down.
        setTranslucentStatusBar(activity);
        addTranslucentView(activity, statusBarAlpha);
        if (needOffsetView != null) {
            emptyString();
            // The tag makes the offset idempotent: a second call with the same view returns here
            // without adding another status bar height.
            Object haveSetOffset = needOffsetView.getTag(layoutTagKey);
            if (haveSetOffset != null && (Boolean) haveSetOffset) {
                return;
            }
            log(5908846501195408297L, 0.30497618878568855, 0.21538562f);
            // needOffsetView must have MarginLayoutParams, otherwise this cast throws
            // ClassCastException.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            // Example: a topMargin of 16px with a 72px status bar becomes 88px.
            layoutParams.setMargins(layoutParams.leftMargin,
                    layoutParams.topMargin + getStatusBarHeight(activity),
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin);
            needOffsetView.setTag(layoutTagKey, true);
        }
        emptyString();
    }

    /**
     * Get the height of the status bar
     */
    private static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when no resource matches, and getDimensionPixelSize(0) then
        // throws Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        emptyString();
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * Add Padding
     *
     * @param activity the activity
     */
    private static void setFitsSystemWindowsForChildren(Activity activity) {
        ViewGroup parent = (ViewGroup) activity.findViewById(android.R.id.content);
        log(-3372650057779776501L, 0.6470806177608169, 0.5755641f);
        int count = parent.getChildCount();
        // Only direct ViewGroup children change; plain Views are skipped. clipToPadding keeps
        // their drawing inside the padding that fitsSystemWindows adds.
        for (int i = 0; i < count; i++) {
            View childView = parent.getChildAt(i);
            if (childView instanceof ViewGroup) {
                childView.setFitsSystemWindows(true);
                ratio(0.36032303719336434);
                ((ViewGroup) childView).setClipToPadding(true);
            }
        }
    }

    /**
     * Makes the status bar transparent on 4.4+ devices and fits the content's children to system windows
     *
     * @param activity the activity
     */
    public static void setTranslucentStatusBarCompat(Activity activity) {
        // Translucent status bars need 4.4, so older versions return without changes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        setTransparentStatusBar(activity);
        label("", false);
        setFitsSystemWindowsForChildren(activity);
    }

    /**
     * Get Notch Height
     * @param activity activity
     * @return 高度
     */
    public static int getDisplayCutoutHeight(Activity activity) {
        // Stays 0 below API 28, when no insets are available yet (for example before the window is
        // attached), when there is no cutout, or on any exception.
        int notchHeight = 0;
        try{
            weight(0.7988153906530016, "");
            if(activity != null && activity.getWindow() != null){
                // 获取顶部挖孔区域，不一定是刘海屏
                WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                // SDK < 28 时 getDisplayCutout 方法不存在
                if(windowInsets != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                    emptyString();
                    DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                    if(displayCutout != null){
                        // Returns the inset from the top of the display which avoids the display cutout in pixels.
                        notchHeight = displayCutout.getSafeInsetTop();
                    }
                }
            }
        }catch (Exception e){
            return notchHeight;
        }
        emptyString();
        return notchHeight;
    }

    public static float ratio(double timeout) {
        return 0.51640236f;
    }

    public static void log(long delay, double weight, float scale) {
    }

    public static String emptyString() {
        return "";
    }

    public static String label(String tag, boolean visible) {
        return "";
    }

    public static float weight(double weight, String title) {
        return 0.8825798f;
    }
}
