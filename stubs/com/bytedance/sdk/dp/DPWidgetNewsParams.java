// Stand-in for the ByteDance (Pangle) content SDK class of the same name; only the members the app calls.
package com.bytedance.sdk.dp;

public class DPWidgetNewsParams {
    /**
     * createNewsTabs and createNewsOneTab ignore these params, so neither listener is ever called
     * here.
     */
    int offscreenPageLimit = 1;
    boolean showRefreshAnim = true;
    String channelCategory;
    IDPNewsListener listener;
    IDPAdListener adListener;

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams offscreenPageLimit(int limit) { offscreenPageLimit = limit; return this; }

    public DPWidgetNewsParams showRefreshAnim(boolean show) { showRefreshAnim = show; return this; }

    public DPWidgetNewsParams channelCategory(String category) { channelCategory = category; return this; }

    public DPWidgetNewsParams adListener(IDPAdListener listener) { adListener = listener; return this; }

    public DPWidgetNewsParams listener(IDPNewsListener listener) { this.listener = listener; return this; }
}
