/*
 * Runs one app-wide full-screen splash ad. startSplash checks the whitelist, the interceptor and
 * the ad-ignore rule, then opens the configured splash activity or fires the launcher intent. That
 * screen calls loadSplash, showSplash or loadSplashAllowBackup, and each of them goes through
 * loadSplashInternal. The foreground observer and the ad callbacks share the loading and showing
 * flags, the last background code and the background timestamp. A main-looper timeout and the ad
 * callbacks end in finishSplash, which gives each listener one result code and then drops it. init
 * must run in the main process before startSplash reaches a running task, because that path reads
 * getConfig().
 */
package app.privacy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.app.adsdk.data.bean.AdConfig4;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import app.util.AppUtils2;
import app.util.ActivityLauncher;

import app.permission2.PermissionResultHandler;
import app.permission2.PermissionStatus;
import permission.StringUtils2;

import ads2.AdManager2;
import ads2.BannerAd;

import app.analytics2.AdSdkHelper;
import app.analytics2.Registry;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import androidx.lifecycle.ProcessLifecycleOwner;
import app.config.AppConfigManager;

public class SplashManager {
    public static final String SPLASH_CHANNEL = "splash";
    public static final String SPLASH_CODE = "splash2";
    public static final String SPLASH_BACKUP_CODE = "splash2_backup";
    /**
     * Created eagerly. The private constructor makes this the only instance.
     */
    private static final SplashManager INSTANCE = new SplashManager();
    private static final int LOAD_TIMEOUT_MSG = 0x2e;
    private static final String CONFIG_PREF_KEY = "qfq_splash_config";
    private static final String TAG = "rqklintaxy3";

    /**
     * Bound to the main looper, so the timeout runs finishSplash on the UI thread. Result code 4
     * marks this handler's timeout.
     */
    private final Handler handler;
    /**
     * One-shot listeners. finishSplash removes each one after calling onCode, so callers must add
     * them again for every splash.
     */
    private final List<PermissionStatus> listeners = new ArrayList<>();
    private boolean loading = false;
    private boolean showing = false;
    private SplashConfig config;
    private StringUtils2 interceptor;
    /**
     * Set only in onAdLoadFailed. getBackgroundSplashCode uses it to alternate between the two
     * background codes.
     */
    private String lastBackgroundCode;
    /**
     * Zero means no background stop has been recorded since the last foreground.
     */
    private long loadStartNanos;

    private SplashManager() {
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == LOAD_TIMEOUT_MSG) {
                    finishSplash(4);
                }
            }
        };
    }

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    public static void startSplash(Context context, String code) {
        // 后台开屏：栈顶界面在白名单中时不启动
        if (SPLASH_CODE.equals(code) || SPLASH_BACKUP_CODE.equals(code)) {
            // The whitelist check matches the exact class name of the top component. A null
            // component skips the check.
            ComponentName cl = ActivityLauncher.getTopComponent(context);
            if (null != cl) {
                String baseComponentName = cl.getClassName();
                for (String splashWhiteComponentName : IQfqModule.splashWhiteList) {
                    if (splashWhiteComponentName.equals(baseComponentName)) {
                        return;
                    }
                }
            }
        }
        // Both an interceptor veto and an ignored code end with result 3, before any screen is
        // launched.
        StringUtils2 interceptor = getInstance().getInterceptor();
        if (interceptor != null && !interceptor.isAllowed(code)) {
            getInstance().finishSplash(3);
            return;
        }
        if (AdManager.getInstance().isIgnoreAd(code)) {
            getInstance().finishSplash(3);
            return;
        }
        // With a running task, the configured splash activity is started explicitly and given the
        // code as an extra. Otherwise the package launch intent is sent.
        if (AppUtils2.hasRunningTask(context)) {
            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            Intent intent = new Intent(context, getInstance().getConfig().getSplashActivity());
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(bundle);
            ActivityLauncher.startActivity(context, intent);
        } else {
            sendSplashIntent(context, code);
        }
        // Passing 0,0 suppresses the transition animation, but only when the context is an
        // Activity.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    public static void start(Context context) {
        // A null code never matches the background constants, so the whitelist check is skipped.
        startSplash(context, null);
    }

    private static void sendSplashIntent(Context context, String code) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // With no launch intent, this returns silently and no listener is notified.
        if (intent == null) {
            return;
        }
        intent.putExtra("code", code);
        // A random request code makes each PendingIntent distinct instead of reusing one for an
        // equal intent. Android 12 and later require a mutability flag, hence FLAG_IMMUTABLE there
        // and FLAG_ONE_SHOT below it.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, new Random(System.nanoTime()).nextInt(), intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                        PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT
        );
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载开屏广告
     *
     * @param activity
     * @param container
     * @param backupChannel 备用渠道，为空时开启加载超时
     */
    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplashInternal(Activity activity, ViewGroup container, String code, String backupChannel, boolean isOtherSplashAd) {
        if (AdManager.getInstance().isIgnoreAd(code)) {
            // An ignored code reports 0, the same result as a loaded ad.
            finishSplash(0);
            return;
        }
        // The height is the screen height plus the navigation bar height minus the container's
        // bottom padding. For example, 2340 + 132 - 24 gives 2448.
        int navigationBarHeight = QfqDensityUtil.getScreenHeight(activity.getApplicationContext())
                + AdSdkHelper.getNavigationBarHeight(activity)
                - container.getPaddingBottom();
        AdConfig4 adConfig = new AdConfig4.Builder()
                .adCode(code)
                .adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()), navigationBarHeight)
                .isOtherSplash(isOtherSplashAd)
                .build();
        BannerAd ad;
        if (TextUtils.isEmpty(backupChannel)) {
            // A pending timeout means a primary load is already running. This call then returns
            // without creating an ad or notifying listeners.
            if (handler.hasMessages(LOAD_TIMEOUT_MSG)) {
                return;
            }
            handler.sendEmptyMessageDelayed(LOAD_TIMEOUT_MSG, getLoadTimeout());
            ad = AdManager2.getSplashAd().createBannerAdSecondary(adConfig, activity);
        } else {
            // The backup path posts no timeout of its own. It relies on the one posted by the
            // earlier primary call.
            ad = AdManager2.getSplashAd().createBannerAdWithId(adConfig, backupChannel, activity);
        }
        if (ad == null) {
            // A null ad from the SDK ends with result 2.
            finishSplash(2);
            return;
        }
        // 上报开屏访问统计
        QfqStatistics.create("appSenseVisitor").send();
        SplashConfig config = this.config;
        boolean shouldCache = config != null && config.isShouldCache();
        // This blocks onForeground from starting another splash until finishSplash clears it.
        loading = true;
        ad.load(container, new BannerAd.BannerListener() {
            @Override
            public void onAdLoaded() {
                finishSplash(0);
            }

            @Override
            public void onAdError(int adCode, String extra, String backupCode) {
                Log.e(TAG, "onError:[code=" + adCode + ", message=" + extra + ", message2=" + backupCode + "]");
                // Only a primary attempt retries, and only with the backup code supplied by the
                // SDK. An error on a backup attempt, or with no backup code, ends with 2.
                if (TextUtils.isEmpty(backupChannel) && !TextUtils.isEmpty(backupCode)) {
                    loadSplashInternal(activity, container, code, backupCode, isOtherSplashAd);
                } else {
                    finishSplash(2);
                }
            }

            @Override
            public void onAdLoadFailed(String adId, String extra) {
                // Clears showing and records a background code so the next one alternates.
                // notifyAdShown then cancels the timeout and sends onInfo without removing
                // listeners, and loading stays true.
                showing = false;
                if (code.equals(SPLASH_CODE) || code.equals(SPLASH_BACKUP_CODE)) {
                    lastBackgroundCode = code;
                }
                notifyAdShown(code, adId, extra);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onTimeout() {
                // Result 1 is the SDK's own timeout, distinct from 4, which comes from the
                // handler.
                finishSplash(1);
            }
        }, shouldCache);
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        ad.destroy();
                    }
                }
            });
        }
    }

    /**
     * @param application  APP`s instance
     * @param splashConfig 默认配置，本地已保存的配置优先
     */
    public void init(Application application, SplashConfig splashConfig) {
        // Other processes return early, so their config stays null.
        if (!AppUtils2.isMainProcess(application)) {
            return;
        }
        loadConfig(application, splashConfig);
        // Registers a PermissionResultHandler built from this manager and the application with
        // AppConfigManager.
        AppConfigManager.getInstance().addHandler(new PermissionResultHandler(this, application));
    }

    private void loadConfig(Context context, SplashConfig splashConfig) {
        String configJson = QfqPreferencesUtil.getString(context, CONFIG_PREF_KEY);
        SplashConfig config = QfqStringUtil.fromJson(configJson, SplashConfig.class);
        // Saved JSON wins over the passed default, and a new SplashConfig is used when neither
        // exists. So initDefault with nothing saved ends with new SplashConfig().
        if (config != null) {
            splashConfig = config;
        }
        if (splashConfig == null) {
            splashConfig = new SplashConfig();
        }
        this.config = splashConfig;
    }

    /**
     * 使用默认配置进行初始化
     *
     * @param application APP`s instance
     */
    public void initDefault(Application application) {
        init(application, null);
    }

    public void registerBackgroundObserver(Application application, boolean enableInterceptor) {
        registerLifecycle(application, enableInterceptor);
    }

    private void registerLifecycle(Application application, boolean enableInterceptor) {
        // Without both switches, no stop time is recorded and isTimeoutExceeded stays false.
        if (enableInterceptor && Registry.getBridge().isEnabled()) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    // ProcessLifecycleOwner sends ON_STOP only when the whole app goes to the
                    // background.
                    loadStartNanos = System.nanoTime();
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    if (AppConfigManager.getInstance().isEnabled()) {
                        // A splash starts only when the app stayed away longer than the limit and
                        // no load is running. showing is set before the launch.
                        if (isTimeoutExceeded() && !loading) {
                            showing = true;
                            startSplash(application, getBackgroundSplashCode());
                        }
                    }
                    // Resetting to 0 stops a later start with no stop in between from counting old
                    // time.
                    loadStartNanos = 0L;
                }
            });
        }
    }

    public boolean isTimeoutExceeded() {
        if (config != null && config.isSupportTimeoutStarted()) {
            if (loadStartNanos == 0) {
                return false;
            }
            // For example, 45,000,000,000 ns elapsed gives 45000 ms, which is above a maxTimeout
            // of 30000, so the result is true.
            long diffMills = (System.nanoTime() - loadStartNanos) / 1000000;
            return diffMills > config.getMaxTimeout();
        }
        return false;
    }

    public boolean isShowing() {
        return showing;
    }

    public StringUtils2 getInterceptor() {
        return interceptor;
    }

    public void setInterceptor(StringUtils2 interceptor) {
        this.interceptor = interceptor;
    }

    public SplashConfig getConfig() {
        return config;
    }

    public String getBackgroundSplashCode() {
        if (lastBackgroundCode == null) {
            return SPLASH_CODE;
        }
        // With null, splash2 is returned. After splash2, splash2_backup is returned. After the
        // backup, splash2 comes again.
        return lastBackgroundCode.equals(SPLASH_CODE) ? SPLASH_BACKUP_CODE : SPLASH_CODE;
    }

    public long getLoadTimeout() {
        // Falls back to 15000 ms when there is no config or the configured value is not positive.
        return config != null && config.getLoadSplashTimeout() > 0 ? config.getLoadSplashTimeout() : 15000;
    }

    private void cancelTimeout() {
        if (!handler.hasMessages(LOAD_TIMEOUT_MSG)) {
            return;
        }
        // When a timeout is pending, this clears every callback and message on the handler, not
        // just the timeout.
        handler.removeCallbacksAndMessages(null);
    }

    private void notifyAdShown(String child, String code, String reason) {
        cancelTimeout(); //no out of time!
        for (PermissionStatus listener : listeners) {
            listener.onInfo(child, code, reason);
        }
    }

    /**
     * 启动启动页
     */
    public void loadSplash(Activity activity, ViewGroup container, String code, boolean isCustomerReShowSplash) {
        // No backup channel is passed, so this path arms the load timeout.
        loadSplashInternal(activity, container, code, null, isCustomerReShowSplash);
    }

    public void showSplash(Activity activity, ViewGroup container, String code) {
        // Same as loadSplash, with isOtherSplash set to true.
        loadSplash(activity, container, code, true);
    }

    /**
     * 启动启动页
     */
    public void loadSplashAllowBackup(Activity activity, ViewGroup container, String code, boolean isCustomerReShowSplash, boolean allowBackup) {
        // "##backup" sends the call down the backup path, so no timeout is posted. Because
        // backupChannel is non-empty, an onAdError never retries.
        loadSplashInternal(activity, container, code, allowBackup ? "##backup" : null, isCustomerReShowSplash);
    }

    public void addListener(PermissionStatus callback) {
        if (callback == null) {
            return;
        }
        // Nulls and listeners equal to one already held are ignored.
        if (listeners.contains(callback)) {
            return;
        }
        listeners.add(callback);
    }

    /**
     * Result codes as used here: 0 is loaded or ignored, 1 is the SDK timeout, 2 is an error or
     * null ad, 3 is vetoed, and 4 is the handler timeout.
     */
    public void finishSplash(int code) {
        loading = false;
        showing = false;
        // With code 4 the timeout message has already been delivered, so nothing is left to
        // cancel.
        if (code != 4) {
            cancelTimeout(); //no out of time!
        }
        Iterator<PermissionStatus> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            PermissionStatus status = iterator.next();
            status.onCode(code);
            iterator.remove();
        }
    }
}
