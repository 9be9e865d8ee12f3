/*
 * Offers one facade that the withdraw, reward and red packet pages use through static getters,
 * each returning a single shared helper. Every helper forwards its call elsewhere: the host to
 * api.AdManager2, binding to a LoginHandler, the day count to AdSdkManager's ad config, user
 * labels and controls to core.AdManager2's remote config, feed ads to ads2.AdManager2's banner ad,
 * and the loaded check to ServiceRegistry. Apart from the LoginHandler kept by AccountHelper, none
 * of them holds state.
 */
package app.core;

import android.app.Activity;

import com.app.adsdk.data.bean.AdConfig3;

import ads.mediation.AdSdkManager;
import app.api.LoginHandler;
import app.service.ApiCallback;
import core.ControlConfigs;
import core.ReceiverCompat;
import service.ServiceRegistry;

/**
 * What the withdraw, reward and red packet pages ask of the app: the API host, account binding,
 * remote configs, the request layer and the red packet's feed ads.
 */
public class AdManager2 {

    private static final AdManager2 INSTANCE = new AdManager2();
    private static final AccountHelper ACCOUNT_HELPER = new AccountHelper();
    private static final RoundState ROUND_STATE = new RoundState();
    private static final SwitchManager SWITCH_MANAGER = new SwitchManager();
    private static final AdRouter AD_ROUTER = new AdRouter();
    private static final Controls CONTROLS = new Controls();
    private static final Request REQUEST = new Request();

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    /** Host of the app's API. */
    public String getBaseUrl() {
        // api.AdManager2 is a different class with the same simple name; the full name keeps the
        // two apart.
        return api.AdManager2.getInstance().getBaseUrl();
    }

    public static api.AdManager2 getApiConfig() {
        return api.AdManager2.getInstance();
    }

    public static AccountHelper getAccountHelper() {
        return ACCOUNT_HELPER;
    }

    /** The app's json config (its "loginWay" names the withdraw account type). */
    public static SwitchManager getUserInfoProvider() {
        return SWITCH_MANAGER;
    }

    public static RoundState getRoundState() {
        return ROUND_STATE;
    }

    /**
     * Same object as getUserInfoProvider, so both names reach one SwitchManager.
     */
    public static SwitchManager getSwitchManager() {
        return SWITCH_MANAGER;
    }

    public static AdRouter getAdRouter() {
        return AD_ROUTER;
    }

    public static Controls getControls() {
        return CONTROLS;
    }

    public static Request getRequest() {
        return REQUEST;
    }

    public static class AccountHelper {

        /**
         * AccountHelper is a single static instance, so every checkAuth call shares this one
         * LoginHandler.
         */
        private final ReceiverCompat login = new LoginHandler();

        /** Binds the account of the channel ("wechat", "alipay"…) before withdrawing. */
        public void checkAuth(Activity activity, String channel, ReceiverCompat.Callback callback) {
            // The result of the binding reaches the caller only through callback.
            login.bindPlatform(activity, channel, callback);
        }
    }

    public static class RoundState {

        /** Days the ad config counts since sign-up; 0 for a newcomer or while no config has come. */
        public int getRemaining() {
            AdConfig3.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
            // Read on each call, so the value changes from 0 as soon as AdSdkManager holds a
            // config.
            return config != null ? config.getDay() : 0;
        }
    }

    public static class SwitchManager {

        public void request(ControlConfigs.ControlListener listener) {
            // Fetches the user label from the remote config; the listener hears the answer.
            core.AdManager2.getRemoteConfig().fetchUserLabel(listener);
        }

        public void fetchUserInfo(ControlConfigs.ControlListener listener) {
            // Alias of request.
            request(listener);
        }
    }

    /** Shows the feed ad of the scene in the pop-up ad page. */
    public static class AdRouter {

        public void showFeed(Activity activity, String scene) {
            // Both methods load the same banner ad for the scene; the native variant behaves
            // identically.
            ads2.AdManager2.getBannerAd().load(activity, scene);
        }

        public void showNativeFeed(Activity activity, String scene) {
            // Identical to showFeed.
            ads2.AdManager2.getBannerAd().load(activity, scene);
        }
    }

    public static class Controls {

        /** The remote control config ("freevideoControl" and the like). */
        public void requestFreeVideo(ControlConfigs.ControlListener listener) {
            // Despite its name, this fetches the whole remote config through the listener.
            core.AdManager2.getRemoteConfig().fetchRemoteConfig(listener);
        }

        public void fetchConfigByKey(String key, ControlConfigs.ConfigResponse listener) {
            // The key is passed on unchanged; the answer comes through the ConfigResponse.
            core.AdManager2.getRemoteConfig().fetchConfigByKey(key, listener);
        }
    }

    public static class Request {

        /** The request layer has been registered. */
        public boolean isLoaded() {
            // Only looks the service up; it never loads or registers anything, so it stays false
            // until some other code registers an ApiCallback.
            return ServiceRegistry.getInstance().getService(ApiCallback.class) != null;
        }
    }
}
