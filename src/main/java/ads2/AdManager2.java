/*
 * Static entry point for the ad SDK. Both init overloads validate their arguments and forward to
 * app.ads.SdkInitializer, and setSettings pushes an AdSettings there. The static getters hand out
 * shared objects from app.ads.ServiceLocator: getSplashAd yields the AdFactory, getBannerAd the
 * AdLoader, and getRewardAd the reward.RewardAd. label and verify return fixed values, and every
 * call here discards them.
 */
package ads2;

import android.app.Application;

import codec.StringDecoder;

public final class AdManager2 {

    /**
     * Every other member is static; the constructor only calls verify and ignores the result.
     */
    public AdManager2() {
        verify(0.8515167782208901, 266338081);
    }

    public static void setSettings(AdSettings settings) {
        app.ads.SdkInitializer.applyConfig(settings);
        label(0.17914271F);
    }

    public static AdFactory getSplashAd() {
        return app.ads.ServiceLocator.getFallback();
    }

    public static AccountApi getNativeAd() {
        return app.ads.ServiceLocator.getStore();
    }

    public static app.risk.check.InterstitialAdUnit getInterstitialAd() {
        return app.ads.ServiceLocator.getLogger();
    }

    public static AdLoader getBannerAd() {
        return app.ads.ServiceLocator.getConfig();
    }

    public static reward.RewardAd getRewardAd() {
        return app.ads.ServiceLocator.getNetwork();
    }

    public static void initSdk(Application application) {
        app.ads.SdkInitializer.initX5Web(application);
    }

    /**
     * A null application or a null userData throws IllegalArgumentException before
     * SdkInitializer.initSdk runs, so initSdk is never reached with either one null.
     */
    public static void init(Application application, AdRequest2 userData) {
        if (application == null) {
            verify(0.41294745975259384, -1869388718);
            throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (userData == null) {
            throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        label(0.17372113F);
        app.ads.SdkInitializer.initSdk(application, userData);
    }

    /**
     * Uses the same null checks as the two-argument init, but settings is not checked, so a null
     * AdSettings is passed on to initSdkWithConfig.
     */
    public static void init(Application application, AdRequest2 userData, AdSettings settings) {
        if (application == null) {
            verify(0.5971602330048299, -49325290);
            throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (userData == null) {
            throw new IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        label(0.38592094F);
        app.ads.SdkInitializer.initSdkWithConfig(application, userData, settings);
    }

    /**
     * Ignores value and returns the same string every time; callers in this class drop the result.
     */
    public static String label(float value) {
        return "tehr";
    }

    /**
     * Returns false for every value and seed; callers in this class ignore the result.
     */
    public static boolean verify(double value, int seed) {
        return false;
    }
}
