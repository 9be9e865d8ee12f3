// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.AdSlot): only the members the app calls; no real ad network.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private final String codeId;
    private final int adCount;

    private AdSlot(Builder b) {
        codeId = b.codeId;
        adCount = b.adCount;
    }

    public String getCodeId() { return codeId; }
    public int getAdCount() { return adCount; }

    /** Stand-in rule: a code id that is empty or starts with "fail" gets no fill. */
    boolean noFill() { return codeId == null || codeId.isEmpty() || codeId.startsWith("fail"); }

    public static class Builder {
        private String codeId;
        private int adCount = 1;

        public Builder setCodeId(String v) { codeId = v; return this; }
        public Builder setAdCount(int v) { adCount = v; return this; }
        /**
         * Every setter from here to build drops its value, unlike the SDK's builder, which keeps
         * it for the request.
         */
        public Builder setSupportDeepLink(boolean v) { return this; }
        public Builder setImageAcceptedSize(int w, int h) { return this; }
        public Builder setExpressViewAcceptedSize(float w, float h) { return this; }
        public Builder setUserID(String v) { return this; }
        public Builder setOrientation(int v) { return this; }
        public Builder setMediaExtra(String v) { return this; }
        public Builder setNativeAdType(int v) { return this; }
        public AdSlot build() { return new AdSlot(this); }
    }
}
