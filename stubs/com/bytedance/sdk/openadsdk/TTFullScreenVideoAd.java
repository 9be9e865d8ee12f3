// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.TTFullScreenVideoAd): only the members the app calls; no real ad network.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onSkippedVideo();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener l) { listener = l; }
    public void setDownloadListener(TTAppDownloadListener l) { }

    /** Plays at once: show, complete, close. */
    public void showFullScreenVideoAd(Activity activity) {
        // Show, complete and close fire at once with no screen here; the SDK plays the video in
        // its own activity.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            listener.onAdShow();
            listener.onVideoComplete();
            listener.onAdClose();
        });
    }
}
