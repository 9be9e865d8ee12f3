// Stand-in for the ByteDance (Pangle) content SDK class of the same name; only the members the app calls.
package com.bytedance.sdk.dp;

public class DPWidgetDramaDetailParams {

    public enum DPDramaEnterFrom { DEFAULT, SKIT_MIXED, DRAMA_HOME }

    long id;
    int index = 1;
    DPDramaEnterFrom from = DPDramaEnterFrom.DEFAULT;
    /**
     * from is never read by DPWidgetFactory, so the enter source changes nothing here.
     */
    DPDramaDetailConfig detailConfig = DPDramaDetailConfig.obtain("common");

    public static DPWidgetDramaDetailParams obtain() {
        return new DPWidgetDramaDetailParams();
    }

    public DPWidgetDramaDetailParams id(long id) { this.id = id; return this; }

    public DPWidgetDramaDetailParams index(int index) { this.index = index; return this; }

    public DPWidgetDramaDetailParams from(DPDramaEnterFrom from) { this.from = from; return this; }

    public DPWidgetDramaDetailParams detailConfig(DPDramaDetailConfig config) { detailConfig = config; return this; }
}
