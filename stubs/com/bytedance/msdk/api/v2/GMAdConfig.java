// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2.GMAdConfig): only the members the app calls; no real ad network.
package com.bytedance.msdk.api.v2;

import org.json.JSONObject;

public class GMAdConfig {
    public static class Builder {
        /**
         * Every setter drops its value, so build always gives an empty config.
         */
        public Builder setAppId(String v) { return this; }
        public Builder setAppName(String v) { return this; }
        public Builder setDebug(boolean v) { return this; }
        public Builder setPublisherDid(String v) { return this; }
        public Builder setOpenAdnTest(boolean v) { return this; }
        public Builder setConfigUserInfoForSegment(GMConfigUserInfoForSegment v) { return this; }
        public Builder setCustomLocalConfig(JSONObject v) { return this; }
        public Builder setPangleOption(GMPangleOption v) { return this; }
        public Builder setPrivacyConfig(GMPrivacyConfig v) { return this; }
        public Builder setIsPaid(boolean v) { return this; }
        public GMAdConfig build() { return new GMAdConfig(); }
    }
}
