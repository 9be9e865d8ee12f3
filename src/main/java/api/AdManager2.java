/*
 * Facade that gathers data for the drama and pay pages from other modules on each call: the API
 * base url, a fresh UserInfo, the feedback page, the ad switch and the pay processor singleton.
 * The instance and Settings are eager static singletons.
 */
package api;

import android.app.Activity;

import ads.mediation.AdSdkManager;
import app.feed.ApiUrls;
import app.util.WebRouter;
import app.util2.AppUtils2;
import app.wxpay.PayManager;

/**
 * What the drama and pay pages ask of the app: the API host, the signed-in user, the switch and
 * the pay processor.
 */
public class AdManager2 {

    private static final AdManager2 INSTANCE = new AdManager2();
    private static final Settings SETTINGS = new Settings();

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    /** Host of the app's API ("playlet/…", "pay/…" paths). */
    public String getBaseUrl() {
        return ApiUrls.getApiBaseUrl();
    }

    public UserInfo getUserInfo() {
        // A new UserInfo is built on every call, so changes a caller makes to one object never
        // reach the next.
        UserInfo info = new UserInfo();
        info.userId = AdSdkManager.getInstance().getUserId();
        // getUserInfo() is read twice. userName is null when no user info is loaded, and userId
        // comes from the ad SDK either way.
        info.userName = app.feed.UserCenter.getInstance().getUserInfo() != null
                ? app.feed.UserCenter.getInstance().getUserInfo().nickname : null;
        return info;
    }

    public void openHelp(Activity activity) {
        WebRouter.openFeedback(activity);
    }

    public static Settings getSettings() {
        return SETTINGS;
    }

    public static PayProcessor getPayProcessor() {
        // PayManager's singleton is returned as a PayProcessor, so every pay page shares that one
        // instance.
        return PayManager.getInstance();
    }

    public static class UserInfo {
        public String userId;
        public String userName;
    }

    public static class Settings {
        /** Whether ads are switched on. */
        public boolean isOpen() {
            return AppUtils2.isAdTurnOn();
        }
    }
}
