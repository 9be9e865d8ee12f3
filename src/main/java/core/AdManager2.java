/*
 * Static facade that resolves most services at call time. Ad preloading goes through the
 * AdEventListener registered in ServiceRegistry, routing and user info come from the registry, and
 * remote config comes from its JSON requester. init must run first, since it registers the six
 * app/api services the registry serves. Three classes share the name AdManager2, so the api and
 * admanager ones are written fully qualified.
 */
package core;

import android.app.Activity;
import android.app.Application;

import com.app.adsdk.data.bean.AdConfig3;

import ads.mediation.AdSdkManager;
import app.api.ApiRequestHelper;
import app.api.ApiUrlProvider;
import app.api.ConfigManager;
import app.api.SdkInfoProvider;
import app.api.Tracker;
import app.api.UserInfoManager;
import app.config.AppConfigManager;
import app.util2.AppUtils2;
import service.PageRouter;
import service.ServiceRegistry;
import service.UserInfoSource;

/**
 * The app's service locator: init registers the app's services (app/api) in the
 * {@link ServiceRegistry}; the getters hand them out by role.
 */
public class AdManager2 {

    private static final AdManager2 INSTANCE = new AdManager2();
    private static final Config CONFIG = new Config();
    private static final Payment PAYMENT = new Payment();

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        ServiceRegistry registry = ServiceRegistry.getInstance();
        registry.register(new ApiUrlProvider());
        registry.register(new ConfigManager());
        registry.register(new UserInfoManager());
        registry.register(new ApiRequestHelper());
        registry.register(new Tracker());
        registry.register(new SdkInfoProvider());
    }

    public static Config getConfig() {
        return CONFIG;
    }

    /** The API host ("playlet/…", "Charge/…" paths). */
    public static api.AdManager2 getApiConfig() {
        // Returns the same singleton as getAccount; the two getters only name different roles of
        // one object.
        return api.AdManager2.getInstance();
    }

    /** The signed-in account (user id and name). */
    public static api.AdManager2 getAccount() {
        return api.AdManager2.getInstance();
    }

    public static Payment getPayment() {
        return PAYMENT;
    }

    /** The ad config's turn value; 0 (ads off) while no config has come. */
    public int getAdCount() {
        AdConfig3.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        // Reads the live config on every call, so the value follows config updates without being
        // cached here.
        return config != null ? config.getAdTurn() : 0;
    }

    public static UserInfoSource getUserCenter() {
        return ServiceRegistry.getUserInfoSource();
    }

    public static PageRouter getRouter() {
        return ServiceRegistry.getInstance().getService(PageRouter.class);
    }

    public static ControlConfigs getRemoteConfig() {
        // The registry's JSON requester serves as the ControlConfigs implementation, and
        // Payment.request also goes through it.
        return ServiceRegistry.getJsonRequester();
    }

    /** Preloads feed ads by id. */
    public static AdEventListener getFeedAd() {
        // Returns the same registered listener that the track methods use.
        return tracker();
    }

    public static admanager.AdManager2 getAdManager() {
        return admanager.AdManager2.getInstance();
    }

    public boolean hasAd() {
        // Readiness comes from the admanager singleton, not from the ad config count above.
        return admanager.AdManager2.getInstance().isReady();
    }

    /** Preloads the feed ad of the scene. */
    public void trackShow(Activity activity, String adId) {
        tracker().cacheFeed(activity, adId);
    }

    public void trackFullscreenShow(Activity activity, String adId) {
        tracker().cacheFullscreen(activity, adId);
    }

    public void trackRewardShow(Activity activity, String adId) {
        tracker().cacheVideo(activity, adId);
    }

    /**
     * Looked up on every call rather than cached, so whichever implementation is registered at
     * call time is used.
     */
    private static AdEventListener tracker() {
        return ServiceRegistry.getInstance().getService(AdEventListener.class);
    }

    public static class Payment {

        /** The app's json config, whose "wechartLoginWin" picks the login route before paying out. */
        public void request(ControlConfigs.ControlListener listener) {
            // Asks the remote config for the user label and passes the JSON answer straight to the
            // listener.
            getRemoteConfig().fetchUserLabel(listener);
        }
    }

    public static class Config {

        public String getAppId() {
            return AppConfigManager.getInstance().getConfig().getAppId();
        }

        /** Ads are switched on. */
        public boolean isEnabled() {
            // isEnabled and isWalletEnabled read the same switch, so they always agree.
            return AppUtils2.isAdTurnOn();
        }

        /** Coins and cash are earned from ads, so the wallet shows while ads are on. */
        public boolean isWalletEnabled() {
            return AppUtils2.isAdTurnOn();
        }
    }
}
