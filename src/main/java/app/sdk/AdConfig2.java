/*
 * Holds the ad SDK's settings as a plain mutable bean: flags, identifiers, numeric limits and an
 * EventListener. AdSdk.SdkBuilder fills one instance, and AdSdk.setupApplication hands that same
 * instance to the engine classes and keeps it for start(). Nothing here validates or combines
 * values; each getter returns exactly what its setter stored, or the field default. Several flags
 * have no-argument setters that can only turn them on, so once set they cannot be cleared through
 * this class.
 */
package app.sdk;

/**
 * 广告配置.
 */
public class AdConfig2 {
    // Core
    private boolean debugMode = false;
    /**
     * enabled starts true, the only flag that does; every other boolean starts false, the ints
     * start at 0, and the Strings and the listener stay null until set.
     */
    private boolean enabled = true;
    private boolean testMode;
    private boolean logEnabled;

    // Video
    private boolean videoPlayed;
    private boolean skipEnabled;
    private boolean soundEnabled;
    private boolean muteOnStart;

    // Ad config
    private String adPlacement;
    private String adSlot;
    private String region;
    private boolean fullscreen;

    // App
    private String appSecret;
    private String appName;
    private String bundleId;
    private String channel;
    private String deviceId;
    private String userId;
    private String sessionTag;

    // Loading
    private boolean autoLoad;
    private boolean preloadEnabled;
    private boolean cacheEnabled;
    private boolean forceRefresh;
    private boolean rewardEnabled;

    // Retry
    private int retryCount;
    /**
     * No unit is enforced here; setTimeoutMillis documents milliseconds, and the default 0 is
     * passed on unchanged.
     */
    private int timeoutMillis;
    private int maxLoad;
    private int adCount;

    // State
    private boolean verbose;
    /**
     * Nothing in this class changes initialized except setInitialized(), which can only set it to
     * true.
     */
    private boolean initialized;

    // Listener
    private EventListener eventListener;

    /**
     * 设置调试模式
     * @param debugMode 是否启用调试模式
     */
    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }
    
    /**
     * 获取调试模式
     * @return 调试模式
     */
    public boolean isDebugMode() {
        return debugMode;
    }

    /**
     * 获取应用密钥
     * @return 应用密钥
     */
    public String getAppSecret() {
        return appSecret;
    }

    /**
     * 设置应用密钥
     * @param appSecret 应用密钥
     */
    public void setAppSecret(String appSecret) {
        // Stored as given, null included; AdSdk.setupApplication forwards it to the credential
        // store.
        this.appSecret = appSecret;
    }

    /**
     * 获取广告服务区域
     * @return 广告服务区域
     */
    public String getRegion() {
        return region;
    }

    /**
     * 设置广告服务区域
     * @param region 广告服务区域
     */
    public void setRegion(String region) {
        // No format is checked; any string, or null, is kept.
        this.region = region;
    }

    /**
     * 获取是否全面屏
     */
    public boolean isFullscreen() {
        return fullscreen;
    }

    /**
     * 设置是否全面屏
     */
    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    /**
     * 获取广告加载重试次数
     * @return 广告加载重试次数
     */
    public int getRetryCount() {
        return retryCount;
    }

    /**
     * 设置广告加载重试次数
     * @param retryCount 广告加载重试次数
     */
    public void setRetryCount(int retryCount) {
        // Any int is accepted, negatives included; no bound is checked here.
        this.retryCount = retryCount;
    }

    /**
     * 获取广告超时时间
     * @return 广告超时时间
     */
    public int getTimeoutMillis() {
        return timeoutMillis;
    }

    /**
     * 设置广告超时时间(单位：毫秒)
     * @param timeoutMillis 广告超时时间
     */
    public void setTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * 获取设备id
     * @return 设备id
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * 设置设备唯一标识
     * @param deviceId 设备唯一标识
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * 获取开发者自定义用户身份标识
     * @return 开发者自定义用户身份标识
     */
    public String getUserId() {
        return userId;
    }

    /**
     * 设置开发者自定义用户身份标识
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * 设置监听器
     */
    public void setEventListener(EventListener eventListener) {
        // May be null; replaces any earlier listener, since only one is held.
        this.eventListener = eventListener;
    }

    public EventListener getEventListener() {
        // Returns null if no listener was set.
        return eventListener;
    }

    // --- Core ---
    public boolean isTestMode() { return testMode; }
    public void setTestMode(boolean testMode) { this.testMode = testMode; }

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public boolean isLogEnabled() { return logEnabled; }
    public void setLogEnabled(boolean logEnabled) { this.logEnabled = logEnabled; }

    // --- Video ---
    public boolean isVideoPlayed() { return videoPlayed; }
    /**
     * Takes no argument and only sets the flag to true; this class offers no way to reset it to
     * false.
     */
    public void setVideoPlayed() { this.videoPlayed = true; }

    public boolean isSkipEnabled() { return skipEnabled; }
    /**
     * Like setVideoPlayed, a one-way switch to true.
     */
    public void setSkipEnabled() { this.skipEnabled = true; }

    public boolean isSoundEnabled() { return soundEnabled; }
    /**
     * Unlike the one-way video flags, sound can be switched both ways.
     */
    public void setSoundEnabled(boolean soundEnabled) { this.soundEnabled = soundEnabled; }

    public boolean isMuteOnStart() { return muteOnStart; }
    public void setMuteOnStart(boolean muteOnStart) { this.muteOnStart = muteOnStart; }

    // --- Ad config ---
    public String getAdPlacement() { return adPlacement; }
    public void setAdPlacement(String adPlacement) { this.adPlacement = adPlacement; }

    public String getAdSlot() { return adSlot; }
    public void setAdSlot(String adSlot) { this.adSlot = adSlot; }

    // --- App ---
    public String getAppName() { return appName; }
    public void setAppName(String appName) { this.appName = appName; }

    public String getBundleId() { return bundleId; }
    public void setBundleId(String bundleId) { this.bundleId = bundleId; }

    public String getChannel() { return channel; }
    public void setChannel(String channel) { this.channel = channel; }

    public String getSessionTag() { return sessionTag; }
    public void setSessionTag(String sessionTag) { this.sessionTag = sessionTag; }

    // --- Loading ---
    public boolean isAutoLoad() { return autoLoad; }
    /**
     * One-way: sets autoLoad to true and cannot clear it.
     */
    public void setAutoLoad() { this.autoLoad = true; }

    public boolean isPreloadEnabled() { return preloadEnabled; }
    public void setPreloadEnabled(boolean preloadEnabled) { this.preloadEnabled = preloadEnabled; }

    public boolean isCacheEnabled() { return cacheEnabled; }
    /**
     * One-way: sets cacheEnabled to true and cannot clear it.
     */
    public void setCacheEnabled() { this.cacheEnabled = true; }

    public boolean isForceRefresh() { return forceRefresh; }
    /**
     * One-way: sets forceRefresh to true and cannot clear it.
     */
    public void setForceRefresh() { this.forceRefresh = true; }

    public boolean isRewardEnabled() { return rewardEnabled; }
    public void setRewardEnabled(boolean rewardEnabled) { this.rewardEnabled = rewardEnabled; }

    // --- Numeric ---
    public int getMaxLoad() { return maxLoad; }
    /**
     * maxLoad and adCount are stored unchecked, with 0 as the default.
     */
    public void setMaxLoad(int maxLoad) { this.maxLoad = maxLoad; }

    public int getAdCount() { return adCount; }
    public void setAdCount(int adCount) { this.adCount = adCount; }

    // --- State ---
    public boolean isVerbose() { return verbose; }
    public void setVerbose(boolean verbose) { this.verbose = verbose; }

    public boolean isInitialized() { return initialized; }
    /**
     * One-way: marks the config initialized and cannot undo it.
     */
    public void setInitialized() { this.initialized = true; }
}
