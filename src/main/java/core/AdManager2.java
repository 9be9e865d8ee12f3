package core;

import android.app.Activity;
import android.app.Application;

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

    public static UserInfoSource getUserCenter() {
        return ServiceRegistry.getUserInfoSource();
    }

    public static PageRouter getRouter() {
        return ServiceRegistry.getInstance().getService(PageRouter.class);
    }

    public static admanager.AdManager2 getAdManager() {
        return admanager.AdManager2.getInstance();
    }

    public boolean hasAd() {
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

    private static AdEventListener tracker() {
        return ServiceRegistry.getInstance().getService(AdEventListener.class);
    }

    public static class Config {

        public String getAppId() {
            return AppConfigManager.getInstance().getConfig().getAppId();
        }

        /** Coins and cash are earned from ads, so the wallet shows while ads are on. */
        public boolean isWalletEnabled() {
            return AppUtils2.isAdTurnOn();
        }
    }
}
