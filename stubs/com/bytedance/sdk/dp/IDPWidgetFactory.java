// Stand-in for the ByteDance (Pangle) content SDK class of the same name; only the members the app calls.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public interface IDPWidgetFactory {

    interface DramaCallback {
        void onSuccess(List<? extends DPDrama> list, Map<String, Object> map);

        void onError(int code, String msg);
    }

    interface Callback {
        void onSuccess(IDPElement element);

        void onError(int code, String msg);
    }

    void requestAllDrama(int page, int pageSize, boolean ascending, DramaCallback callback);

    void requestDrama(List<Long> ids, DramaCallback callback);

    void searchDrama(String keyword, boolean fuzzy, int page, int pageSize, DramaCallback callback);

    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);

    IDPWidget createDramaHome(DPWidgetDramaHomeParams params);

    IDPWidget createDraw(DPWidgetDrawParams params);

    IDPWidget createNewsTabs(DPWidgetNewsParams params);

    IDPWidget createNewsOneTab(DPWidgetNewsParams params);

    void loadVideoCard(DPWidgetVideoCardParams params, Callback callback);
}
