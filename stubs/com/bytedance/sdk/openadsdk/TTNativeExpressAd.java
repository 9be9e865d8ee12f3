// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.TTNativeExpressAd): only the members the app calls; no real ad network.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class TTNativeExpressAd {
    private final Context context;
    private final View view;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context) {
        this.context = context;
        this.view = new View(context);
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onRenderFail(View view, String msg, int code);
        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener l) {
        listener = l;
        view.setOnClickListener(v -> l.onAdClicked(v, 3));
    }
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback cb) { }
    public void setDownloadListener(TTAppDownloadListener l) { }
    public int getInteractionType() { return 3; }
    public View getExpressAdView() { return view; }

    /** Renders at once and is shown. */
    public void render() {
        // This reports render success with fixed sizes and a show at once on a blank view, unlike
        // the SDK's template render.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            listener.onRenderSuccess(view, -1, -2);
            listener.onAdShow(view, 3);
        });
    }

    /** Interstitial form: shown, then dismissed. */
    public void showInteractionExpressAd(Activity activity) {
        // Show and, for an AdInteractionListener, dismiss fire at once here without any dialog.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            listener.onAdShow(view, 3);
            if (listener instanceof AdInteractionListener) ((AdInteractionListener) listener).onAdDismiss();
        });
    }

    public void destroy() { }
}
