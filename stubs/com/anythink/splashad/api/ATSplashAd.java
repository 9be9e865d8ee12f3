// Stand-in for the TopOn ad SDK (com.anythink.splashad.api.ATSplashAd): only the members the app calls; no real ad network.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import java.util.Map;

public class ATSplashAd {
    private final String placementId;
    private ATSplashExListener listener;
    private boolean ready;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchTimeout, String defaultConfig) {
        // fetchTimeout and defaultConfig are dropped, so loads never time out.
        this(context, placementId, listener);
    }

    public void setLocalExtra(Map<String, Object> extra) { }
    public boolean isAdReady() { return ready; }

    public void loadAd() {
        ATSDK.post(() -> {
            if (listener == null) return;
            if (ATSDK.noFill(placementId)) { listener.onNoAdError(new AdError("4001", "no fill")); return; }
            ready = true;
            listener.onAdLoaded(false);
        });
    }

    /** Shows in the container, then runs out: show, dismiss. */
    public void show(Activity activity, ViewGroup container) {
        // A blank view stands in; dismiss comes at once, not after the countdown.
        if (container != null) container.addView(new View(activity));
        ATSDK.post(() -> {
            if (listener == null) return;
            ATAdInfo info = new ATAdInfo(placementId);
            listener.onAdShow(info);
            listener.onAdDismiss(info, new ATSplashAdExtraInfo());
        });
    }
}
