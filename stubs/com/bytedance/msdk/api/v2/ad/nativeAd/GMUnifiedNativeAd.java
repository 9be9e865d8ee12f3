// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd): only the members the app calls; no real ad network.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import java.util.ArrayList;
import java.util.List;

public class GMUnifiedNativeAd extends com.bytedance.msdk.api.v2.ad.GMBaseAd {
    public GMUnifiedNativeAd(Context context, String adUnitId) {
        super(adUnitId);
    }

    public void loadAd(GMAdSlotNative slot, GMNativeAdLoadCallback callback) {
        post(() -> {
            if (noFill()) {
                callback.onAdLoadedFail(new AdError(20001, "no fill"));
                return;
            }
            loaded = true;
            List<GMNativeAd> ads = new ArrayList<>();
            // Unlike GroMore, which fetches ads from its networks, this stub builds the ads
            // itself, at least one.
            int n = Math.max(1, slot == null ? 1 : slot.getAdCount());
            for (int i = 0; i < n; i++) ads.add(new GMNativeAd(adUnitId));
            callback.onAdLoaded(ads);
        });
    }
}
