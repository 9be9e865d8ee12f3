// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2.GMPangleOption): only the members the app calls; no real ad network.
package com.bytedance.msdk.api.v2;

public class GMPangleOption {
    /**
     * Setters here drop their values, so build keeps none, unlike the real builder.
     */
    public static class Builder {
        public Builder setIsPaid(boolean v) { return this; }
        public Builder setTitleBarTheme(int v) { return this; }
        public Builder setAllowShowNotify(boolean v) { return this; }
        public Builder setAllowShowPageWhenScreenLock(boolean v) { return this; }
        public Builder setDirectDownloadNetworkType(int... v) { return this; }
        public Builder setIsUseTextureView(boolean v) { return this; }
        public Builder setNeedClearTaskReset(String... v) { return this; }
        public Builder setKeywords(String v) { return this; }
        public GMPangleOption build() { return new GMPangleOption(); }
    }
}
