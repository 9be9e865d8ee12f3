// Stand-in for the TopOn ad SDK (com.anythink.nativead.api.ATNative): only the members the app calls; no real ad network.
package com.anythink.nativead.api;

import android.content.Context;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import java.util.Map;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd ad;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /**
     * Extras are ignored here; the real SDK passes them to the ad networks.
     */
    public void setLocalExtra(Map<String, Object> extra) { }

    public void makeAdRequest() {
        ATSDK.post(() -> {
            if (ATSDK.noFill(placementId)) { listener.onNativeAdLoadFail(new AdError("4001", "no fill")); return; }
            ad = new NativeAd(placementId);
            listener.onNativeAdLoaded();
        });
    }

    /** Hands out the loaded ad once. */
    public NativeAd getNativeAd() {
        NativeAd a = ad;
        ad = null;
        return a;
    }
}
