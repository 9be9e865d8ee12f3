/*
 * Builds a list of matching compilations for every drama from the drama SDK. loadDramas fetches
 * all dramas into dramas and then calls the base requestChoiceness. When its result arrives,
 * onCompilationsLoaded fills compilations so that entry i belongs to dramas entry i. The order
 * matters: matching reads dramas, so it must be filled before the choiceness request goes out.
 */
package app.drama.main.upload.ui.differential;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import annotation.NullableHint;

import com.app.drama.core.bean.DramaItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 上传剧集数据
 */
public class ChoicenessDramaActivity extends BaseDramaListActivity {

    /**
     * 所有短剧
     */
    private List<DPDrama> dramas = new ArrayList<>();
    /**
     * 与短剧对应的合集
     */
    private List<DramaItem> compilations = new ArrayList<>();

    @Override
    public void initContent(@Nullable @NullableHint Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
    }


    @Override
    public void loadDramas() {
        DPSdk.factory().requestAllDrama(1, 0, true, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                if (isActivityFinishedOrDestroyed()) {
                    return;
                }
                // Clearing first makes a reload from the search button replace the list instead of
                // adding to it.
                dramas.clear();
                if (list != null && !list.isEmpty()) {
                    dramas.addAll(list);
                }
                // Called only after dramas is filled, because onCompilationsLoaded matches against
                // it.
                requestChoiceness();


                showMessage(String.format("共%d条数据, 总短剧数：%s", dramas.size(), map.get("total")));
            }

            @Override
            public void onError(int code, String errorMsg) {
                showMessage(String.format("加载剧集列表异常：%d %s", code, errorMsg));
                // On this path requestChoiceness never runs, so its onFinish can't close the
                // dialog and it is closed here.
                hideLoading();
            }
        });
    }

    @Override
    public void onCompilationsLoaded(List<DramaItem> arrayList) {
        compilations.clear();
        // compilations stays the same length and order as dramas; a drama with no match gets a
        // null entry at its position.
        CollectionUtils.forAllDo(dramas, (index, drama) -> {
            takeMatchingCompilation(arrayList, index, drama);
        });
    }

    private void takeMatchingCompilation(List<DramaItem> arrayList, int index, DPDrama drama) {
        // Matches the drama id against the compilationsId string parsed as a long; for example
        // drama id 42 matches an item whose compilationsId is "42". Removing the match stops a
        // later drama with the same id from taking the same item.
        DramaItem matchingItem = CollectionUtils.find(arrayList, t -> drama.id == Long.valueOf(t.compilationsId));
        if (matchingItem != null) {
            arrayList.remove(matchingItem);
        }
        compilations.add(matchingItem);
    }


}
