// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2.slot.GMAdSlotSplash): only the members the app calls; no real ad network.
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;
import java.util.HashMap;
import java.util.Map;

public class GMAdSlotSplash extends GMAdSlotBase {

    private GMAdSlotSplash(Builder b) {
        super(b.params);

    }

    public static class Builder {
        final Map<String, Object> params = new HashMap<>();
        /**
         * All setters but setExtraObject ignore their argument, setTimeOut and setSplashButtonType
         * included, unlike the GroMore SDK's builder, which keeps them.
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
        public Builder setImageAdSize(int w, int h) { return this; }
        public Builder setTimeOut(int v) { return this; }
        public Builder setSplashButtonType(int v) { return this; }
        public GMAdSlotSplash build() { return new GMAdSlotSplash(this); }
    }
}
