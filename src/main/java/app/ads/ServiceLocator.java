/*
 * Static registry of service singletons. The factory, launcher and account objects are final and
 * created when the class loads. The risk checker and the reward ad start as the private defaults
 * below, and the setters can replace them, after which every getter call returns the new one.
 * getFallback returns the factory, getConfig the launcher, getStore the account, getLogger the
 * risk checker and getNetwork the reward ad.
 */
package app.ads;

import ads2.AccountApi;
import ads2.AdFactory;
import ads2.AdLoader;
import app.risk.check.InterstitialAdUnit;
import ads3.AccountManager;
import ads3.ActivityLauncher;
import ads3.AdFactoryImpl;
import reward.RewardAd;

/** Hands {@link ads2.AdManager2} its services: the ad factory, the pop-up launcher, the account. */
public final class ServiceLocator {

    private static final AdFactory FACTORY = new AdFactoryImpl();
    private static final AdLoader LAUNCHER = new ActivityLauncher();
    private static final AccountApi ACCOUNT = new AccountManager();
    private static InterstitialAdUnit riskChecker = new NoRiskFound();
    private static RewardAd rewardAd = new SdkUserWallet();

    public static AdFactory getFallback() {
        return FACTORY;
    }

    public static AdLoader getConfig() {
        return LAUNCHER;
    }

    public static AccountApi getStore() {
        return ACCOUNT;
    }

    public static InterstitialAdUnit getLogger() {
        return riskChecker;
    }

    public static RewardAd getNetwork() {
        return rewardAd;
    }

    /**
     * Stored as given, so passing null makes getLogger return null.
     */
    public static void setRiskChecker(InterstitialAdUnit checker) {
        riskChecker = checker;
    }

    /**
     * Replaces the default wallet for every later getNetwork call; a null argument is stored too.
     */
    public static void setRewardAd(RewardAd ad) {
        rewardAd = ad;
    }

    /**
     * Until another is set, the coins and cash go to the ad SDK's user model, as the web bridge's
     * synchronizeCoin/synchronizeCash do; a reward ad counts as ready while ads are on.
     */
    private static final class SdkUserWallet implements RewardAd {
        /**
         * Readiness is delegated to the reward ad's availability and has no link to the coin and
         * cash updates below.
         */
        public boolean isReady() {
            return ads.AdManager.getRewardAd().isAvailable();
        }

        public void updateCoin(int coin) {
            // Both updates write into the SDK's cached user model. They do nothing when there is
            // no user or no ext, and nothing is sent to a server here.
            com.app.adsdk.data.bean.UserInfoBean user = ads.mediation.AdSdkManager.getInstance().getUserModel();
            if (user != null && user.getExt() != null) {
                user.getExt().setCoin(coin);
            }
        }

        public void updateCash(double cash) {
            com.app.adsdk.data.bean.UserInfoBean user = ads.mediation.AdSdkManager.getInstance().getUserModel();
            if (user != null && user.getExt() != null) {
                user.getExt().setBonusCash(cash);
            }
        }
    }

    /** Until a risk checker is set, no device is flagged. */
    private static final class NoRiskFound implements InterstitialAdUnit {
        /**
         * Every check returns false and init and load do nothing, so callers see no flagged device
         * and nothing ready.
         */
        public void init(android.app.Application application, String config) { }
        public boolean encode(boolean strict) { return false; }
        public boolean isReady() { return false; }
        public boolean getFeedAd() { return false; }
        public boolean isCached() { return false; }
        public boolean show(boolean strict) { return false; }
        public void load() { }
    }
}
