// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2.slot.GMAdSlotNative): only the members the app calls; no real ad network.
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;
import java.util.HashMap;
import java.util.Map;

public class GMAdSlotNative extends GMAdSlotBase {
    private final int adCount;
    private GMAdSlotNative(Builder b) {
        super(b.params);
        adCount = b.adCount;
    }

    public static class Builder {
        final Map<String, Object> params = new HashMap<>();
        /**
         * Every Builder setter here except setExtraObject and setAdCount ignores its argument, so
         * the built slot keeps none of those settings, unlike the GroMore SDK's builder.
         */
        public Builder setDownloadType(int v) { return this; }
        public Builder setUserID(String v) { return this; }
        public Builder setOrientation(int v) { return this; }
        public Builder setMuted(boolean v) { return this; }
        public Builder setVolume(float v) { return this; }
        public Builder setBidNotify(boolean v) { return this; }
        public Builder setUseSurfaceView(boolean v) { return this; }
        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption v) { return this; }
        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption v) { return this; }
        public Builder setExtraObject(String key, Object value) { params.put(key, value); return this; }
        public Builder setCustomData(Map<String, String> v) { return this; }
        int adCount = 1;
        public Builder setImageAdSize(int w, int h) { return this; }
        public Builder setAdCount(int v) { adCount = v; return this; }
        public GMAdSlotNative build() { return new GMAdSlotNative(this); }
    }
    public int getAdCount() { return adCount; }
}
