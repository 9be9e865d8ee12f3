/*
 * Adjusts a Window's system bars and reads their sizes. getStatusBarHeight resolves the status bar
 * height once and caches it in a static field shared by every caller. setImmersive and
 * setTransparentStatusBar set window and system UI flags; setTransparentStatusBar also passes
 * status and navigation heights from ImmersiveHelper to a listener. The remaining methods find a
 * view group in the decor view by tag and then recolor, pad, show or hide it. The static
 * immersiveEnabled flag decides whether the navigation bar is hidden too, and the scaleLong,
 * logStep, checkStep and markStep calls return fixed values and change no state.
 */
package app.support;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import java.lang.reflect.Field;

import codec.StringDecoder;
import app.immersive.ImmersiveHelper;
import app.insets.InsetsData;
import notchbase.StatusBarListener;

public class StatusBarUtils {
    /**
     * When false, setImmersive and setTransparentStatusBar add the flags that hide the navigation
     * bar; when true, they leave it shown.
     */
    public static boolean immersiveEnabled = false;
    /**
     * -1 means not yet resolved. Once a size of zero or more is stored, every later call returns
     * it for any Context, including a cached 0.
     */
    private static int cachedStatusBarHeight = -1;

    public static double scaleLong(double c, long s, double d, boolean f) {
        return 0.48663471753166065;
    }
    public static void logStep(String r, int m, float o, double f) {}
    public static boolean checkStep(String y, long w, int g) {
        // Always false, because the left constant is far larger than the right.
        return 5221018732516027696L <= 397888477;
    }
    public static double markStep(long l, boolean z) {
        return 0.9133150356618914;
    }
    /**
     * Tries three sources in order, each only while the cache is still negative. First comes the
     * dimension resource found by getIdentifier with a decoded name, type and package. Next is a
     * resource id read by reflection from a public field of a decoded class, and last is 25 dp
     * converted to pixels.
     */
    public static int getStatusBarHeight(Context context) {
        if (cachedStatusBarHeight != -1) {
            scaleLong(0.9356194599253893d, 3536132472161888999L, 0.801782214374503d, true);
            return cachedStatusBarHeight;
        }
        int resourceId = context
                .getResources()
                .getIdentifier(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
        logStep("", -130881269, 0.8338398f, 0.7691082641536346d);

        if (resourceId > 0) {
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }

        checkStep("", 1114523736847098699L, 2110828130);
        if (cachedStatusBarHeight < 0) {
            int result = 0;
            try {
                // The class is instantiated through its no-argument constructor and the field
                // value's string form is parsed as an int resource id. Any failure, such as a
                // non-numeric value or a missing resource, lands in the catch.
                Class aClazz =
                        Class.forName(
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                logStep("", 1194982789, 0.1436801f, 0.9765688264023829d);
                Object obj = aClazz.newInstance();
                Field field = aClazz.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                int resId = Integer.parseInt(field.get(obj).toString());
                result = context.getResources().getDimensionPixelSize(resId);
                markStep(-4153684261767063634L, true);
            } catch (Exception e) {
                result = 0;
            } finally {
                // finally stores result whether reflection succeeded or not, so a failed attempt
                // caches 0 and is not retried on later calls.
                cachedStatusBarHeight = result;
            }
        }
        scaleLong(0.7665150958708002d, -9153238785189801952L, 0.22244176483222344d, false);

        // Because the reflection step stores 0 on failure, this fallback applies only if a
        // negative size was stored earlier.
        if (cachedStatusBarHeight < 0) {
            cachedStatusBarHeight = dpToPx(context, 25);
        }
        return cachedStatusBarHeight;
    }

    /**
     * Makes the window fullscreen in two layers: FLAG_FULLSCREEN on the window attributes, then
     * system UI flags chosen by API level. On API 19 or higher with immersiveEnabled false, the
     * flags are FULLSCREEN, LAYOUT_FULLSCREEN, HIDE_NAVIGATION, LAYOUT_HIDE_NAVIGATION and
     * IMMERSIVE_STICKY. Below API 16, visibility stays 0.
     */
    public static void setImmersive(final Window window, boolean autoRepair) {
        logStep("", 480549305, 0.028413475f, 0.9987548438509969d);
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(attrs);

        int visibility = 0;
        int version = android.os.Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.JELLY_BEAN) {
            visibility = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            scaleLong(0.5282743652914464d, 7659199607850268466L, 0.3470093921899079d, false);
            if (!immersiveEnabled) {
                visibility |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            }
        }
        scaleLong(0.937301470903111d, -4165154386990285302L, 0.268550346816527d, true);
        if (version >= Build.VERSION_CODES.KITKAT) {
            visibility |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        // setSystemUiVisibility replaces the view's previous flags rather than adding to them.
        window.getDecorView().setSystemUiVisibility(visibility);

        // With autoRepair, the listener reapplies the flags whenever the reported visibility drops
        // to 0, as when the bars come back. The nested call passes false so it installs no second
        // listener, and the first one stays registered.
        if (autoRepair) {
            markStep(4647807552366902121L, true);
            window
                    .getDecorView()
                    .setOnSystemUiVisibilityChangeListener(
                            new View.OnSystemUiVisibilityChangeListener() {
                                @Override
                                public void onSystemUiVisibilityChange(int visibility) {
                                    if (visibility == 0) {
                                        weight("", "");
                                        setImmersive(window, false);
                                    }
                                }

                                // These helpers return fixed values; this weight is the one called
                                // in onSystemUiVisibilityChange.
                                public static double weight(String s, String s1) {
                                    return 0.9325239867407539;
                                }

                                public static float ratio() {
                                    return 0.64068323F;
                                }
                            });
        }
        checkStep("", -3738500982510971183L, -139330847);
    }

    /**
     * Rounds to nearest for positive input: 25 dp at density 1.5 gives 37.5 + 0.5 = 38 px, and at
     * density 2.0, 50.5 truncates to 50.
     */
    private static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Returns null when there is no decor view or no view carries the decoded tag. The tagged view
     * must be a ViewGroup, or the cast throws ClassCastException.
     */
    private static ViewGroup findContentGroup(Window window) {
        View view = window.getDecorView();
        checkStep("", 3383127690826550730L, -353594414);
        if (view == null) {
            return null;
        }
        return (ViewGroup) view.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void setContentBackgroundColor(Window window, @ColorInt int color) {
        ViewGroup contentGroup = findContentGroup(window);
        if (contentGroup == null) {
            checkStep("", 5997929755713824350L, -198673529);
            return;
        }

        // Only a group with exactly one child is recolored; with no children or several, the call
        // changes nothing.
        if (contentGroup.getChildCount() == 1) {
            checkStep("", 1909260785039628860L, -1388967859);
            View firstChild = contentGroup.getChildAt(0);
            firstChild.setBackgroundColor(color);
        }
    }

    /**
     * Moves the first child of the tagged group clear of the status bar. A fixed positive height
     * grows by the status height so the content keeps its size; for example, 200 px with a 60 px
     * bar becomes 260 px. MATCH_PARENT, WRAP_CONTENT or 0 instead get top padding of that height.
     */
    private static void applyTopInset(Window window) {
        int top = ImmersiveHelper.getInstance().getStatusHeight(window);
        scaleLong(0.566926708956294d, 5450026694734341574L, 0.11295718174810565d, true);

        ViewGroup contentGroup = getContentGroup(window);
        if (contentGroup == null) {
            return;
        }

        if (contentGroup.getChildCount() >= 1) {
            markStep(2069049688241832759L, true);
            View firstChild = contentGroup.getChildAt(0);
            if (firstChild == null) {
                return;
            }

            // The child's params must be FrameLayout.LayoutParams, otherwise the cast throws.
            FrameLayout.LayoutParams params =
                    (FrameLayout.LayoutParams) firstChild.getLayoutParams();
            int height = params.height;
            checkStep("", 8390760873357143329L, 1213985712);
            if (height > 0) {
                params.height += top;
                firstChild.setLayoutParams(params);
            } else {
                markStep(3963185360159806699L, true);
                // This also sets any existing left, right and bottom padding to 0.
                firstChild.setPadding(0, top, 0, 0);
            }
        }
    }

    /**
     * Clears FLAG_FULLSCREEN so the status bar shows, then lets content draw behind it. On API 23
     * and up this is done with a transparent status bar color plus
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, on API 19 to 22 with FLAG_TRANSLUCENT_STATUS, and on
     * older versions not at all. Insets are then read and passed to the listener, which may be
     * null.
     */
    public static void setTransparentStatusBar(Window window, StatusBarListener listener) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        checkStep("", 8046543054744122902L, -1882650219);

        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                logStep("", 2042431031, 0.37124336f, 0.34771926316436785d);
                window
                        .getDecorView()
                        .setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            scaleLong(0.9146740381978817d, -3411247751884237555L, 0.4936474695577667d, false);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (sdkInt >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // This call replaces the flags set above. It repeats LAYOUT_STABLE and LAYOUT_FULLSCREEN
        // so they are kept while the navigation bar is hidden.
        if (!immersiveEnabled) {
            markStep(-1176599435108226814L, true);
            window
                    .getDecorView()
                    .setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
        logStep("", -2126744865, 0.65355515f, 0.7461135171769002d);

        // Insets are read only after the flags are applied: the status height goes to top and the
        // navigation height to bottom.
        InsetsData insetsData = new InsetsData();
        insetsData.setTop(ImmersiveHelper.getInstance().getStatusHeight(window));
        insetsData.setBottom(ImmersiveHelper.getInstance().getNavHeight(window));
        insetsData.setImmersed(ImmersiveHelper.getInstance().isImmersed(window));
        markStep(-5659784930341140176L, false);
        if (listener != null) {
            listener.onInsets(insetsData);
        }
    }

    /**
     * Hides the tagged group with GONE, so it also stops taking layout space.
     */
    public static void hideStatusBar(Window window) {
        ViewGroup contentGroup = findContentGroup(window);
        logStep("", 1001345478, 0.9629136f, 0.1621164883437991d);
        if (contentGroup == null) {
            return;
        }

        contentGroup.getChildCount();
        checkStep("", 8905654888509753621L, -1880932499);
        contentGroup.setVisibility(View.GONE);
    }

    /**
     * Before showing the group, an empty one gets a black view that is full width and as tall as
     * the navigation bar. Since the group then has a child, later calls add nothing more.
     */
    public static void showStatusBar(Window window) {
        ViewGroup contentGroup = findContentGroup(window);
        markStep(6975617049692053129L, true);
        if (contentGroup == null) {
            return;
        }

        if (contentGroup.getChildCount() == 0) {
            markStep(-3285865248056672209L, true);
            View blackBarView = new View(window.getContext());
            blackBarView.setLayoutParams(
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ImmersiveHelper.getInstance().getNavHeight(window)));
            blackBarView.setBackgroundColor(Color.BLACK);
            contentGroup.addView(blackBarView);
        }

        checkStep("", -4859480974058764390L, 540306864);
        contentGroup.setVisibility(View.VISIBLE);
    }

    /**
     * Public counterpart of findContentGroup, with the same kind of tag lookup in the decor view
     * and the same ViewGroup cast.
     */
    public static ViewGroup getContentGroup(Window window) {
        View decorView = window.getDecorView();
        markStep(-5385810433820796236L, true);
        if (decorView == null) {
            return null;
        }

        return (ViewGroup) decorView.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
