// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd): only the members the app calls; no real ad network.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd extends com.bytedance.msdk.api.v2.ad.GMBaseAd {
    private GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) { this.listener = listener; }

    public void loadAd(GMAdSlotInterstitialFull slot, GMInterstitialFullAdLoadCallback callback) {
        post(() -> {
            if (noFill()) { callback.onInterstitialFullLoadFail(new AdError(20001, "no fill")); return; }
            loaded = true;
            callback.onInterstitialFullAdLoad();
            callback.onInterstitialFullCached();
        });
    }

    /** Shows at once: show, complete, close. */
    public void showAd(Activity activity) {
        post(() -> {
            if (listener == null) return;
            if (!isReady()) { listener.onInterstitialFullShowFail(new AdError(20002, "not ready")); return; }
            loaded = false;
            // The real SDK sends these as the ad plays; here they fire back to back, and clicks or
            // skips never do.
            listener.onInterstitialFullShow();
            listener.onVideoComplete();
            listener.onInterstitialFullClosed();
        });
    }
}
