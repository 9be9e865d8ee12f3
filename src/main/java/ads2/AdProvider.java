/*
 * Split into load calls that fill the cache by ad code and report through AdLoadListener, and
 * queries that only read whether a code is cached or ready.
 */
package ads2;

import com.app.adsdk.data.bean.EcpmResult;

/** Preloads ads by code into the ad cache and tells whether one is cached (see app.util.AdCacheUtil). */
public interface AdProvider {

    /**
     * Each load returns an AdProvider, so several loads can be chained in one expression.
     */
    AdProvider loadFeed(String adCode, AdLoadListener listener);

    AdProvider loadNativeFeed(String adCode, AdLoadListener listener);

    AdProvider loadSplash(String adCode, AdLoadListener listener);

    AdProvider loadInteraction(String adCode, AdLoadListener listener);

    AdProvider loadFullscreen(String adCode, AdLoadListener listener);

    AdProvider loadVideo(String adCode, AdLoadListener listener);

    AdProvider loadNativeAd(String adCode, AdLoadListener listener);

    AdProvider loadAdInternal(String adCode, boolean force, AdLoadListener listener);

    boolean isFeedCached(String adCode);

    boolean isNativeFeedCached(String adCode);

    boolean isSplashCached(String adCode);

    boolean isInteractionCached(String adCode);

    boolean isFullscreenCached(String adCode);

    boolean isVideoCached(String adCode);

    boolean isInterstitialReady(String adCode);

    /**
     * Looks up an ad's status by type and code, returned as an EcpmResult.
     */
    EcpmResult getAdStatus(int adType, String adCode);

    interface AdLoadListener {
        void onSuccess();

        void onError(int code, String msg);
    }
}
