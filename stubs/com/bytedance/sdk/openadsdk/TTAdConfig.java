// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.TTAdConfig): only the members the app calls; no real ad network.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private TTCustomController customController;

    public void setCustomController(TTCustomController c) { customController = c; }

    /**
     * Every builder value is dropped and build gives an empty config, unlike the SDK's builder.
     */
    public static class Builder {
        public Builder appId(String v) { return this; }
        public Builder appName(String v) { return this; }
        public Builder useTextureView(boolean v) { return this; }
        public Builder titleBarTheme(int v) { return this; }
        public Builder allowShowNotify(boolean v) { return this; }
        public Builder debug(boolean v) { return this; }
        public Builder directDownloadNetworkType(int... v) { return this; }
        public Builder supportMultiProcess(boolean v) { return this; }
        public TTAdConfig build() { return new TTAdConfig(); }
    }
}
