/*
 * Holds one shared manager, reached through getInstance, that keeps the application context, a
 * lazily built AppConfig, three fixed sub-config objects and the list of login callbacks. A login
 * runs through requestWeChatLogin, then the server's answer, then applyResult, which calls
 * onResult on every registered callback. onLoginSuccess also ends in applyResult(true), while
 * setLoginError marks the state as failed and calls onError on each callback. Whether the user is
 * logged in is not kept in memory but read from the saved openid preference, which logout removes.
 * init should run first so that appContext uses the pinned application context rather than the
 * global fallback.
 */
package app.config;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ads.mediation.AdSdkManager;
import app.analytics.AnalyticsConfig;
import app.analytics.ResultCallback;
import app.cache.loader.request.ApiRequest;
import app.feed.ApiUrls;
import app.feed.UserCenter;
import app.feed.UserInfo;
import app.navigation.TabManager;
import app.privacy.PrivacyActivity;
import app.util8.ChannelUtils;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The app's configuration and its WeChat login state. Registered callbacks hear the login result
 * through onResult and a failed start through onError.
 */
public class AppConfigManager {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking and never returns
     * null.
     */
    private static final AppConfigManager INSTANCE = new AppConfigManager();

    /**
     * Copy-on-write means applyResult and setLoginError iterate a snapshot. A callback that
     * registers another during dispatch does not break the loop, but the new one only hears later
     * events.
     */
    private final List<ResultCallback> callbacks = new CopyOnWriteArrayList<>();
    private final AnalyticsConfig analyticsConfig = new AnalyticsConfig();
    private final EnvConfig envConfig = new EnvConfig();
    private final PrivacyConfig privacyConfig = new PrivacyConfig();
    /**
     * Application context set by init. It stays null until then, and appContext falls back to
     * Utils.getApp() in the meantime.
     */
    private Context context;
    /**
     * Built on first getConfig and dropped by clearCache. AppConfig has no fields and reads every
     * value live, so dropping it only means the next getConfig makes a new instance.
     */
    private AppConfig config;
    private ResultCallback pendingCallback;
    /** 2 while a WeChat login runs, 3 after it failed. */
    private byte loginState;
    /**
     * False until onSplashReady is called. Nothing in this class sets it back to false.
     */
    private boolean enabled;

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * Hands a result to every registered callback (DefaultCallback forwards here).
     */
    public static void applyResult(boolean result) {
        // Static, so it reaches the callbacks through INSTANCE and works without a reference to
        // the manager.
        for (ResultCallback callback : INSTANCE.callbacks) {
            callback.onResult(result);
        }
    }

    public void init(Context context) {
        // Keeps the application context rather than the caller's, so the singleton never holds on
        // to an Activity. A null argument throws here.
        this.context = context.getApplicationContext();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void onSplashReady(Context context) {
        // The context argument is ignored.
        enabled = true;
    }

    public AppConfig getConfig() {
        // Lazy creation without locking. Two threads arriving first could each build an instance,
        // and AppConfig holds no state that would differ between them.
        if (config == null) {
            config = new AppConfig();
        }
        return config;
    }

    public void clearCache(Context context) {
        // The context argument is ignored; the next getConfig rebuilds the object.
        config = null;
    }

    public AnalyticsConfig getAnalyticsConfig() {
        return analyticsConfig;
    }

    public EnvConfig getEnvConfig() {
        return envConfig;
    }

    public PrivacyConfig getPrivacyConfig() {
        return privacyConfig;
    }

    public void register(ResultCallback callback) {
        // Null callbacks are ignored, and contains uses equals, so registering the same callback
        // twice keeps only one entry and it is notified once.
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void addListener(ResultCallback callback) {
        // Same as register.
        register(callback);
    }

    public void addHandler(ResultCallback handler) {
        // Same as register.
        register(handler);
    }

    public void setPendingCallback(ResultCallback callback) {
        pendingCallback = callback;
    }

    public String getWxAppId(Context context) {
        // Returns null while TabManager has no navigation config yet. The context argument is
        // unused.
        return TabManager.getInstance().getNavigationConfig() == null ? null
                : TabManager.getInstance().getNavigationConfig().getWeChatAppID();
    }

    public String getWechatAppId(Context context) {
        // Alias of getWxAppId.
        return getWxAppId(context);
    }

    /**
     * Logged in means a WeChat login was saved (WXEntryActivity keeps its openid).
     */
    public boolean isLoggedIn() {
        // TextUtils.isEmpty treats a missing key and an empty string alike, so both count as
        // logged out.
        return !TextUtils.isEmpty(QfqPreferencesUtil.getString(appContext(), "login_wx_openid"));
    }

    public byte getLoginState() {
        // 0 after onLoginSuccess, 3 after setLoginError. Other values come only from
        // setLoginState, and isLoginPending treats only 2 as running.
        return loginState;
    }

    public void setLoginState(byte loginState) {
        this.loginState = loginState;
    }

    /**
     * The server's pre-login (v1/getuser): its answer tells the splash whether the start goes on.
     */
    public void requestWeChatLogin(Context context) {
        // POSTs to the main host's v1/getuser; the response body is parsed into a UserInfo before
        // onSuccess runs.
        ApiRequest.newPostRequestFor(ApiUrls.getMainHost(), "v1/getuser").send(new ApiRequest.ResponseCallback<UserInfo>(UserInfo.class) {
            @Override
            public void onSuccess(UserInfo userInfo) {
                super.onSuccess(userInfo);
                // A null parse result counts as failure: UserCenter keeps its previous user and
                // every callback gets false.
                if (userInfo != null) {
                    UserCenter.getInstance().setUserInfo(userInfo);
                }
                // loginState is left untouched here; only onLoginSuccess and setLoginError change
                // it.
                applyResult(userInfo != null);
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                // A network error reaches callbacks as onResult(false), not through their onError,
                // which only setLoginError calls.
                applyResult(false);
            }
        });
    }

    public void onLoginSuccess(Context context) {
        // Reset before dispatch, so callbacks that read getLoginState or isLoginPending already
        // see the login as finished.
        loginState = 0;
        applyResult(true);
    }

    public void onWechatBindSuccess(Context context) {
        // Flag read elsewhere from preferences; logout removes it again.
        QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
    }

    public void setLoginError(String error) {
        // Set before the loop, so callbacks that check the state see 3 while handling the error.
        loginState = 3;
        for (ResultCallback callback : callbacks) {
            callback.onError(error);
        }
    }

    public void setLoginMessage(String message) {
        // Alias of setLoginError: the message reaches callbacks through onError and marks the
        // login as failed.
        setLoginError(message);
    }

    /**
     * Drops the saved WeChat login, the same keys WXEntryActivity clears on a failed login.
     */
    public void logout(Context context) {
        // Uses the passed context, not appContext. Only the openid key decides isLoggedIn, so
        // removing it alone would already log the user out.
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }

    private Context appContext() {
        // Before init runs, Utils.getApp() stands in, so getters work on an un-initialised manager
        // as long as that utility has an application.
        return context != null ? context : Utils.getApp();
    }

    /**
     * An inner, non-static class, so its getters can reach the manager's appContext and
     * loginState. Every value is read at call time, never cached.
     */
    public class AppConfig {

        public String getAppId() {
            return AdSdkManager.getInstance().getAppId();
        }

        public String getChannel() {
            return ChannelUtils.getChannel(appContext());
        }

        public String getChannelName() {
            // Name and id are the same channel string.
            return getChannel();
        }

        public String getChannelId() {
            // Same value as getChannel.
            return getChannel();
        }

        public String getVersionName() {
            return app.util.AppUtils2.getVersionName(appContext());
        }

        public boolean isTest() {
            return AdSdkManager.getInstance().isDebugMode();
        }

        public boolean isLogEnabled() {
            // Logging follows the ad SDK's debug mode.
            return isTest();
        }

        public boolean isLoginPending() {
            // Only state 2 counts as pending; the failed state 3 and the reset state 0 both return
            // false.
            return loginState == 2;
        }

        public Settings getSettings() {
            // A new stateless Settings on every call; its getters read live values.
            return new Settings();
        }
    }

    public class Settings {

        public String getUserId() {
            return AdSdkManager.getInstance().getUserId();
        }

        public boolean isPrivacyAgreed() {
            // Read from the privacy page's saved answer each time it is called.
            return PrivacyActivity.hasAgreedPrivacy(appContext());
        }
    }

    public class EnvConfig {

        public boolean isTestMode() {
            // Goes through getConfig, so this may create the AppConfig.
            return getConfig().isTest();
        }
    }

    /**
     * Static and stateless; the answer never depends on the manager.
     */
    public static class PrivacyConfig {

        public boolean isShowDisagree() {
            return true;
        }
    }
}
