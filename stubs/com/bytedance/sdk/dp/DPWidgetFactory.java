// Stand-in for the ByteDance (Pangle) content SDK; only the members the app calls.
package com.bytedance.sdk.dp;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Serves DPCatalogue; answers are posted to the main thread as the SDK's network answers are. */
class DPWidgetFactory implements IDPWidgetFactory {

    private final Handler handler = new Handler(Looper.getMainLooper());

    private void answer(List<DPDrama> list, DramaCallback callback) {
        List<DPDrama> copies = new ArrayList<>();
        for (DPDrama drama : list) {
            copies.add(DPCatalogue.copy(drama));
        }
        Map<String, Object> map = new HashMap<>();
        // "total" is always the catalogue size, not the number of matches or the size of the page.
        map.put("total", DPCatalogue.all().size());
        handler.post(() -> callback.onSuccess(copies, map));
    }

    private static List<DPDrama> page(List<DPDrama> all, int page, int pageSize) {
        if (pageSize <= 0) {
            return all;
        }
        // page is 1-based: page 2 with pageSize 10 gives entries 10 to 19. Page 0 or below works
        // as page 1, and a non-positive pageSize returns everything.
        int from = Math.max(0, (page - 1) * pageSize);
        if (from >= all.size()) {
            return Collections.emptyList();
        }
        return all.subList(from, Math.min(all.size(), from + pageSize));
    }

    @Override
    public void requestAllDrama(int page, int pageSize, boolean ascending, DramaCallback callback) {
        answer(page(DPCatalogue.all(), page, pageSize), callback);
    }

    @Override
    public void requestDrama(List<Long> ids, DramaCallback callback) {
        List<DPDrama> found = new ArrayList<>();
        for (DPDrama drama : DPCatalogue.all()) {
            if (ids != null && ids.contains(drama.id)) {
                found.add(drama);
            }
        }
        answer(found, callback);
    }

    @Override
    public void searchDrama(String keyword, boolean fuzzy, int page, int pageSize, DramaCallback callback) {
        List<DPDrama> found = new ArrayList<>();
        for (DPDrama drama : DPCatalogue.all()) {
            if (keyword != null && (drama.title.contains(keyword) || drama.type.contains(keyword))) {
                found.add(drama);
            }
        }
        answer(page(found, page, pageSize), callback);
    }

    @Override
    public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
        DPDrama drama = null;
        for (DPDrama item : DPCatalogue.all()) {
            if (item.id == params.id) {
                drama = DPCatalogue.copy(item);
            }
        }
        if (drama == null) {
            return null;
        }
        drama.index = Math.max(1, params.index);
        return DPWidgetFragment.dramaDetail(drama, params.detailConfig);
    }

    @Override
    public IDPWidget createDramaHome(DPWidgetDramaHomeParams params) {
        return DPWidgetFragment.simple("drama_home");
    }

    @Override
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        return DPWidgetFragment.simple("draw");
    }

    @Override
    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return DPWidgetFragment.simple("news_tabs");
    }

    @Override
    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return DPWidgetFragment.simple("news_one_tab");
    }

    @Override
    public void loadVideoCard(DPWidgetVideoCardParams params, Callback callback) {
        handler.post(() -> callback.onSuccess(new IDPElement() {
            private android.view.View view;

            @Override
            public android.view.View getView() {
                if (view == null && DPSdk.getContext() != null) {
                    view = new android.widget.FrameLayout(DPSdk.getContext());
                }
                return view;
            }

            @Override
            public void destroy() {
                view = null;
            }
        }));
    }
}
