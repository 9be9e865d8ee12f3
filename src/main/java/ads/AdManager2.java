/*
 * Gives the home, guide and drama pages a single entry that forwards to the ad loader, web
 * modules, remote config, account, user center and app config. Static fields hold the singleton,
 * one shared MixAdSlotLoader and the nested helper objects. The helpers keep no state and only
 * delegate, and the Settings/SplashConfig pair answers only from the ad switch.
 */
package ads;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;

import app.ads.mixloader.MixAdSlotLoader;
import app.ads6.AdRequestBuilder;
import app.config.AppConfigManager;
import app.util2.AppUtils2;
import coin.CoinRecord;
import core.ControlConfigs;
import service.PageRouter;

/**
 * What the home, guide and drama pages ask of the app: the ad switch, the reward and after-splash
 * ads, the web pages, the remote config, the user's session and coin record.
 */
public class AdManager2 {

    /**
     * Static fields initialise in declaration order, so INSTANCE is built before LOADER and the
     * helpers; its constructor must not touch them.
     */
    private static final AdManager2 INSTANCE = new AdManager2();
    private static final MixAdSlotLoader LOADER = new MixAdSlotLoader();
    private static final Loader AD_LOADER = new Loader();
    private static final DataHub DATA_HUB = new DataHub();
    private static final SplashRouter SPLASH_ROUTER = new SplashRouter();
    private static final CoinRecorder COIN_RECORDER = new CoinRecorder();
    private static final Settings SETTINGS = new Settings();

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    /** Ads are switched on, so reward videos and the red packet group are offered. */
    public boolean isRewardEnabled() {
        // Reads the same switch as isAdEnabled, so the two always agree.
        return AppUtils2.isAdTurnOn();
    }

    public boolean isAdEnabled() {
        return AppUtils2.isAdTurnOn();
    }

    /** Starts the web engine the web pages need. */
    public static void initSdk() {
        ads2.AdManager2.initSdk(Utils.getApp());
    }

    /** Opens web pages of the app's web host. */
    public static adsdk.AdManager2 getWebRouter() {
        return adsdk.AdManager2.getInstance();
    }

    public static PageRouter getPageRouter() {
        return core.AdManager2.getRouter();
    }

    public static Loader getLoader() {
        return AD_LOADER;
    }

    /**
     * getLoader, getAdManager and getAdLoader all return the one Loader instance.
     */
    public static Loader getAdManager() {
        return AD_LOADER;
    }

    public static Loader getAdLoader() {
        return AD_LOADER;
    }

    public static api.AdManager2 getAccount() {
        return api.AdManager2.getInstance();
    }

    public static DataHub getDataHub() {
        return DATA_HUB;
    }

    public static SplashRouter getSplashRouter() {
        return SPLASH_ROUTER;
    }

    public static CoinRecorder getCoinRecorder() {
        return COIN_RECORDER;
    }

    public static AppConfigManager getUserSession() {
        return AppConfigManager.getInstance();
    }

    public static Settings getSettings() {
        return SETTINGS;
    }

    public static class Loader {

        /** The video the request names (reward, mix or full screen). */
        public void show(AdRequestBuilder builder, AdCallbacks.AdVideoCallback callback) {
            // Both show and showRewardAd call loadVideo, so the request itself decides between
            // reward, mix and full-screen video.
            LOADER.loadVideo(builder, callback);
        }

        public void showRewardAd(AdRequestBuilder builder, AdCallbacks.AdVideoCallback callback) {
            LOADER.loadVideo(builder, callback);
        }

        public void loadFullscreen(AdRequestBuilder builder, AdCallbacks.AdVideoCallback callback) {
            LOADER.loadFullscreenVideo(builder, callback);
        }

        public void loadInteraction(AdRequestBuilder builder, AdCallbacks.AdResponseCallback callback) {
            LOADER.loadFullInteraction(builder, callback);
        }
    }

    public static class DataHub {

        /** The remote config ("afterSplashad", "afterSplash2ad" and their types). */
        public void subscribe(ControlConfigs.ControlListener listener) {
            // Each call asks the remote config anew, and the listener receives that fetch's
            // result.
            core.AdManager2.getRemoteConfig().fetchRemoteConfig(listener);
        }
    }

    public static class SplashRouter {

        public void showInteraction(Activity activity, String scene) {
            // Fires an interaction ad with a null callback, so its outcome is not reported.
            LOADER.loadFullInteraction(new AdRequestBuilder(activity, scene), null);
        }

        public void showFullscreen(Activity activity, String scene) {
            // Routes through the admanager singleton, whose own loader is a different object from
            // LOADER.
            admanager.AdManager2.getInstance().showFullScreenAd(activity, scene);
        }
    }

    public static class CoinRecorder {

        public void record(CoinRecord record) {
            // The record goes to the user center fetched at call time.
            core.AdManager2.getUserCenter().setCoinRecord(record);
        }
    }

    public static class Settings {

        /**
         * SETTINGS holds the only Settings, so there is exactly one SplashConfig.
         */
        private final SplashConfig splashConfig = new SplashConfig();

        public SplashConfig getSplashConfig() {
            return splashConfig;
        }
    }

    public static class SplashConfig {

        /** The start interstitial is off while ads are off. */
        public boolean isDisabled() {
            // Recomputed on each call, so it follows the switch at once.
            return !AppUtils2.isAdTurnOn();
        }
    }
}
