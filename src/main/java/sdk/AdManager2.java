/*
 * Facade that groups the app's ad and user services behind one instance and a set of static
 * accessors. The nested classes keep no state and each forwards to a real implementation:
 * MixAdSlotLoader for videos and full-screen interactions, core.AdManager2 for coins, cash, remote
 * config and ad caching, admanager and ads2 for showing, api.AdManager2 for the API host,
 * AppUtils2 for the ad switch, and QfqReportEvent for events. Every accessor returns the same
 * static object, and several differently named methods lead to the same call.
 */
package sdk;

import android.app.Activity;

import ads.AdCallbacks;
import app.ads.mixloader.MixAdSlotLoader;
import app.ads6.AdRequestBuilder;
import app.util2.AppUtils2;
import core.AdEventListener;
import core.ControlConfigs;
import core.ReceiverCompat;
import vch.qqf.common.report.QfqReportEvent;

/**
 * What the check-in, mission, unlock and red packet pages ask of the app: the API host, the
 * user's coins, remote configs, and loading, preloading and showing ads.
 */
public class AdManager2 {

    private static final AdManager2 INSTANCE = new AdManager2();
    /**
     * The single loader behind every load method here, the nested classes' ones included.
     */
    private static final MixAdSlotLoader LOADER = new MixAdSlotLoader();
    private static final UserInfo USER_INFO = new UserInfo();
    private static final Display DISPLAY = new Display();
    private static final Requester REQUESTER = new Requester();
    private static final ConfigCenter CONFIG_CENTER = new ConfigCenter();
    private static final AdSwitch AD_SWITCH = new AdSwitch();
    private static final AdLoader AD_LOADER = new AdLoader();
    private static final EventTracker EVENT_TRACKER = new EventTracker();
    private static final Ads AD_MANAGER = new Ads();
    private static final AdPreloader AD_PRELOADER = new AdPreloader();

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the same object as getInstance.
     */
    public static AdManager2 getDefaultInstance() {
        return INSTANCE;
    }

    /** The video the request names (reward, mix or full screen). */
    public void loadAd(AdRequestBuilder builder, AdCallbacks.AdVideoCallback callback) {
        LOADER.loadVideo(builder, callback);
    }

    /**
     * Same call as loadAd; the builder alone decides what is loaded.
     */
    public void requestRewardAd(AdRequestBuilder builder, AdCallbacks.AdVideoCallback callback) {
        LOADER.loadVideo(builder, callback);
    }

    /** Host of the app's API. */
    public static api.AdManager2 getConfig() {
        return api.AdManager2.getInstance();
    }

    /**
     * Same api.AdManager2 singleton as getConfig.
     */
    public static api.AdManager2 getApiConfig() {
        return api.AdManager2.getInstance();
    }

    /**
     * Same api.AdManager2 singleton as getConfig.
     */
    public static api.AdManager2 getEnvironment() {
        return api.AdManager2.getInstance();
    }

    public static UserInfo getUserInfo() {
        return USER_INFO;
    }

    public static Display getDisplay() {
        return DISPLAY;
    }

    public static Requester getRequester() {
        return REQUESTER;
    }

    public static ConfigCenter getConfigCenter() {
        return CONFIG_CENTER;
    }

    public static AdPreloader getAdPreloader() {
        return AD_PRELOADER;
    }

    public static AdSwitch getAdSwitch() {
        return AD_SWITCH;
    }

    public static AdLoader getAdLoader() {
        return AD_LOADER;
    }

    public static EventTracker getEventTracker() {
        return EVENT_TRACKER;
    }

    public static Ads getAdManager() {
        return AD_MANAGER;
    }

    /**
     * Reads coins and cash live from core.AdManager2's user center on every call, with nothing
     * cached here.
     */
    public static class UserInfo {

        public int getCoins() {
            return core.AdManager2.getUserCenter().getCoins();
        }

        public double getMoney() {
            return core.AdManager2.getUserCenter().getCash();
        }
    }

    /**
     * Shows ads for a scene: full screen through admanager, banner and feed through ads2's banner
     * ad.
     */
    public static class Display {

        public void showFullscreen(Activity activity, String scene) {
            admanager.AdManager2.getInstance().showFullScreenAd(activity, scene);
        }

        /** The ad of the scene in the pop-up ad page. */
        public void showBanner(Activity activity, String scene) {
            ads2.AdManager2.getBannerAd().load(activity, scene);
        }

        /** The feed ad of the scene in the pop-up ad page. */
        public void showFeed(Activity activity, String scene) {
            ads2.AdManager2.getBannerAd().load(activity, scene);
        }
    }

    /**
     * Two ways to request a video: with the full AdVideoCallback, or with a plain result callback.
     */
    public static class Requester {

        /**
         * Same call as AdManager2.loadAd.
         */
        public void requestWithCallback(AdRequestBuilder builder, AdCallbacks.AdVideoCallback callback) {
            LOADER.loadVideo(builder, callback);
        }

        /** The video's outcome only: whether it played through, and the message. */
        public void request(AdRequestBuilder builder, ReceiverCompat.Callback callback) {
            // Wraps the plain callback. Only onResponse is passed on; show, skip, bar click and
            // reward verification are dropped.
            LOADER.loadVideo(builder, new AdCallbacks.AdVideoCallback() {
                @Override
                public void onResponse(boolean isReady, String msg) {
                    // The callback is optional: with null, the outcome is discarded.
                    if (callback != null) {
                        callback.onResult(isReady, msg);
                    }
                }

                @Override
                public void onVideoShow(String msg) {
                }

                @Override
                public void onVideoSkip() {
                }

                @Override
                public void onAdVideoBarClick() {
                }

                @Override
                public void onRewardVerify() {
                }
            });
        }
    }

    /**
     * Remote configuration lookups, both forwarded to core.AdManager2's remote config.
     */
    public static class ConfigCenter {

        /** The remote config ("isNativefeed" picks the native feed). */
        public void fetchFeedConfig(ControlConfigs.ControlListener listener) {
            core.AdManager2.getRemoteConfig().fetchRemoteConfig(listener);
        }

        /** The parameters of the A/B test of the key ("" when none). */
        public void fetchAbTest(String key, ControlConfigs.ConfigResponse listener) {
            core.AdManager2.getRemoteConfig().fetchConfigByKey(key, listener);
        }
    }

    /** Preloads ads by scene. */
    public static class AdPreloader {

        /**
         * Fetched on every call, so each preload goes to whatever feed-ad object core.AdManager2
         * holds at that moment.
         */
        private AdEventListener cache() {
            return core.AdManager2.getFeedAd();
        }

        /** The interaction ad of the scene. */
        public void preload(Activity activity, String scene) {
            cache().cacheInteraction(activity, scene);
        }

        /**
         * Each preload method maps to the matching cache call for the same activity and scene.
         */
        public void preloadFullScreenVideo(Activity activity, String scene) {
            cache().cacheFullscreen(activity, scene);
        }

        public void preloadRewardVideo(Activity activity, String scene) {
            cache().cacheVideo(activity, scene);
        }

        public void preloadFeed(Activity activity, String scene) {
            cache().cacheFeed(activity, scene);
        }

        public void preloadNativeFeed(Activity activity, String scene) {
            cache().cacheNativeFeed(activity, scene);
        }
    }

    public static class AdSwitch {

        /** Ads are switched on. */
        public boolean isOn() {
            // Evaluated on every call, so a change of the switch takes effect immediately.
            return AppUtils2.isAdTurnOn();
        }
    }

    /**
     * Named load entry points that collapse onto three loader calls.
     */
    public static class AdLoader {

        public void loadRewardVideo(AdRequestBuilder builder, AdCallbacks.AdVideoCallback callback) {
            // The only method here that uses loadRewardVideo; the other video loads use loadVideo.
            LOADER.loadRewardVideo(builder, callback);
        }

        public void loadVideoAd(AdRequestBuilder builder, AdCallbacks.AdVideoCallback callback) {
            LOADER.loadVideo(builder, callback);
        }

        public void loadInterstitial(AdRequestBuilder builder, AdCallbacks.AdResponseCallback callback) {
            // Interstitial, interaction and close-interaction loads all go to loadFullInteraction;
            // only the builder tells them apart.
            LOADER.loadFullInteraction(builder, callback);
        }

        public void loadInteractionAd(AdRequestBuilder builder, AdCallbacks.AdResponseCallback callback) {
            LOADER.loadFullInteraction(builder, callback);
        }

        public void loadCloseInteractionAd(AdRequestBuilder builder, AdCallbacks.AdResponseCallback callback) {
            LOADER.loadFullInteraction(builder, callback);
        }
    }

    public static class EventTracker {

        public void onEvent(String event, String desc, String ext) {
            // Passes event, desc and ext through, with null for the other three arguments of
            // reportEvent.
            QfqReportEvent.reportEvent(null, event, desc, null, null, ext);
        }
    }

    /**
     * Ad actions that call through to other managers directly.
     */
    public static class Ads {

        public void cacheMixVideo(Activity activity, String rewardAdId, String fullAdId) {
            // Both slot ids go unchanged to the feed-ad object's cacheMixVideo.
            core.AdManager2.getFeedAd().cacheMixVideo(activity, rewardAdId, fullAdId);
        }

        /** The feed ad of the scene in the pop-up ad page. */
        public void openFeed(Activity activity, String scene) {
            ads2.AdManager2.getBannerAd().load(activity, scene);
        }
    }
}
