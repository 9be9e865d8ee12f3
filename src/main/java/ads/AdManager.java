/*
 * A singleton facade. Preload calls look up core.AdManager2's feed cache on each call and pass the
 * activity and scene to it, while the video loader and the reward switch are static objects shared
 * by all callers.
 */
package ads;

import android.app.Activity;

import app.ads.mixloader.MixAdSlotLoader;
import app.util2.AppUtils2;
import core.AdEventListener;

/**
 * What the check-in and call show pages ask of the ad side: preloading by scene, the video loader
 * and whether reward videos are on.
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();
    /**
     * One loader for every caller of getVideoLoader.
     */
    private static final MixAdSlotLoader VIDEO_LOADER = new MixAdSlotLoader();
    private static final RewardAd REWARD_AD = new RewardAd();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public static MixAdSlotLoader getVideoLoader() {
        return VIDEO_LOADER;
    }

    public static RewardAd getRewardAd() {
        return REWARD_AD;
    }

    private AdEventListener cache() {
        // Fetched anew each time rather than kept in a field.
        return core.AdManager2.getFeedAd();
    }

    public void preloadFeedAd(Activity activity, String scene) {
        cache().cacheFeed(activity, scene);
    }

    public void preloadRewardVideo(Activity activity, String scene) {
        cache().cacheVideo(activity, scene);
    }

    public void preloadFullScreenVideo(Activity activity, String scene) {
        cache().cacheFullscreen(activity, scene);
    }

    public static class RewardAd {

        /** Ads are switched on. */
        public boolean isAvailable() {
            // Uses the same AppUtils2.isAdTurnOn switch, with no reward-specific check.
            return AppUtils2.isAdTurnOn();
        }
    }
}
