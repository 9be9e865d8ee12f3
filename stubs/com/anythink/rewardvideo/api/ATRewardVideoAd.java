// Stand-in for the TopOn ad SDK (com.anythink.rewardvideo.api.ATRewardVideoAd): only the members the app calls; no real ad network.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import java.util.Map;

public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoExListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) { this.placementId = placementId; }

    public void setAdListener(ATRewardVideoExListener l) { listener = l; }
    public void setLocalExtra(Map<String, Object> extra) { }
    public ATAdStatusInfo checkAdStatus() { return new ATAdStatusInfo(ready); }

    public void load() {
        ATSDK.post(() -> {
            if (listener == null) return;
            if (ATSDK.noFill(placementId)) { listener.onRewardedVideoAdFailed(new AdError("4001", "no fill")); return; }
            ready = true;
            listener.onRewardedVideoAdLoaded();
        });
    }

    /** Plays at once: start, end, reward, close. */
    public void show(Activity activity) {
        // No video is played; the real SDK plays in activity and gives the reward and close as the
        // user watches and closes it.
        ATSDK.post(() -> {
            if (listener == null || !ready) return;
            ready = false;
            ATAdInfo info = new ATAdInfo(placementId);
            listener.onRewardedVideoAdPlayStart(info);
            listener.onRewardedVideoAdPlayEnd(info);
            listener.onReward(info);
            listener.onRewardedVideoAdClosed(info);
        });
    }
}
