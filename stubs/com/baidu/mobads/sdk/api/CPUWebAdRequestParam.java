// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api.CPUWebAdRequestParam): only the members the app calls; no real ad network.
package com.baidu.mobads.sdk.api;

public class CPUWebAdRequestParam {
    public static class Builder {
        /**
         * Settings are dropped; build ignores them.
         */
        public Builder setLpFontSize(CpuLpFontSize size) { return this; }
        public Builder setCustomUserId(String id) { return this; }
        public CPUWebAdRequestParam build() { return new CPUWebAdRequestParam(); }
    }
}
