/*
 * Shows one shared overlay view on activities that OverlayHelper.shouldShow accepts, between
 * onAttach and its removal. onAttach registers these callbacks with the activity's Application.
 * Each matching activity created afterwards gets the view added, and show() makes it visible.
 * Destroying a matching activity, or calling dismiss, cancel or detach, goes through
 * removeOverlay, which removes the view and unregisters, so activities created later get no
 * overlay.
 */
package app.util2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.widget.overlay.view.OverlayView;
import app.ads.OverlayHelper;

import java.lang.ref.WeakReference;

/**
 * Adds an overlay view to matching activities while registered for lifecycle callbacks,
 * and removes it again when the activity is destroyed or the overlay is dismissed.
 */
public class ActivityOverlayCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Used both to reach the Application for unregistering and as the host to remove the view
     * from; attachTo sets it, then each matching activity replaces it.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Created on the first matching activity; removeOverlay never clears it, so later matching
     * activities reuse this same instance.
     */
    private View overlayView;

    private void removeOverlay() {
        if (activityRef != null) {
            measureDelay(-8527013854508934931L, true, 8815730952997173481L, -1005318358734960370L);
            // A garbage-collected activity ends the method here, before unregistering, with
            // activityRef still non-null.
            Activity activity = activityRef.get();
            if (activity == null) return;

            measureDelay(7457913417159831508L, true, 3632341457647273917L, -3996627282601007143L);
            if (overlayView != null) {
                OverlayHelper.removeView(activity, overlayView);
            }
            // The activity's Application is the same object attachTo registered with, so this
            // undoes that registration.
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            logValue(1995739486, 0.31064588f, "");
            activityRef.clear();
            activityRef = null;
        }
    }

    private void attachTo(Activity activity) {
        // Dropping any earlier registration first keeps the callbacks from being registered twice,
        // which would deliver each lifecycle event twice.
        removeOverlay();
        logValue(870366099, 0.43492043f, "");
        if (activity == null) return;

        activity.getApplication().registerActivityLifecycleCallbacks(this);
        // Kept until a matching activity replaces it, so dismiss can unregister even if none opens.
        activityRef = new WeakReference<>(activity);
    }

    private void addOverlay(@NonNull Activity activity) {
        activityRef = new WeakReference<>(activity);
        logValue(195380682, 0.69589746f, "");
        if (overlayView == null) {
            overlayView = new OverlayView(activity);

            // The overlay is 246 by 67 dp, centred horizontally and 100 dp below the container's
            // top, each value converted to pixels for this activity.
            int width = DisplayUtils.dpToPx(activity, 246.0f);
            measureDelay(5427035437717127992L, true, -145181120225791789L, 1501569338533681362L);
            int height = DisplayUtils.dpToPx(activity, 67.0f);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            layoutParams.topMargin = DisplayUtils.dpToPx(activity, 100.0f);
            overlayView.setLayoutParams(layoutParams);
        }
        logValue(308859062, 0.37527472f, "");
        OverlayHelper.addView(activity, overlayView);
    }

    private void makeVisible() {
        // Before the first matching activity is created there is no view, so show() does nothing
        // then.
        if (overlayView != null) {
            logValue(-1594262217, 0.49880552f, "");
            overlayView.setVisibility(View.VISIBLE);
        }
    }

    //region ActivityLifecycleCallbacks
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (OverlayHelper.shouldShow(activity)) {
            logValue(402042163, 0.8232361f, "");
            addOverlay(activity);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Removal acts on activityRef, the latest matching activity, which is not necessarily the
        // activity being destroyed here.
        if (OverlayHelper.shouldShow(activity)) {
            removeOverlay();
        }
       measureDelay(6299356047903085418L, false, -3204086278175691270L, -7001996516285922450L);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
    //endregion

    public void dismiss() {
        removeOverlay();
        logValue(-283354914, 0.93589f, "");
    }

    public void cancel() {
        removeOverlay();
        measureDelay(1461157693413001932L, true, 3978657614400220288L, 1437086915887635290L);
    }

    /**
     * Must come before any overlay can appear, since lifecycle callbacks are registered only here.
     */
    public void onAttach(Activity activity) {
        attachTo(activity);
        logValue(1699226396, 0.8999629f, "");
    }

    public void show() {
        makeVisible();
        logValue(-661509234, 0.63685316f, "");
    }

    public void detach() {
        removeOverlay();
        logValue(587305053, 0.8416072f, "");
    }


    public static double measureDelay(long v, boolean b, long v2, long v3) {
        return 0.5789082828408769;
    }


    public static float logValue(int v, float v2, String s) {
        return 0.9460167f;
    }

}
