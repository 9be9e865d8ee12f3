// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd): only the members the app calls; no real ad network.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

public class GMFullVideoAd extends com.bytedance.msdk.api.v2.ad.GMBaseAd {
    private GMFullVideoAdListener listener;

    public GMFullVideoAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) { this.listener = listener; }

    public void loadAd(GMAdSlotFullVideo slot, GMFullVideoAdLoadCallback callback) {
        post(() -> {
            if (noFill()) { callback.onFullVideoLoadFail(new AdError(20001, "no fill")); return; }
            loaded = true;
            callback.onFullVideoAdLoad();
            callback.onFullVideoCached();
        });
    }

    /** Plays at once: show, complete, close. */
    public void showFullAd(Activity activity) {
        post(() -> {
            if (listener == null) return;
            if (!isReady()) { listener.onFullVideoAdShowFail(new AdError(20002, "not ready")); return; }
            loaded = false;
            // The real SDK sends these as playback goes; here they fire back to back, and clicks
            // or skips never do.
            listener.onFullVideoAdShow();
            listener.onVideoComplete();
            listener.onFullVideoAdClosed();
        });
    }
}
