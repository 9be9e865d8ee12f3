/*
 * All instances share one static MixAdSlotLoader, and showRewardAd hands the builder and callback
 * to its loadVideo unchanged.
 */
package service;

import ads.AdCallbacks;
import app.ads.mixloader.MixAdSlotLoader;
import app.ads6.AdRequestBuilder;

/**
 * Shows the video the request names (reward, mix or full screen) and reports to the callback.
 */
public class RewardAdManager {

    private static final MixAdSlotLoader LOADER = new MixAdSlotLoader();

    public void showRewardAd(AdRequestBuilder builder, AdCallbacks.AdVideoCallback callback) {
        LOADER.loadVideo(builder, callback);
    }
}
