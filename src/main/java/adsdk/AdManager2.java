/*
 * Facade that routes the drama and feed callers to other modules. init starts the SDK with the app
 * context, web pages open through core's router with the main host as base, readiness comes from
 * admanager's singleton, and the red packet switch follows the app-wide ad switch. The instance,
 * Config and Loader are eager static singletons, so every caller shares one MixAdSlotLoader. Apart
 * from that loader, no state is kept here.
 */
package adsdk;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;

import ads.AdCallbacks;
import app.ads.mixloader.MixAdSlotLoader;
import app.ads6.AdRequestBuilder;
import app.feed.ApiUrls;
import app.util2.AppUtils2;
import web.WebUrlBuilder;

/**
 * What the drama home page and the feed view ask of the app: the red packet switch, the web
 * pages, whether ads are ready and the feed loader.
 */
public class AdManager2 {

    private static final AdManager2 INSTANCE = new AdManager2();
    private static final Config CONFIG = new Config();
    private static final Loader LOADER = new Loader();

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    /** Starts the web engine the web pages need. */
    public static void init() {
        ads2.AdManager2.initSdk(Utils.getApp());
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public static Loader getLoader() {
        return LOADER;
    }

    /** Host of the app's web pages. */
    public String getBaseUrl() {
        return ApiUrls.getMainHost();
    }

    public void openUrl(Activity activity, WebUrlBuilder builder) {
        // The builder is passed to the router unchanged, so the caller must already have put the
        // page url and its parameters into it.
        core.AdManager2.getRouter().openWebPage(activity, builder);
    }

    /** The ad SDK has its config. */
    public boolean isReady() {
        return admanager.AdManager2.getInstance().isReady();
    }

    public static class Config {

        /** The red packet group is paid from ads, so it shows while ads are on. */
        public boolean isRedPacketShown() {
            return AppUtils2.isAdTurnOn();
        }
    }

    public static class Loader {

        /**
         * There is one loader per process, because LOADER is a static singleton, so every feed
         * request goes through this same instance.
         */
        private final MixAdSlotLoader loader = new MixAdSlotLoader();

        /** The feed ad the request names, into the request's container. */
        public void loadAd(AdRequestBuilder builder, AdCallbacks.AdErrorCallback callback) {
            loader.loadFeed(builder, callback);
        }
    }
}
