/*
 * A singleton hands out one overlay listener per activity. onPrepare builds the loading view from
 * the factory registered on MaxAdManagerX and adds it to the activity's content frame. dismiss,
 * onTimeout or the loader's own callback remove it again.
 */
package controller;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import adview.MaxAdManagerX;
import loading.StatusLoader;

/**
 * The loading overlay shown while an ad loads: put over the activity's content on prepare, taken
 * away when the ad is dismissed or the load times out. Its view comes from the factory set with
 * {@link MaxAdManagerX#setViewFactory}.
 */
public class AdController {

    private static final AdController INSTANCE = new AdController();

    public static AdController getInstance() {
        return INSTANCE;
    }

    public AdEventListener createController(Activity activity) {
        return new AdEventListener(activity);
    }

    public static class AdEventListener {
        private final Activity activity;
        private View loadingView;

        AdEventListener(Activity activity) {
            this.activity = activity;
        }

        public void onPrepare() {
            StatusLoader.ViewFactory factory = MaxAdManagerX.getViewFactory();
            // Returning while a view is already shown stops repeated onPrepare calls from stacking
            // overlays; with no factory registered nothing is shown.
            if (activity == null || factory == null || loadingView != null) {
                return;
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) {
                return;
            }
            // The loader gets this::dismiss, so it can remove its own overlay.
            loadingView = factory.createView(new StatusLoader.AdEventListener(activity, this::dismiss), null, 1);
            content.addView(loadingView);
        }

        public void onTimeout() {
            dismiss();
        }

        public void dismiss() {
            if (loadingView != null && loadingView.getParent() instanceof ViewGroup) {
                ((ViewGroup) loadingView.getParent()).removeView(loadingView);
            }
            // The field is cleared even when the view had no parent, so a later onPrepare can add
            // a fresh one.
            loadingView = null;
        }
    }
}
