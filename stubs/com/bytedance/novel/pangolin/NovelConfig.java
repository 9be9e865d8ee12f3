// Stand-in for the ByteDance novel SDK class of the same name; only the members the app calls.
package com.bytedance.novel.pangolin;

import com.bytedance.novel.pangolin.data.INovelInitListener;

public class NovelConfig {
    String appId;
    String appName;
    String appVersionName;
    int appVersionCode;
    String channel;
    String jsonFileName;
    INovelInitListener initListener;

    public static class Builder {
        private final NovelConfig config = new NovelConfig();

        public Builder appId(String appId) { config.appId = appId; return this; }
        public Builder appName(String appName) { config.appName = appName; return this; }
        public Builder appVersionName(String name) { config.appVersionName = name; return this; }
        public Builder appVersionCode(int code) { config.appVersionCode = code; return this; }
        public Builder channel(String channel) { config.channel = channel; return this; }
        public Builder jsonFileName(String name) { config.jsonFileName = name; return this; }
        /**
         * The six ad code id setters ignore their argument, so the built config carries no ad
         * slots, unlike the novel SDK.
         */
        public Builder preAdCodeId(String id) { return this; }
        public Builder midAdCodeId(String id) { return this; }
        public Builder excitingAdCodeId(String id) { return this; }
        public Builder interstitialCodeId(String id) { return this; }
        public Builder bannerAdCodeId(String id) { return this; }
        public Builder endAdCodeId(String id) { return this; }
        public Builder initListener(INovelInitListener listener) { config.initListener = listener; return this; }
        public NovelConfig build() { return config; }
    }
}
