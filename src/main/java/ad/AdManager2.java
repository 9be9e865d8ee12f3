/*
 * Gives the pages one object to call for ad readiness, video loading, withdraw login and config
 * values, each method passing straight through to another manager. Static fields hold the login
 * handler and the three nested helpers, created once when the class loads, so every caller shares
 * them and none keeps state of its own.
 */
package ad;

import android.app.Activity;

import com.app.adsdk.data.bean.AdConfig3;

import ads.mediation.AdSdkManager;
import app.api.LoginHandler;
import app.config.AppConfigManager;
import core.ControlConfigs;
import core.ReceiverCompat;

/**
 * What the guide, withdraw and red packet pages ask of the app: whether ads are ready, the video
 * loader, account sign-in for withdrawing, and the ad platform and channel.
 */
public class AdManager2 {

    private static final AdManager2 INSTANCE = new AdManager2();
    /**
     * One LoginHandler, seen only through ReceiverCompat, serves both showAd and requestAuth.
     */
    private static final ReceiverCompat LOGIN = new LoginHandler();
    private static final LoginHelper LOGIN_HELPER = new LoginHelper();
    private static final Project PROJECT = new Project();
    private static final Config CONFIG = new Config();

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    /** The ad SDK has its config. */
    public boolean isReady() {
        // Goes through the admanager singleton, which is true once AdSdkManager holds a config, so
        // it stays false until that config arrives.
        return admanager.AdManager2.getInstance().isReady();
    }

    /** Loads and shows the video a request names. */
    public static admanager.AdManager2 getManager() {
        return admanager.AdManager2.getInstance();
    }

    /** Signs in with the account type (1/3/10 WeChat, 2 Alipay) before withdrawing. */
    public void showAd(Activity activity, int type, ReceiverCompat.Callback callback) {
        // Only the login runs here; the type and callback pass to the handler unchanged.
        LOGIN.login(activity, type, callback);
    }

    /** Binds the login way ("wechat", "alipay"…) before withdrawing. */
    public void requestAuth(Activity activity, String loginWay, ReceiverCompat.Callback callback) {
        LOGIN.bindPlatform(activity, loginWay, callback);
    }

    public static LoginHelper getLoginHelper() {
        return LOGIN_HELPER;
    }

    public static Project getProject() {
        return PROJECT;
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public static class LoginHelper {

        /** The app's json config, whose "loginWay" names the withdraw account type. */
        public void requestLoginWay(ControlConfigs.ControlListener listener) {
            core.AdManager2.getRemoteConfig().fetchUserLabel(listener);
        }
    }

    public static class Project {

        /** The platform of the ad config's activities ("kuaishou" or another). */
        public String getAdType() {
            AdConfig3.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
            // Null while the SDK has no config yet, so callers must allow for a null platform.
            return config != null ? config.getActivity_platform() : null;
        }
    }

    public static class Config {

        private final SwitchConfig switchConfig = new SwitchConfig();

        public SwitchConfig getSwitchConfig() {
            return switchConfig;
        }
    }

    public static class SwitchConfig {

        /** The channel the app was built for. */
        public String getKey() {
            // Read from the app config on each call, never cached here.
            return AppConfigManager.getInstance().getConfig().getChannel();
        }
    }
}
