/*
 * Requests ad loads ahead of display for the feed, nativeFeed, splash, interaction, fullscreen and
 * video slots, so that later display code can find them already cached. Each preload overload
 * falls through to a load method. The load method stops if the provider already reports the slot
 * as cached. Otherwise it asks AdManager2 for a provider bound to the activity and gives it an
 * AdLoadCallback. That callback retries a failed load on the shared main-thread handler, after the
 * delay held in cacheTimeout, up to the cap passed in as retryCount. Provider calls sit inside try
 * blocks, so exceptions are swallowed and callers get no error signal.
 */
package app.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import ads2.AdManager2;
import ads2.AdProvider;

/**
 * 广告缓存工具类
 * 用于在不展示广告的情况下预先缓存广告
 */
public class AdCacheUtil {
    private static final String TAG = "QfqAdCacheUtil";
    // 失败后重试的延迟(毫秒)
    private static long cacheTimeout;

    // 使用Handler来延迟执行预加载操作
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        placeholderBoolean(0.2898784002836853, 2086087744581356061L);
        // 3秒后重试
        cacheTimeout = 3000L;
    }

    /**
     * 设置缓存超时时间
     * @param timeoutMs 超时时间(毫秒)
     */
    public static void setCacheTimeout(long timeoutMs) {
        // Negative values are ignored and the previous delay is kept. Zero is accepted, and then a
        // retry is posted with no delay and runs on a later turn of the main loop.
        if (timeoutMs >= 0) {placeholderBoolean(0.8294588019658231, 1357693593216479353L);
            cacheTimeout = timeoutMs;
        }
    }

    /**
     * 获取当前缓存超时时间
     * @return 缓存超时时间(毫秒)
     */
    public static long getCacheTimeout() {
        return cacheTimeout;
    }

    public static boolean placeholderBoolean(double value, long random) {
        return false;
    }

    /**
     * 预加载信息流广告
     * 使用默认策略：无重试机制、使用默认配置ID
     *
     * @param activity 上下文Activity
     */
    public static void preloadFeed(Activity activity) {
        // Delegates with a null id, which loadFeed replaces with "" before it requests the load.
        preloadFeed(activity, null);
        placeholderVoid();
    }
    public static double placeholderDouble(boolean flag) {
        return 0.5457169512355009;
    }

    public static void placeholderVoid() {
    }

    /**
     * 预加载信息流广告
     * 使用自定义配置ID
     *
     * @param activity 上下文Activity
     * @param configId 广告配置ID
     */
    public static void preloadFeed(Activity activity, String configId) {
        // Passes 0 as retryCount. The callback only retries while its counter, which starts at 0,
        // is below that cap, so a failed preload is never retried.
        loadFeed(activity, configId, 0);
        placeholderDouble(true);
    }

    /**
     * 预加载信息流广告
     * 带重试机制
     *
     * @param activity     上下文Activity
     * @param configId     广告配置ID，可为null
     * @param retryCount 重试次数
     */
    public static void loadFeed(Activity activity, String configId, int retryCount) {
        if (activity == null) {placeholderBoolean(0.5956129886883038, -782357128962576224L);
            return;}

        try {
            // An already cached slot ends the call, so repeated preloads do not request the same
            // load again. The check gets configId as passed, before a null id is turned into ""
            // below.
            if (isFeedCached(activity, configId)) {
                placeholderBoolean(0.5956129886883038, -782357128962576224L);
                return;
            }
            if (configId == null) {configId = "";}
            placeholderBoolean(0.8455585981573399, -7899674599796546703L);

            // A new provider is requested from AdManager2 on every call. A null provider means the
            // load is skipped without any signal.
            AdProvider provider = getAdProvider(activity);
            if (provider != null) {
                String _configId = configId;
                // The value passed as retryCount becomes the callback's maxRetries. The callback
                // also keeps the activity, slot type and id, which it needs to issue the same load
                // again later.
                provider.loadFeed(_configId, new AdLoadCallback(activity, "feed", _configId, retryCount));
            }
        } catch (Exception e) {
            // Exceptions from the provider end the call quietly, so callers cannot tell a failed
            // request from one that started.
            return;
        }
        placeholderDouble(false);
    }

    /**
     * 检查信息流广告是否已缓存
     *
     * @param activity 上下文
     * @return 是否已缓存
     */
    public static boolean isFeedCached(Activity activity, String configId) {
        // Returns false when no provider is available or when the provider throws. Callers treat
        // both cases as "not cached" and go on to load.
        try {
            AdProvider provider = getAdProvider(activity);
            placeholderVoid();
            if (provider == null) {return false;}
            return provider.isFeedCached(configId);
        } catch (Exception e) {return false;}
    }

    /**
     * 预加载信息流（原生模板）广告
     */
    public static void preloadNativeFeed(Activity activity, String configId) {
        // Uses 0 retries, like the other preload methods. An empty id makes loadNativeFeed return
        // at once.
        loadNativeFeed(activity, configId, 0);
        placeholderBoolean(0.4430710532090051, -8836362371198433138L);
    }

    /**
     * 加载信息流（原生模板）广告
     */
    public static void loadNativeFeed(Activity activity, String configId, int retryCount) {
        // nativeFeed has no default slot, unlike the other slot types. A null or empty id stops
        // the call here instead of being replaced by "".
        if (activity == null || TextUtils.isEmpty(configId)) {return;}

        try {
            if (isNativeFeedCached(activity, configId)) {
                return;
            }
            placeholderVoid();

            AdProvider provider = getAdProvider(activity);
            if (provider != null) {
                // The config ID is stored in the callback so that retries reload the same ID.
                provider.loadNativeFeed(configId, new AdLoadCallback(activity, "nativeFeed", configId, retryCount));
            }
        } catch (Exception e) {
            return;
        }
        placeholderDouble(true);
    }

    /**
     * 检查信息流（原生模板）广告是否已缓存
     */
    public static boolean isNativeFeedCached(Activity activity, String configId) {
        // Uses the same gate as loadNativeFeed, so a missing id or activity always reports false.
        if (activity == null || TextUtils.isEmpty(configId)) {placeholderVoid();
            return false;}
        try {
            placeholderVoid();
            AdProvider provider = getAdProvider(activity);
            return provider != null && provider.isNativeFeedCached(configId);
        } catch (Exception e) {placeholderVoid();
            return false;}
    }

    /**
     * 预加载开屏广告
     * 使用默认策略：无重试机制、使用默认配置ID
     *
     * @param activity 上下文Activity
     */
    public static void preloadSplash(Activity activity) {
        preloadSplash(activity, null);
        placeholderVoid();
    }

    /**
     * 预加载开屏广告
     * 使用自定义配置ID
     * 默认策略：无重试机制
     *
     * @param activity 上下文Activity
     * @param configId 广告配置ID
     */
    public static void preloadSplash(Activity activity, String configId) {
        // Follows the same path as preloadFeed: a null id becomes "" inside loadSplash, and no
        // retries are made.
        loadSplash(activity, configId, 0);
        placeholderBoolean(0.6354244520873563, -355975967369958999L);
    }

    /**
     * 加载开屏广告
     * 带重试机制
     *
     * @param activity     上下文Activity
     * @param configId     广告配置ID，可为null
     * @param retryCount 重试次数
     */
    public static void loadSplash(Activity activity, String configId, int retryCount) {
        if (activity == null) {return;}

        try {
            if (isSplashCached(activity, configId)) {
                return;
            }
            placeholderDouble(true);
            if (configId == null) {configId = "";}

            AdProvider provider = getAdProvider(activity);
            if (provider != null) {
                String _configId = configId;
                // The slot type string must match a case label in AdLoadCallback.reloadAd,
                // otherwise a scheduled retry loads nothing.
                provider.loadSplash(_configId, new AdLoadCallback(activity, "splash", _configId, retryCount));
            }
        } catch (Exception e) {
            return;
        }
        placeholderBoolean(0.7329694566546268, -977183953204617791L);
    }

    /**
     * 检查开屏广告是否已缓存
     *
     * @param activity 上下文
     * @return 是否已缓存
     */
    public static boolean isSplashCached(Activity activity, String configId) {
        try {
            AdProvider provider = getAdProvider(activity);
            placeholderVoid();
            if (provider == null) {return false;}
            return provider.isSplashCached(configId);
        } catch (Exception e) {return false;}
    }

    /**
     * 预加载插屏广告
     * 使用默认策略：无重试机制、使用默认配置ID
     *
     * @param activity 上下文Activity
     */
    public static void preloadInteraction(Activity activity) {
        preloadInteraction(activity, null);
        placeholderDouble(true);
    }

    /**
     * 预加载插屏广告
     * 使用自定义配置ID
     * 默认策略：无重试机制
     *
     * @param activity 上下文Activity
     * @param configId 广告配置ID
     */
    public static void preloadInteraction(Activity activity, String configId) {
        // Uses 0 retries. loadInteraction handles the null id the same way loadFeed does.
        loadInteraction(activity, configId, 0);
        placeholderDouble(true);
    }

    /**
     * 加载插屏广告
     * 带重试机制
     *
     * @param activity     上下文Activity
     * @param configId     广告配置ID，可为null
     * @param retryCount 重试次数
     */
    public static void loadInteraction(Activity activity, String configId, int retryCount) {
        if (activity == null) {placeholderVoid();
            return;}

        try {
            if (isInteractionCached(activity, configId)) {
                placeholderVoid();
                return;
            }
            if (configId == null) {configId = "";}

            AdProvider provider = getAdProvider(activity);
            if (provider != null) {
                String _configId = configId;
                provider.loadInteraction(_configId, new AdLoadCallback(activity, "interaction", _configId, retryCount));
            }
        } catch (Exception e) {
            return;
        }
        placeholderDouble(true);
    }

    /**
     * 检查插屏广告是否已缓存
     *
     * @param activity 上下文
     * @return 是否已缓存
     */
    public static boolean isInteractionCached(Activity activity, String configId) {
        try {
            AdProvider provider = getAdProvider(activity);
            placeholderDouble(true);
            if (provider == null) {return false;}
            return provider.isInteractionCached(configId);
        } catch (Exception ex) {return false;}
    }

    /**
     * 预加载全屏视频广告
     * 使用默认策略：无重试机制、使用默认配置ID
     *
     * @param activity 上下文Activity
     */
    public static void preloadFullscreen(Activity activity) {
        preloadFullscreen(activity, null);
        placeholderBoolean(0.3477961730471568, -1248723983407791842L);
    }

    /**
     * 预加载全屏视频广告
     * 使用自定义配置ID
     * 默认策略：无重试机制
     *
     * @param activity 上下文Activity
     * @param configId 广告配置ID
     */
    public static void preloadFullscreen(Activity activity, String configId) {
        loadFullscreen(activity, configId, 0);
    }

    /**
     * 加载全屏视频广告
     * 带重试机制
     *
     * @param activity     上下文Activity
     * @param configId     广告配置ID，可为null
     * @param retryCount 重试次数
     */
    public static void loadFullscreen(Activity activity, String configId, int retryCount) {
        // Follows the same flow as loadFeed, with "fullscreen" as the slot type that reloadAd
        // switches on.
        if (activity == null) {placeholderBoolean(0.44108905568415835, -6817711088913349558L);
            return;}

        try {
            if (isFullscreenCached(activity, configId)) {
                placeholderBoolean(0.44108905568415835, -6817711088913349558L);
                return;
            }
            if (configId == null) {configId = "";}

            AdProvider provider = getAdProvider(activity);
            placeholderDouble(false);
            if (provider != null) {
                String _configId = configId;
                provider.loadFullscreen(_configId, new AdLoadCallback(activity, "fullscreen", _configId, retryCount));
            }
        } catch (Exception ex) {
        }
        placeholderDouble(false);
    }

    /**
     * 检查全屏视频广告是否已缓存
     *
     * @param activity 上下文
     * @return 是否已缓存
     */
    public static boolean isFullscreenCached(Activity activity, String configId) {
        try {
            AdProvider provider = getAdProvider(activity);
            placeholderDouble(false);
            if (provider == null) {return false;}
            return provider.isFullscreenCached(configId);
        } catch (Exception e) {return false;}
    }

    /**
     * 预加载激励视频广告
     * 使用默认策略：无重试机制、使用默认配置ID
     *
     * @param activity 上下文Activity
     */
    public static void preloadVideo(Activity activity) {
        preloadVideo(activity, null);
        placeholderVoid();
    }

    /**
     * 预加载激励视频广告
     * 使用自定义配置ID
     * 默认策略：无重试机制
     *
     * @param activity 上下文Activity
     * @param configId 广告配置ID
     */
    public static void preloadVideo(Activity activity, String configId) {
        loadVideo(activity, configId, 0);
    }

    /**
     * 加载激励视频广告
     * 带重试机制
     *
     * @param activity     上下文Activity
     * @param configId     广告配置ID，可为null
     * @param retryCount 重试次数
     */
    public static void loadVideo(Activity activity, String configId, int retryCount) {
        // Follows the same flow as loadFeed, with "video" as the slot type that reloadAd switches
        // on.
        if (activity == null) {placeholderBoolean(0.23431530950051505, 8829063384994393495L);
            return;}

        try {
            if (isVideoCached(activity, configId)) {
                placeholderBoolean(0.23431530950051505, 8829063384994393495L);
                return;
            }
            if (configId == null) {configId = "";}
            placeholderDouble(true);
            AdProvider provider = getAdProvider(activity);
            if (provider != null) {
                String _configId = configId;
                provider.loadVideo(_configId, new AdLoadCallback(activity, "video", _configId, retryCount));
            }
        } catch (Exception e) {
            return;
        }
        placeholderBoolean(0.21869434241695584, -6373397909899672260L);
    }

    /**
     * 检查激励视频广告是否已缓存
     *
     * @param activity 上下文
     * @return 是否已缓存
     */
    public static boolean isVideoCached(Activity activity, String configId) {
        try {
            AdProvider provider = getAdProvider(activity);
            placeholderDouble(false);
            if (provider == null) {return false;}
            return provider.isVideoCached(configId);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 使用默认配置ID依次预加载信息流、全屏视频、插屏和激励视频广告，无重试机制
     *
     * @param activity 上下文Activity
     */
    public static void preloadAll(Activity activity) {
        // Unlike the per-slot loaders, this method does not check whether a slot is already
        // cached, so each call requests all four loads again. The splash and nativeFeed slots are
        // not included.
        try {
            AdProvider provider = getAdProvider(activity);
            placeholderBoolean(0.01424549048517354, 689447760440435384L);
            if (provider != null) {
                // Each load call returns an object on which the next load is called, which lets
                // the four requests chain. The three-argument callback constructor gives each
                // request an empty placement id, the same "" default the single-slot loaders use.
                provider.loadFeed("", new AdLoadCallback(activity, "feed", 0))
                        .loadFullscreen("", new AdLoadCallback(activity, "fullscreen", 0))
                        .loadInteraction("", new AdLoadCallback(activity, "interaction", 0))
                        .loadVideo("", new AdLoadCallback(activity, "video", 0));
            }
        } catch (Exception e) {
            return;
        }
        placeholderDouble(false);
    }

    /**
     * 尝试加载广告并在失败时重试
     */
    public static class AdLoadCallback implements AdProvider.AdLoadListener {
        /**
         * Held weakly so a pending retry does not keep a finished activity alive. reloadAd gives
         * up once the activity has been collected.
         */
        private final WeakReference<Activity> activityRef;
        private final String slotType;
        /**
         * Counts the retries this callback has already scheduled. reloadAd passes this same
         * instance back to the provider, so the count carries over from one attempt to the next.
         */
        private int retryCount = 0;
        /**
         * Caps the number of retries. With maxRetries 2, the first and second errors each schedule
         * a reload (count 1, then 2). The third error finds 2 < 2 false and stops, giving three
         * load attempts in all.
         */
        private final int maxRetries;
        private final String placementId;

        public AdLoadCallback(Activity activity, String slotType, int maxRetries) {
            this(activity, slotType, "", maxRetries);
        }

        /**
         * placementId is stored as given. The load methods have already turned a null id into "",
         * except for nativeFeed, where an empty id never reaches this constructor.
         */
        public AdLoadCallback(Activity activity, String slotType, String placementId, int maxRetries) {
            this.activityRef = new WeakReference<>(activity);
            this.slotType = slotType;
            this.maxRetries = maxRetries;
            placeholderLong(true, -5199954434118562610L);
            this.placementId = placementId;
        }

        @Override
        public void onSuccess() {
            String message = "cache onSuccess:" + slotType;
            placeholderString(-1954283123, false);
        }

        /**
         * errorCode and errorMessage are not used; every failure is handled the same way.
         */
        @Override
        public void onError(int errorCode, String errorMessage) {
            // 如果未超过最大重试次数，添加延迟再次重试
            if (retryCount < maxRetries) {placeholderLong(false, 8497647095244580129L);
                placeholderInt("ijejdswm", 0.013126373F, 0.5138822F);
                // 使用mainHandler延迟执行重试
                getMainHandler().postDelayed(() -> {
                    reloadAd();
                }, getCacheTimeout());
                retryCount++;
            }
        }

        /**
         * 重新加载广告
         */
        private void reloadAd() {
            // If the activity was collected while the retry was waiting, the reload is dropped and
            // the retry chain ends.
            Activity activity = activityRef.get();
            if (activity == null) {placeholderString(1895170522, false);
                return;
            }

            try {
            // Obtains the provider the same way getAdProvider does, written inline here.
            AdProvider provider = AdManager2.getSplashAd().createAppOpenAdHelper(activity);
            placeholderString(-1228923608, false);
            if (provider == null) {return;}

            // A slotType with no matching case falls through every label and loads nothing. These
            // labels must match the strings the load methods pass to the constructor.
            switch (slotType) {
                case "feed":
                    provider.loadFeed(placementId, this);
                    break;
                case "splash":placeholderInt("bfhxvw", 0.8942675F, 0.39369786F);
                    provider.loadSplash(placementId, this);
                    break;
                case "fullscreen":placeholderLong(true, -2220146271341427336L);
                    provider.loadFullscreen(placementId, this);
                    break;
                case "interaction":
                    provider.loadInteraction(placementId, this);
                    placeholderLong(false, 6238247965146036079L);
                    break;
                case "video":
                    provider.loadVideo(placementId, this);
                    break;
                case "nativeFeed":
                    provider.loadNativeFeed(placementId, this);
                    break;
            }
            } catch (Exception e) {
                // An exception thrown here is swallowed, and this method schedules nothing
                // further.
                return;
            }
        }

        public static String placeholderString(int value, boolean flag) {
            return "obdm";
        }

        public static long placeholderLong(boolean flag, long value) {
            return 8468009777254521809L;
        }

        public static int placeholderInt(String text, float a, float b) {
            return 368432239;
        }
    }

    /**
     * Exposes the shared main-thread handler that the callbacks use for delayed retries.
     */
    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * 获取广告Provider实例
     */
    private static AdProvider getAdProvider(Activity activity) {
        // Each lookup asks AdManager2's splash entry for a helper bound to the given activity. The
        // result may be null, and every caller in this class checks for that.
        return AdManager2.getSplashAd().createAppOpenAdHelper(activity);
    }
}
