// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2.ad.banner.GMBannerAd): only the members the app calls; no real ad network.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd extends com.bytedance.msdk.api.v2.ad.GMBaseAd {
    private final Activity activity;
    private GMBannerAdListener listener;

    public GMBannerAd(Activity activity, String adUnitId) {
        super(adUnitId);
        this.activity = activity;
    }

    public void setAdBannerListener(GMBannerAdListener listener) { this.listener = listener; }

    public void loadAd(GMAdSlotBanner slot, GMBannerAdLoadCallback callback) {
        post(() -> {
            if (noFill()) { callback.onAdFailedToLoad(new AdError(20001, "no fill")); return; }
            loaded = true;
            callback.onAdLoaded();
        });
    }

    /** The banner's view; it reports itself shown once attached, and clicks go to the listener. */
    public View getBannerView() {
        // A blank view here, where the real SDK gives the ad's rendered creative.
        View v = new View(activity);
        v.setOnClickListener(x -> { if (listener != null) listener.onAdClicked(); });
        post(() -> { if (listener != null) listener.onAdShow(); });
        return v;
    }
}
