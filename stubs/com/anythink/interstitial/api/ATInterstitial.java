// Stand-in for the TopOn ad SDK (com.anythink.interstitial.api.ATInterstitial): only the members the app calls; no real ad network.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialExListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) { this.placementId = placementId; }

    public void setAdListener(ATInterstitialExListener l) { listener = l; }
    public boolean isAdReady() { return ready; }

    public void load() {
        ATSDK.post(() -> {
            if (listener == null) return;
            if (ATSDK.noFill(placementId)) { listener.onInterstitialAdLoadFail(new AdError("4001", "no fill")); return; }
            ready = true;
            listener.onInterstitialAdLoaded();
        });
    }

    /** Shows at once: show, video start/end, close. */
    public void show(Activity activity) {
        // Nothing is displayed; the real SDK shows a full-screen ad in activity and reports close
        // only when the user closes it.
        ATSDK.post(() -> {
            if (listener == null || !ready) return;
            ready = false;
            ATAdInfo info = new ATAdInfo(placementId);
            listener.onInterstitialAdShow(info);
            listener.onInterstitialAdVideoStart(info);
            listener.onInterstitialAdVideoEnd(info);
            listener.onInterstitialAdClose(info);
        });
    }
}
