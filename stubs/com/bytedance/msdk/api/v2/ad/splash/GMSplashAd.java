// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2.ad.splash.GMSplashAd): only the members the app calls; no real ad network.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd extends com.bytedance.msdk.api.v2.ad.GMBaseAd {
    private final Activity activity;
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
        super(adUnitId);
        this.activity = activity;
    }

    public void setAdSplashListener(GMSplashAdListener listener) { this.listener = listener; }

    public void loadAd(GMAdSlotSplash slot, PangleNetworkRequestInfo info, GMSplashAdLoadCallback callback) {
        post(() -> {
            if (noFill()) { callback.onSplashAdLoadFail(new AdError(20001, "no fill")); return; }
            loaded = true;
            callback.onSplashAdLoadSuccess();
        });
    }

    /** Shows in the container, then the splash runs out: show, dismiss. */
    public void showAd(ViewGroup container) {
        // Only a blank view goes in the container, and onAdClicked, onAdSkip and onAdShowFail
        // never fire here.
        if (container != null) container.addView(new View(activity));
        post(() -> {
            if (listener == null) return;
            listener.onAdShow();
            listener.onAdDismiss();
        });
    }
}
