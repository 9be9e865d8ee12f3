// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.TTSplashAd): only the members the app calls; no real ad network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class TTSplashAd {
    private final View view;
    private AdInteractionListener listener;

    TTSplashAd(Context context) { view = new View(context); }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onAdSkip();
        void onAdTimeOver();
    }

    public void setSplashInteractionListener(AdInteractionListener l) { listener = l; }
    public void setDownloadListener(TTAppDownloadListener l) { }

    /** The splash view; once taken it is shown and then times out. */
    public View getSplashView() {
        // Show and time-over fire at once when the view is taken here; the SDK counts down on
        // screen.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            listener.onAdShow(view, 3);
            listener.onAdTimeOver();
        });
        return view;
    }
}
