// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.BaiduRequestParameters): only the members the app calls; no real ad network.
package com.bytedance.msdk.api;

public class BaiduRequestParameters {
    public static class Builder {
        /**
         * Extras are dropped here.
         */
        public Builder addExtra(String key, String value) { return this; }
        public BaiduRequestParameters build() { return new BaiduRequestParameters(); }
    }
}
