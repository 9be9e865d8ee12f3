// Stand-in for the TopOn ad SDK (com.anythink.nativead.api.NativeAd): only the members the app calls; no real ad network.
package com.anythink.nativead.api;

import android.view.View;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;

public class NativeAd {
    private final String placementId;
    private ATNativeEventExListener listener;

    NativeAd(String placementId) { this.placementId = placementId; }

    public void setNativeEventListener(ATNativeEventExListener l) { listener = l; }
    /**
     * Dropped; never called here.
     */
    public void setDislikeCallbackListener(ATNativeDislikeListener l) { }
    /**
     * Empty; the real one renders selfRenderView in view.
     */
    public void renderAdContainer(ATNativeAdView view, View selfRenderView) { }

    /** Prepared in its view: the impression is reported and a click on the view is passed on. */
    public void prepare(ATNativeAdView view, ATNativePrepareInfo info) {
        ATAdInfo adInfo = new ATAdInfo(placementId);
        view.setOnClickListener(v -> { if (listener != null) listener.onAdClicked(view, adInfo); });
        ATSDK.post(() -> { if (listener != null) listener.onAdImpressed(view, adInfo); });
    }

    public void destory() { }
}
