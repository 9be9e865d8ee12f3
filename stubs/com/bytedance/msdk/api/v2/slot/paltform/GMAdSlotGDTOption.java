// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption): only the members the app calls; no real ad network.
package com.bytedance.msdk.api.v2.slot.paltform;

public class GMAdSlotGDTOption {
    /**
     * These getters give fixed values, unlike the GroMore SDK's built settings.
     */
    public int getGDTAutoPlayPolicy() { return 1; }
    public boolean isGDTDetailPageMuted() { return false; }
    public boolean isGDTEnableDetailPage() { return true; }
    public boolean isGDTEnableUserControl() { return false; }
    public android.widget.FrameLayout.LayoutParams getNativeAdLogoParams() { return null; }

    public static class Builder {
        public GMAdSlotGDTOption build() { return new GMAdSlotGDTOption(); }
    }
}
