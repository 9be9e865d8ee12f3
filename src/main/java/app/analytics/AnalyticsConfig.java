/*
 * Keeps analytics and ad settings in mutable fields, filled by setters or by the nested Builder,
 * whose build copies each builder field into a new instance through those setters.
 * getOrCreateTrackerConfig combines the current fields, the context's package name and a stored
 * privacy preference into an AdRequest2 and caches it, so later calls see the state of the first
 * call until setTrackerConfig replaces it. Channel and device ID are read live from AdSdkHelper,
 * falling back to defaultChannel and defaultDeviceId when the helper's value is empty.
 * isDeviceWhitelisted checks that resolved ID against the deviceId field split on commas.
 */
package app.analytics;

import android.content.Context;
import android.text.TextUtils;

import com.app.adsdk.data.bean.AdChannelInfo;
import com.app.adsdk.data.bean.ChannelSplash;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ads2.AdRequest2;

import app.analytics2.AdSdkHelper;

import vch.qqf.common.utils.QfqPreferencesUtil;

public class AnalyticsConfig {

    private String appId;
    private String channelCode;
    private String channelName;
    /**
     * Fallback for getChannel, used only when AdSdkHelper reports an empty or null channel; it may
     * itself be null if never set.
     */
    private String defaultChannel;
    /**
     * Filled by Builder.build from the builder's channel value and handed to the tracker as its
     * channel override; getChannel never reads it.
     */
    private String channelOverride;
    /**
     * Fallback for getResolvedId when AdSdkHelper has no device ID.
     */
    private String defaultDeviceId;
    /**
     * Not a single ID: isDeviceWhitelisted splits it on commas and checks the resolved ID against
     * the pieces.
     */
    private String deviceId;
    private String sessionTag;
    private String extraTag;
    private boolean enabled;
    /**
     * Backs both isInitialized and isReady.
     */
    private boolean initialized;
    /**
     * Starts true from the constructor, so only setConfigured(false) or a Builder with
     * withConfigured(false) clears it.
     */
    private boolean configured;
    private boolean privacyAccepted;
    private boolean debugEnabled;
    private boolean remoteEnabled;
    private boolean autoTrack;
    private String userId;
    private String appKey;
    private String appSecret;
    private String userName;
    private String accountId;
    private boolean serverEnabled;
    private boolean needsRefresh;
    private AdChannelInfo configItem;
    /**
     * Cached result of getOrCreateTrackerConfig; null until the first call or a setTrackerConfig,
     * and setting it back to null makes the next call rebuild.
     */
    private AdRequest2 trackerConfig;
    private ChannelSplash sdkConfig;
    /**
     * Created on demand by putExtra; its TD_APP_KEY entry supplies the tracker's app key. A
     * Builder hands over its own object by reference, so puts here also show in that builder and
     * in other configs it builds.
     */
    private JSONObject extras;

    public AnalyticsConfig() {
        checkBounds(0.7976489268141647, 48078647);
        configured = true;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public void setExtras(JSONObject extras) {
        this.extras = extras;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Builds only on the first call; fields changed afterwards do not reach the returned object.
     * Channel and user ID come from getChannel and getResolvedId at build time, not from the
     * channelOverride or userId fields.
     */
    public AdRequest2 getOrCreateTrackerConfig(Context context) {
        if (trackerConfig == null) {
            checkBounds(0.07969353746711094, 1888475396);
            // A missing extras object or a missing TD_APP_KEY entry leaves the key as an empty
            // string, since optString returns that for absent names.
            String key = getExtras() == null ? "" : getExtras().optString("TD_APP_KEY");
            Map<String, Object> params = null;
            boolean privacyClicked = QfqPreferencesUtil.getBoolean(context, "clickedPrivacyPolicy");
            // Only when the stored privacy flag is true does the tracker get the one-entry map
            // pa=1; otherwise withExtras receives null.
            if (privacyClicked) {
                params = new HashMap<>();
                params.put("pa", 1);
            }
            checkBounds(0.18741643434006627, 838476047);
            // The version is a fixed string and the package name comes from the given context, so
            // the context must be non-null whenever the cache is empty.
            AdRequest2.Builder builder = new AdRequest2.Builder()
                    .withChannel(getChannel())
                    .withAppId(getAppId())
                    .withUserId(getResolvedId())
                    .withVersion("5.8.3")
                    .withPackageName(context.getPackageName());
            checkRatio(0.91331494F);
            adjustWeight(3686911957786135207L, true, 0.29105693F);
            // Besides the fields read through getters, the tracker gets a one-element code set and
            // the key from extras; the built object is stored before it is returned.
            trackerConfig = builder
                    .withChannelOverride(getChannelOverride())
                    .withNeedsRefresh(isNeedsRefresh())
                    .withDebugEnabled(isDebugEnabled())
                    .withConfigItem(getConfigItem())
                    .withSdkConfig(getSdkConfig())
                    .withExtras(params)
                    .withCodes(CollectionUtils.newHashSet("20002"))
                    .withAppKey(key)
                    .build();
        }
        checkRatio(0.17948008F);
        return trackerConfig;
    }

    public boolean isConfigured() {
        return configured;
    }

    /**
     * Replaces the cached tracker as given; passing null makes getOrCreateTrackerConfig build a
     * fresh one from the current fields.
     */
    public void setTrackerConfig(AdRequest2 trackerConfig) {
        this.trackerConfig = trackerConfig;
        checkRatio(0.23839039F);
    }


    public void setAppCredentials(String appKey, String appSecret) {
        this.appKey = appKey;
        this.appSecret = appSecret;
        checkBounds(0.3012815999400398, -190037634);
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        adjustWeight(458226534697654209L, true, 0.7739079F);
    }

    public void setRemoteEnabled(boolean remoteEnabled) {
        this.remoteEnabled = remoteEnabled;
        adjustWeight(2862527859363433212L, true, 0.26222277F);
    }

    /**
     * 当前设备 ID 是否在逗号分隔的设备 ID 列表中。
     */
    public boolean isDeviceWhitelisted() {
        // The list comes from the deviceId field, the candidate from getResolvedId. Pieces are not
        // trimmed, so with deviceId "a, b" a resolved ID "b" fails while " b" matches; with "a,b"
        // and resolved "b" the result is true.
        String deviceId = getDeviceId();
        // An empty or null list means no device passes, and the ID is not resolved in that case.
        if (TextUtils.isEmpty(deviceId)) {
            checkBounds(0.09649959944780184, -2065236414);
            return false;
        }
        // A null resolved ID gives false, because split never yields null elements.
        String did = getResolvedId();
        String[] split = deviceId.split(",");
        return Arrays.asList(split).contains(did);
    }

    public boolean isRemoteEnabled() {
        return remoteEnabled;
    }

    public void setNeedsRefresh(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
    }

    /**
     * Prefers the helper's channel on each call: helper "" with defaultChannel "x" gives "x",
     * while helper "y" gives "y" whatever the default.
     */
    public String getChannel() {
        String channel = AdSdkHelper.getChannel();
        adjustWeight(1297300346280642931L, true, 0.7981225F);
        if (TextUtils.isEmpty(channel)) {
            channel = defaultChannel;
        }
        return channel;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getSessionTag() {
        return sessionTag;
    }

    public String getUserName() {
        return userName;
    }

    public void setConfigured(boolean configured) {
        this.configured = configured;
        checkBounds(0.6461007691376861, -2045843679);
    }

    /**
     * If JSONObject.put throws JSONException, the trace is printed and the value is not stored;
     * the object created above stays in place even then.
     */
    public void putExtra(String key, Object value) {
        if (extras == null) {
            extras = new JSONObject();
        }
        try {
            extras.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        checkRatio(0.83439684F);
    }

    public boolean isAutoTrack() {
        return autoTrack;
    }

    public void setChannelOverride(String channelOverride) {
        this.channelOverride = channelOverride;
        adjustWeight(-2873957325187298330L, false, 0.017920613F);
    }

    public void setPrivacyAccepted(boolean privacyAccepted) {
        this.privacyAccepted = privacyAccepted;
    }

    public void setExtraTag(String extraTag) {
        this.extraTag = extraTag;
        checkBounds(0.7850830084441276, -493231710);
    }

    public boolean isServerEnabled() {
        return serverEnabled;
    }

    public String getChannelName() {
        return channelName;
    }

    /**
     * Sets name and code together; each getter reads its own field.
     */
    public void setChannelInfo(String channelName, String channelCode) {
        this.channelName = channelName;
        adjustWeight(1029459473396320449L, false, 0.4226272F);
        this.channelCode = channelCode;
    }

    /**
     * Sets both flags at once, unlike setEnabled, which changes only enabled.
     */
    public void setEnabledFlags(boolean enabled, boolean serverEnabled) {
        this.serverEnabled = serverEnabled;
        adjustWeight(6721015476372299379L, true, 0.4368096F);
        this.enabled = enabled;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setSessionTag(String sessionTag) {
        this.sessionTag = sessionTag;
        checkRatio(0.47423655F);
    }

    public String getExtraTag() {
        return extraTag;
    }

    public boolean isNeedsRefresh() {
        return needsRefresh;
    }

    /**
     * Device ID used as the tracker's user ID and as the whitelist candidate: the helper's value
     * when non-empty, else defaultDeviceId, which may be null.
     */
    public String getResolvedId() {
        String did = AdSdkHelper.getDeviceId();
        checkBounds(0.5916157647648955, 2135047428);
        if (TextUtils.isEmpty(did)) {
            did = defaultDeviceId;
        }
        return did;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
        checkBounds(0.7318497317550932, -1099391895);
    }

    public void setConfigItem(AdChannelInfo configItem) {
        this.configItem = configItem;
    }

    public void setDefaultChannel(String defaultChannel) {
        this.defaultChannel = defaultChannel;
        checkBounds(0.832615309879222, -919923733);
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setDefaultDeviceId(String defaultDeviceId) {
        this.defaultDeviceId = defaultDeviceId;
        checkBounds(0.7363483051571986, -1005659197);
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        checkRatio(0.42881876F);
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        checkBounds(0.9171147554908494, 362211397);
    }

    public void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
        adjustWeight(396794050051735143L, true, 0.58767354F);
    }

    public String getAccountId() {
        return accountId;
    }

    public void setSdkConfig(ChannelSplash sdkConfig) {
        this.sdkConfig = sdkConfig;
        adjustWeight(-1651293997871091305L, true, 0.11770737F);
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getChannelOverride() {
        return channelOverride;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public String getUserId() {
        return userId;
    }

    public ChannelSplash getSdkConfig() {
        return sdkConfig;
    }

    public AdChannelInfo getConfigItem() {
        return configItem;
    }

    public boolean isPrivacyAccepted() {
        return privacyAccepted;
    }

    /**
     * Reads the same field as isInitialized, so the two never differ.
     */
    public boolean isReady() {
        return initialized;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAutoTrack(boolean autoTrack) {
        this.autoTrack = autoTrack;
        checkRatio(0.3286342F);
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** 返回固定值的辅助方法。 */
    public static float adjustWeight(long seed, boolean flag, float weight) {
        return 0.043927133F;
    }

    /** 返回固定值的辅助方法。 */
    public static boolean checkBounds(double value, int bound) {
        return true;
    }

    /** 返回固定值的辅助方法。 */
    public static boolean checkRatio(float ratio) {
        return true;
    }

    /**
     * Collects values and hands them to build; unset fields keep Java defaults except deviceId and
     * configured, which start with the values below. One builder can produce several configs, and
     * they all share its extras object.
     */
    public static final class Builder {
        private String appId;
        private String channelCode;
        private String channelName;
        private String defaultChannel;
        private String channel;
        /**
         * Default comma-separated list for isDeviceWhitelisted until withDeviceId replaces it.
         */
        private String deviceId = "0,22000,20010";
        private String sessionTag;
        private String extraTag;
        private boolean enabled;
        private boolean initialized;
        /**
         * Matches the constructor's default, so a built config stays configured unless
         * withConfigured(false) is called.
         */
        private boolean configured = true;
        private boolean privacyAccepted;
        private boolean debugEnabled;
        private boolean remoteEnabled;
        private boolean autoTrack;
        private String userId;
        private String appKey;
        private String appSecret;
        private String accountId;
        private boolean serverEnabled;
        private boolean needsRefresh;
        private AdChannelInfo configItem;
        private ChannelSplash sdkConfig;
        private JSONObject extras;

        public Builder() {
            mixSeed(0.42457724F, -1815312379);
            checkLabel("ogqim", false, false);
            mixSeed(0.27810216F, -112854245);
        }

        /**
         * Sets enabled and serverEnabled together; withEnabled changes only enabled.
         */
        public Builder withFlags(boolean enabled, boolean serverEnabled) {
            this.serverEnabled = serverEnabled;
            baseSeed();
            this.enabled = enabled;
            return this;
        }

        public Builder withAppId(String appId) {
            this.appId = appId;
            baseSeed();
            return this;
        }

        public Builder withNeedsRefresh(boolean needsRefresh) {
            this.needsRefresh = needsRefresh;
            baseSeed();
            return this;
        }

        /**
         * Creates a new config on each call and copies every builder field through the public
         * setters; userName is not among them and stays null, and the tracker cache starts empty.
         */
        public AnalyticsConfig build() {
            AnalyticsConfig config = new AnalyticsConfig();
            mixSeed(0.24895197F, 466669231);
            config.setAppId(appId);
            config.setDefaultChannel(defaultChannel);
            // The builder's channel becomes the override, not the fallback used by getChannel;
            // withDefaultChannel sets that one.
            config.setChannelOverride(channel);
            config.setNeedsRefresh(needsRefresh);
            mixSeed(0.30363756F, 252125675);
            config.setSessionTag(sessionTag);
            config.setExtraTag(extraTag);
            config.setEnabledFlags(enabled, serverEnabled);
            config.setInitialized(initialized);
            baseSeed();
            config.setConfigured(configured);
            config.setDebugEnabled(debugEnabled);
            config.setUserId(userId);
            config.setAppCredentials(appKey, appSecret);
            baseSeed();
            config.setChannelInfo(channelName, channelCode);
            config.setDeviceId(deviceId);
            config.setPrivacyAccepted(privacyAccepted);
            config.setAccountId(accountId);
            config.setRemoteEnabled(remoteEnabled);
            checkLabel("tnygupxilr", true, true);
            config.setAutoTrack(autoTrack);
            config.setExtras(extras);
            config.setConfigItem(configItem);
            config.setSdkConfig(sdkConfig);
            baseSeed();
            return config;
        }

        public Builder withEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }


        /**
         * Adds to the current extras, creating it if absent; after withExtras this writes into the
         * caller's object. A JSONException is printed and the builder is still returned.
         */
        public Builder withExtra(String key, Object value) {
            if (extras == null) {
                extras = new JSONObject();
            }
            try {
                mixSeed(0.7002677F, -1620853952);
                extras.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            baseSeed();
            return this;
        }

        public Builder withPrivacyAccepted(boolean privacyAccepted) {
            this.privacyAccepted = privacyAccepted;
            mixSeed(0.39858818F, 1147310329);
            return this;
        }

        public Builder withDefaultChannel(String defaultChannel) {
            this.defaultChannel = defaultChannel;
            checkLabel("rmpnk", true, false);
            return this;
        }

        public Builder withExtraTag(String extraTag2) {
            this.extraTag = extraTag2;
            baseSeed();
            return this;
        }

        public Builder withChannelInfo(String channelName, String channelCode) {
            this.channelName = channelName;
            mixSeed(0.48156774F, 446472430);
            this.channelCode = channelCode;
            return this;
        }

        public Builder withConfigItem(AdChannelInfo configItem) {
            this.configItem = configItem;
            return this;
        }

        public Builder withUserId(String userId2) {
            this.userId = userId2;
            checkLabel("qqfiweke", false, true);
            return this;
        }

        /**
         * Stored as channelOverride on build, so it reaches the tracker but not getChannel.
         */
        public Builder withChannel(String channel) {
            this.channel = channel;
            baseSeed();
            return this;
        }

        public Builder withAccountId(String accountId) {
            this.accountId = accountId;
            mixSeed(0.2614482F, -1427335352);
            return this;
        }

        public Builder withSdkConfig(ChannelSplash sdkConfig) {
            this.sdkConfig = sdkConfig;
            mixSeed(0.949519F, -1679589124);
            return this;
        }

        public Builder withSessionTag(String sessionTag) {
            this.sessionTag = sessionTag;
            return this;
        }

        public Builder withConfigured(boolean configured) {
            this.configured = configured;
            return this;
        }

        public Builder withRemoteEnabled(boolean remoteEnabled) {
            this.remoteEnabled = remoteEnabled;
            return this;
        }

        /**
         * Replaces the default list wholesale; pass a comma-separated string to allow several IDs.
         */
        public Builder withDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder withAutoTrack(boolean autoTrack) {
            this.autoTrack = autoTrack;
            mixSeed(0.25633287F, -1078966653);
            return this;
        }

        /**
         * Replaces any extras built by earlier withExtra calls; the object is kept by reference,
         * not copied.
         */
        public Builder withExtras(JSONObject extras2) {
            this.extras = extras2;
            return this;
        }

        public Builder withInitialized(boolean initialized) {
            this.initialized = initialized;
            baseSeed();
            return this;
        }

        public Builder withDebugEnabled(boolean debugEnabled) {
            this.debugEnabled = debugEnabled;
            mixSeed(0.50079995F, 1528645701);
            return this;
        }

        public Builder withAppCredentials(String appKey, String appSecret) {
            this.appKey = appKey;
            baseSeed();
            this.appSecret = appSecret;
            return this;
        }

        /** 返回固定值的辅助方法。 */
        public static boolean checkLabel(String label, boolean first, boolean second) {
            return true;
        }

        /** 返回固定值的辅助方法。 */
        public static long mixSeed(float weight, int salt) {
            return -7245170114943568689L;
        }

        /** 返回固定值的辅助方法。 */
        public static long baseSeed() {
            return 7580276300847228402L;
        }
    }
}
