// Stand-in for the ByteDance (Pangle) content SDK class of the same name; only the members the app calls.
package com.bytedance.sdk.dp;

public class DPDramaDetailConfig {
    String mode;
    int bottomOffset;
    int scriptTipsTopMargin;
    /** Free episodes before the first lock; -1 = SDK default (no lock). */
    int freeSet = -1;
    /** Episodes unlocked by one reward; -1 = SDK default. */
    int lockSet = -1;
    IDPAdListener adListener;
    IDPDramaListener listener;

    public static DPDramaDetailConfig obtain(String mode) {
        DPDramaDetailConfig config = new DPDramaDetailConfig();
        config.mode = mode;
        return config;
    }

    /**
     * Of this config, DPWidgetFragment reads only listener, so the offsets, mode, freeSet, lockSet
     * and adListener change nothing here, unlike the SDK.
     */
    public DPDramaDetailConfig bottomOffset(int offset) { bottomOffset = offset; return this; }

    public DPDramaDetailConfig scriptTipsTopMargin(int margin) { scriptTipsTopMargin = margin; return this; }

    public DPDramaDetailConfig freeSet(int count) { freeSet = count; return this; }

    public DPDramaDetailConfig lockSet(int count) { lockSet = count; return this; }

    public DPDramaDetailConfig adListener(IDPAdListener listener) { adListener = listener; return this; }

    public DPDramaDetailConfig listener(IDPDramaListener listener) { this.listener = listener; return this; }
}
