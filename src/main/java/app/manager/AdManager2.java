/*
 * Groups the app's ad and account entry points behind one static facade. Each nested helper is
 * held in a static singleton and passes calls straight through. RequestSender hands requests to
 * one MixAdSlotLoader, AdConfig asks AdSdkHelper for the tadc code, and UserInfo reads coins from
 * core.AdManager2's user center. getConfig and setCallback delegate to other classes that are also
 * named AdManager2.
 */
package app.manager;

import ads.AdCallbacks;
import app.ads.mixloader.MixAdSlotLoader;
import app.ads6.AdRequestBuilder;
import app.analytics2.AdSdkHelper;
import core.ControlConfigs;

/**
 * What the newcomer check-in page asks of the app: the feed config, the close interaction ad, the
 * API host, the ad code credited for an ad type and the user's coins.
 */
public class AdManager2 {

    private static final AdManager2 INSTANCE = new AdManager2();
    private static final RequestSender REQUEST_SENDER = new RequestSender();
    private static final AdConfig AD_CONFIG = new AdConfig();
    private static final UserInfo USER_INFO = new UserInfo();

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    /** The remote config ("isNativefeed" picks the native feed). */
    public void setCallback(ControlConfigs.ControlListener listener) {
        // Each call starts a new remote config fetch that reports to this listener. Nothing is
        // stored here.
        core.AdManager2.getRemoteConfig().fetchRemoteConfig(listener);
    }

    public static RequestSender getRequestSender() {
        return REQUEST_SENDER;
    }

    /** Host of the app's API. */
    public static api.AdManager2 getConfig() {
        return api.AdManager2.getInstance();
    }

    public static AdConfig getAdConfig() {
        return AD_CONFIG;
    }

    public static UserInfo getUserInfo() {
        return USER_INFO;
    }

    public static class RequestSender {

        /**
         * One loader is shared by every send call on this sender.
         */
        private final MixAdSlotLoader loader = new MixAdSlotLoader();

        /** The interaction ad the request names. */
        public void send(AdRequestBuilder builder, AdCallbacks.AdResponseCallback callback) {
            loader.loadFullInteraction(builder, callback);
        }
    }

    public static class AdConfig {

        /** The ad code the server credits for the ad type (the "tadc" parameter). */
        public String getTadCode(int type) {
            return AdSdkHelper.getTadcCode(type);
        }
    }

    public static class UserInfo {

        public int getCoins() {
            // Read on each call; this class keeps no copy.
            return core.AdManager2.getUserCenter().getCoins();
        }
    }
}
