/*
 * Collects the SDK start values once, through a Builder whose with-methods each set one field and
 * return the builder for chaining. build hands the builder to the private constructor, which
 * copies every field into final fields, so an instance comes only from a Builder and its getters
 * read those fixed values.
 */
package ads2;

import com.app.adsdk.data.bean.AdChannelInfo;
import com.app.adsdk.data.bean.ChannelSplash;

import java.util.Map;
import java.util.Set;

/**
 * What the app hands to {@link AdManager2#init} (built by app.analytics.AnalyticsConfig): its key,
 * id, user id, version, package, channel and channel override, the debug and refresh switches,
 * the channel's splash info, the media info, extra device fields for the device register and the
 * codes. Name and secret are read by the SDK start but set by no caller.
 */
public class AdRequest2 {

    private final String appKey;
    private final String appId;
    private final String userId;
    private final String version;
    private final String packageName;
    private final String appSecret;
    private final String appName;
    private final String channelName;
    /**
     * Kept separately from channelName; both are passed through unchanged.
     */
    private final String channelOverride;
    private final boolean debug;
    private final boolean needsRefresh;
    private final ChannelSplash channelInfo;
    private final AdChannelInfo mediaInfo;
    private final Map<String, Object> extendedDeviceInfo;
    private final Set<String> codes;

    /**
     * Values are copied at build time, so later Builder changes leave this instance alone; the map
     * and set, though, are shared references, so changes made to them afterwards show here.
     */
    private AdRequest2(Builder b) {
        appKey = b.appKey;
        appId = b.appId;
        userId = b.userId;
        version = b.version;
        packageName = b.packageName;
        appSecret = b.appSecret;
        appName = b.appName;
        channelName = b.channelName;
        channelOverride = b.channelOverride;
        debug = b.debug;
        needsRefresh = b.needsRefresh;
        channelInfo = b.channelInfo;
        mediaInfo = b.mediaInfo;
        extendedDeviceInfo = b.extendedDeviceInfo;
        codes = b.codes;
    }

    public String getAppKey() { return appKey; }
    public String getAppId() { return appId; }
    public String getUserId() { return userId; }
    public String getVersion() { return version; }
    public String getPackageName() { return packageName; }
    public String getAppSecret() { return appSecret; }
    public String getAppName() { return appName; }
    public String getChannelName() { return channelName; }
    public String getChannelOverride() { return channelOverride; }
    public boolean isDebug() { return debug; }
    public boolean isNeedsRefresh() { return needsRefresh; }
    public ChannelSplash getChannelInfo() { return channelInfo; }
    public AdChannelInfo getMediaInfo() { return mediaInfo; }
    public Map<String, Object> getExtendedDeviceInfo() { return extendedDeviceInfo; }
    public Set<String> getCodes() { return codes; }

    /**
     * Fields left unset stay null, or false for the two flags; build checks nothing, so a missing
     * key or id still produces an instance.
     */
    public static class Builder {
        private String appKey;
        private String appId;
        private String userId;
        private String version;
        private String packageName;
        private String appSecret;
        private String appName;
        private String channelName;
        private String channelOverride;
        private boolean debug;
        private boolean needsRefresh;
        private ChannelSplash channelInfo;
        private AdChannelInfo mediaInfo;
        private Map<String, Object> extendedDeviceInfo;
        private Set<String> codes;

        /**
         * A later call to the same method overwrites the earlier value.
         */
        public Builder withAppKey(String v) { appKey = v; return this; }
        public Builder withAppId(String v) { appId = v; return this; }
        public Builder withUserId(String v) { userId = v; return this; }
        public Builder withVersion(String v) { version = v; return this; }
        public Builder withPackageName(String v) { packageName = v; return this; }
        /**
         * Method names differ from field names: withChannel sets channelName, withDebugEnabled
         * sets debug, withSdkConfig sets channelInfo, withConfigItem sets mediaInfo and withExtras
         * sets extendedDeviceInfo.
         */
        public Builder withChannel(String v) { channelName = v; return this; }
        public Builder withChannelOverride(String v) { channelOverride = v; return this; }
        public Builder withDebugEnabled(boolean v) { debug = v; return this; }
        public Builder withNeedsRefresh(boolean v) { needsRefresh = v; return this; }
        public Builder withSdkConfig(ChannelSplash v) { channelInfo = v; return this; }
        public Builder withConfigItem(AdChannelInfo v) { mediaInfo = v; return this; }
        public Builder withExtras(Map<String, Object> v) { extendedDeviceInfo = v; return this; }
        public Builder withCodes(Set<String> v) { codes = v; return this; }
        /**
         * Can be called more than once; each call makes a new instance from the current values.
         */
        public AdRequest2 build() { return new AdRequest2(this); }
    }
}
