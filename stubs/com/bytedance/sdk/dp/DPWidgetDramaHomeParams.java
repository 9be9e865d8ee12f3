// Stand-in for the ByteDance (Pangle) content SDK class of the same name; only the members the app calls.
package com.bytedance.sdk.dp;

public class DPWidgetDramaHomeParams {
    /**
     * DPWidgetFactory ignores these params and builds a plain labelled fragment.
     */
    boolean showPageTitle = true;
    boolean showBackBtn;
    DPDramaDetailConfig detailConfig = DPDramaDetailConfig.obtain("common");

    public static DPWidgetDramaHomeParams obtain() {
        return new DPWidgetDramaHomeParams();
    }

    public DPWidgetDramaHomeParams showPageTitle(boolean show) { showPageTitle = show; return this; }

    public DPWidgetDramaHomeParams showBackBtn(boolean show) { showBackBtn = show; return this; }

    public DPWidgetDramaHomeParams detailConfig(DPDramaDetailConfig config) { detailConfig = config; return this; }
}
