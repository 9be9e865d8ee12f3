// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption): only the members the app calls; no real ad network.
package com.bytedance.msdk.api.v2.slot.paltform;

import com.bytedance.msdk.api.BaiduRequestParameters;

public class GMAdSlotBaiduOption {
    public static class Builder {
        /**
         * Ignores its argument, unlike the GroMore SDK.
         */
        public Builder setBaiduRequestParameters(BaiduRequestParameters v) { return this; }
        public GMAdSlotBaiduOption build() { return new GMAdSlotBaiduOption(); }
    }
}
