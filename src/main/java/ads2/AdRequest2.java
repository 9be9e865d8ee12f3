package ads2;

import com.app.adsdk.data.bean.AdChannelInfo;
import com.app.adsdk.data.bean.ChannelSplash;

import java.util.Map;

/**
 * What the app hands to {@link AdManager2#init}: its key, id, product code (value), secret, name and
 * channel, the debug switch,
 * the channel's splash info, the media info and extra device fields for the device register.
 */
public class AdRequest2 {

    private final String appKey;
    private final String appId;
    private final String value;
    private final String appSecret;
    private final String appName;
    private final String channelName;
    private final boolean debug;
    private final ChannelSplash channelInfo;
    private final AdChannelInfo mediaInfo;
    private final Map<String, Object> extendedDeviceInfo;

    private AdRequest2(Builder b) {
        appKey = b.appKey;
        appId = b.appId;
        value = b.value;
        appSecret = b.appSecret;
        appName = b.appName;
        channelName = b.channelName;
        debug = b.debug;
        channelInfo = b.channelInfo;
        mediaInfo = b.mediaInfo;
        extendedDeviceInfo = b.extendedDeviceInfo;
    }

    public String getAppKey() { return appKey; }
    public String getAppId() { return appId; }
    public String getValue() { return value; }
    public String getAppSecret() { return appSecret; }
    public String getAppName() { return appName; }
    public String getChannelName() { return channelName; }
    public boolean isDebug() { return debug; }
    public ChannelSplash getChannelInfo() { return channelInfo; }
    public AdChannelInfo getMediaInfo() { return mediaInfo; }
    public Map<String, Object> getExtendedDeviceInfo() { return extendedDeviceInfo; }

    public static class Builder {
        private String appKey;
        private String appId;
        private String value;
        private String appSecret;
        private String appName;
        private String channelName;
        private boolean debug;
        private ChannelSplash channelInfo;
        private AdChannelInfo mediaInfo;
        private Map<String, Object> extendedDeviceInfo;

        public Builder appKey(String v) { appKey = v; return this; }
        public Builder appId(String v) { appId = v; return this; }
        public Builder value(String v) { value = v; return this; }
        public Builder appSecret(String v) { appSecret = v; return this; }
        public Builder appName(String v) { appName = v; return this; }
        public Builder channelName(String v) { channelName = v; return this; }
        public Builder debug(boolean v) { debug = v; return this; }
        public Builder channelInfo(ChannelSplash v) { channelInfo = v; return this; }
        public Builder mediaInfo(AdChannelInfo v) { mediaInfo = v; return this; }
        public Builder extendedDeviceInfo(Map<String, Object> v) { extendedDeviceInfo = v; return this; }
        public AdRequest2 build() { return new AdRequest2(this); }
    }
}
