/*
 * Holds one AdManager2 and one Loader, both created when the class loads, and hands them to the ad
 * views. The on/off check asks AppUtils2 on every call, so a change takes effect at once. The
 * Loader forwards each request to a single MixAdSlotLoader it owns.
 */
package manager;

import ads.AdCallbacks;
import app.ads.mixloader.MixAdSlotLoader;
import app.ads6.AdRequestBuilder;
import app.util2.AppUtils2;

/**
 * What the banner and native feed views ask of the app: whether ads may show and their loader.
 */
public class AdManager2 {

    private static final AdManager2 INSTANCE = new AdManager2();
    private static final Loader LOADER = new Loader();

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    /** Ads are switched on (off while the app is under review). */
    public boolean isAppOpenEnabled() {
        return AppUtils2.isAdTurnOn();
    }

    public static Loader getLoader() {
        return LOADER;
    }

    public static class Loader {

        /**
         * One loader instance serves every native feed and banner request made through this class.
         */
        private final MixAdSlotLoader loader = new MixAdSlotLoader();

        public void loadNativeAd(AdRequestBuilder config, AdCallbacks.AdInteractionCallback callback) {
            loader.loadNativeFeed(config, callback);
        }

        public void loadBanner(AdRequestBuilder config, AdCallbacks.AdFullScreenCallback callback) {
            loader.loadBannerAd(config, callback);
        }
    }
}
