/*
 * Plays the entry animation for an ad overlay on an activity window and notifies the ad's views
 * when it ends. showAd puts a ShowCtrlView on the decor view. It then either plays a RevealView's
 * own animation followed by a circular reveal on that view (type TYPE_REVEAL), or moves the ad
 * container into the decor view and reveals it directly. Every step catches and logs any
 * Throwable.
 */
package ad.display;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.zk.adengine.lk_sdkwrapper.AdContainerView;
import com.zk.adengine.lk_sdkwrapper.RevealView;
import com.zk.adengine.lk_sdkwrapper.ShowCtrlView;

/**
 * 统一处理广告展示时的揭露动画。
 */
public class AdDisplay {
    /**
     * getInstance fills this on first use, with no synchronization.
     */
    public static AdDisplay instance;

    /**
     * Never assigned, so it holds 0; the ad container is told the reveal ended only when the
     * config type equals this value.
     */
    public static int TYPE_NONE;
    public static int TYPE_REVEAL = 1;

    /**
     * Per-show settings; showAd and the reveal read codeId, type, rect and density from it.
     */
    public static class ShowConfig {
        public String codeId;

        public int type;    // 1: 先播放revealview动画，其他值: 广告容器直接揭露显示
        public int style;
        public String rect; // 揭露动画参数: centerX,centerY,startRadius,endRadius,duration
        public float density = 1.0f;
        public boolean skippable = false;
        public boolean clickable = false;
        public boolean autoClose = false;
        public boolean showClose = false;
    }

    public static AdDisplay getInstance() {
        if (instance == null) {
            instance = new AdDisplay();
        }
        return instance;
    }

    /**
     * Keeps the view visible while a circular animation described by rect runs, then hides it and
     * runs runnable. Below Lollipop it returns at once, and neither the animation nor runnable
     * runs.
     */
    private void startCircularReveal(final View view,
                                     String rect,
                                     float density,
                                     final Runnable runnable) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return;
            }
            int centerX = 0;
            int centerY = 0;
            // Defaults, kept when rect is empty or lacks exactly five parts: a circle centered at
            // 0,0 shrinking from radius 2500 to 0 over 1000 ms.
            int startRadius = 2500;
            int endRadius = 0;
            int duration = 1000;
            if (!TextUtils.isEmpty(rect)) {
                try {
                    String[] strings = rect.split(",");
                    if (strings != null && strings.length == 5) {
                        // With density 2 and rect "100,200,0,800,600": centerX = (int)(200 + 0.5)
                        // = 200, centerY 400, radii 0 and 1600, and duration 600 ms, which is not
                        // scaled. A bad number stops parsing at that field, so earlier fields are
                        // already converted and later ones keep their defaults.
                        centerX = (int) (Integer.parseInt(strings[0]) * density + 0.5f);
                        centerY = (int) (Integer.parseInt(strings[1]) * density + 0.5f);
                        startRadius = (int) (Integer.parseInt(strings[2]) * density + 0.5f);
                        endRadius = (int) (Integer.parseInt(strings[3]) * density + 0.5f);
                        duration = Integer.parseInt(strings[4]);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            Animator circularReveal = android.view.ViewAnimationUtils.createCircularReveal(
                    view,
                    centerX,
                    centerY,
                    startRadius,
                    endRadius
            );
            circularReveal.setInterpolator(new AccelerateDecelerateInterpolator());
            circularReveal.setDuration(duration);
            circularReveal.setStartDelay(0);

            view.setVisibility(View.VISIBLE);
            circularReveal.start();
            circularReveal.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    try {
                        view.setVisibility(View.INVISIBLE);

                        if (runnable != null) {
                            runnable.run();
                        }
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            });
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public void showWithReveal(final View view, final ShowConfig showConfig, final Runnable runnable) {
        try {
            startCircularReveal(view, showConfig.rect, showConfig.density, runnable);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * adView may be null; it is then skipped, and with type TYPE_REVEAL it is never added to the
     * window.
     */
    public void showAd(final AdContainerView adView,
                       final Context context,
                       final Activity activity,
                       final ShowConfig config) {
        try {

            final ViewGroup decorView = (ViewGroup)activity.getWindow().getDecorView();

            final ShowCtrlView showCtrlViewFinal = new ShowCtrlView(context, decorView, config.codeId);
            // Runs after the circular reveal ends: the control view is always told, the ad
            // container only for type TYPE_NONE.
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (showCtrlViewFinal != null) {
                        showCtrlViewFinal.onRevealEnd();
                    }
                    if (config.type == TYPE_NONE && adView != null) {
                        adView.onRevealEnd();

                    }
                }
            };

            if (config.type == TYPE_REVEAL) {
                final RevealView revealView = new RevealView(context, decorView, config.codeId);
                // The circular reveal on the RevealView starts only once its own animation reports
                // that it has ended.
                revealView.setAnimEndRunable(new Runnable() {
                    @Override
                    public void run() {
                        showWithReveal(revealView, config, runnable);
                    }
                });
                revealView.startAnim();
            } else if (adView != null) {
                // A view can have only one parent, and addView throws otherwise, so the container
                // is first detached from any current parent.
                final ViewGroup viewGroup = (ViewGroup)adView.getParent();
                if (viewGroup != null) {
                    viewGroup.removeView(adView);
                }
                decorView.addView(adView);
                showWithReveal(adView, config, runnable);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
