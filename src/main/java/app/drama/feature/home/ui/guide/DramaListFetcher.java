/*
 * Builds one page of dramas from two sources: a configured id list first, then a general drama
 * list to fill any gap. requestIds reads a comma-separated id string from the fetched JSON under
 * getIdsKey and asks DPSdk for those dramas. loadRewardDramas tops the shared dramas field up to
 * pageSize. Each path through this code ends in onDataReady, after which subclasses read dramas.
 */
package app.drama.feature.home.ui.guide;

import android.text.TextUtils;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

import app.reward.RewardManager;

import ucab.DramaCallback;

import app.ui.base2.BaseActivity2;

public abstract class DramaListFetcher extends BaseActivity2 {

    /**
     * Nothing here clears this list, so a second requestIds call appends to the earlier results.
     */
    public List<DPDrama> dramas = new ArrayList<>();

    public void requestIds() {
        RewardManager.getInstance().fetchFreeVideoControl(playableJson -> handleIdsJson(playableJson));
    }

    private void handleIdsJson(JSONObject json) {
        List<Long> ids = new ArrayList<>();
        // A null JSON and a missing or empty value both end up in the fallback below.
        String idString = json == null ? null : json.optString(getIdsKey());
        if (!TextUtils.isEmpty(idString)) {
            String[] split = idString.split(",");
            for (String s : split) {
                String id = s.trim();
                // Blank or non-numeric entries are dropped; "101, 7x,202" yields [101, 202].
                if (!TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id)) {
                    ids.add(Long.valueOf(id));
                }
            }
        }
        if (ids.isEmpty()) {
            loadRewardDramas();
            return;
        }
        // If the SDK has not started, the page is reported ready without the fallback list, so
        // dramas may stay empty.
        if (!DPSdk.isStartSuccess() || DPSdk.factory() == null) {
            onDataReady();
            return;
        }

        DPSdk.factory().requestDrama(ids, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                if (list != null && !list.isEmpty()) {
                    dramas.addAll(list);
                }
                if (dramas.size() >= pageSize()) {
                    onDataReady();
                    return;
                }
                loadRewardDramas();
            }

            @Override
            public void onError(int i, String s) {
                loadRewardDramas();
            }
        });
    }


    private void loadRewardDramas() {
        RewardManager.getInstance().loadDramas(1, 0, new DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                if (list != null && !list.isEmpty()) {
                    int size = list.size();
                    int needSize = pageSize();
                    // Only a fallback list larger than a page is sampled; smaller lists are
                    // appended whole and trimmed below.
                    if (size > needSize) {
                        if (shouldShuffle()) {
                            // fill the page with random dramas whose ids were not fetched before
                            Random random = new Random();
                            List<Long> fetchedIds = new ArrayList<>();
                            for (DPDrama dpDrama : dramas) {
                                fetchedIds.add(dpDrama.id);
                            }
                            // Draws random entries until the page is full, skipping any id already
                            // in the page.
                            while (dramas.size() < pageSize()) {
                                DPDrama dpDrama = list.get(random.nextInt(list.size()));
                                if (!fetchedIds.contains(dpDrama.id)) {
                                    dramas.add(dpDrama);
                                    fetchedIds.add(dpDrama.id);
                                }
                            }
                        } else {
                            // Adds only what the page still needs: with pageSize 6 and 4 held,
                            // list items 0 and 1.
                            int toIndex = pageSize() - dramas.size();
                            if (toIndex < 0) {
                                toIndex = 0;
                            }
                            dramas.addAll(list.subList(0, toIndex));
                        }
                    } else {
                        dramas.addAll(list);
                        if (dramas.size() > pageSize()) {
                            dramas = dramas.subList(0, pageSize());
                        }
                    }
                }

                onDataReady();
            }

            @Override
            public void onError(int i, String s) {
                onDataReady();
            }
        });
    }

    /**
     * Subclasses return false to get an in-order fill instead of random picks.
     */
    public boolean shouldShuffle() {
        return true;
    }

    public abstract int pageSize();

    public abstract void onDataReady();

    public abstract String getIdsKey();
}
