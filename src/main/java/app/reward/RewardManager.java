/*
 * Looks up locally stored watch-history records, reports day-mission counts to the backend, relays
 * remote control settings and pages the drama catalogue, all behind one shared instance from
 * getInstance. Network answers never come back as return values; they arrive on listeners or
 * callbacks, and checkWithdrawShow builds on fetchFreeVideoControl by reading one flag from the
 * block that method hands back. The only mutable state is the enabled flag, which callers set and
 * read and which nothing in this class consults. Both mission reports go through addMissionCount
 * and differ only in the mission type sent.
 */
package app.reward;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import app.drama.dao2.DramaHistoryDao;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.core.AdManager2;
import app.service.ApiCallback;
import core.ControlConfigs;

import app.model2.CacheRecord;

import app.pay.DramaManager;

import app.util8.ApiRequest;
import app.util8.LazyValue;

import app.util.unlock.UnlockMigrator;

import ucab.DramaCallback;

public class RewardManager {

    /**
     * getInstance returns whatever LazyValue holds, and create() is the only place the private
     * constructor is called.
     */
    private static final LazyValue<RewardManager> HOLDER = new LazyValue<RewardManager>() {
        @Override
        public RewardManager create() {
            return new RewardManager();
        }
    };

    public static RewardManager getInstance(){
        return HOLDER.getValue();
    }

    private boolean enabled;

    private RewardManager() {
    }

    /**
     * Asks the history table for rows whose dramaId equals videoId, capped at one row; returns
     * that row, or null when the query gives null or an empty list.
     */
    public CacheRecord findVideoById(long videoId){
        List<CacheRecord> history = UnlockMigrator.getInstance().getDaoSession().getDramaHistoryDao()
                .queryBuilder().where(DramaHistoryDao.Properties.dramaId.eq(videoId)).limit(1).list();
        if (history == null || history.size() == 0) {
            return null;
        }
        return history.get(0);
    }

    /**
     * Sends mission type 24 through addMissionCount; the caller gets no result either way.
     */
    public void addWatchMission() {
        addMissionCount(24);
    }

    /**
     * A null listener returns at once with no request and no callback. Otherwise the listener
     * receives only the "freevideoControl" object of the response, or null when the whole response
     * is null or that key is missing or not an object.
     */
    public void fetchFreeVideoControl(final ControlConfigs.ControlListener listener){
        if (listener == null) {
            return;
        }
        AdManager2.getControls().requestFreeVideo(new ControlConfigs.ControlListener() {
            @Override
            public void onResponse(JSONObject data) {
                listener.onResponse(data == null ? null : data.optJSONObject("freevideoControl"));
            }
        });
    }

    /**
     * The drama home tab list ("drama_tab_display" remote config); the listener gets null when
     * the config is missing, and DramaTabLayout then reads the bundled asset of the same name.
     */
    public void requestDramaTabConfig(final ControlConfigs.ConfigResponse listener) {
        AdManager2.getControls().fetchConfigByKey("drama_tab_display", listener);
    }

    /**
     * When the request layer is not loaded, the answer is false at once with no network call.
     * Otherwise it is true when the control block is null, or else its "withdrawShow" flag, which
     * defaults to true: {"withdrawShow":false} gives false, {} gives true. A null callback still
     * triggers the fetch, but the result is dropped.
     */
    public void checkWithdrawShow(final DramaManager.ResultCallback<Boolean> callback) {
        if (!AdManager2.getRequest().isLoaded()) {
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        fetchFreeVideoControl(new ControlConfigs.ControlListener() {
            @Override
            public void onResponse(JSONObject data) {
                if (callback != null) {
                    callback.onResult(data == null || data.optBoolean("withdrawShow", true));
                }
            }
        });
    }

    /**
     * Issues a GET to the day-mission-add-count path with missionType as a parameter; onSuccess
     * does nothing, so the response is not read.
     */
    private void addMissionCount(int type) {
        ApiRequest.get(AdManager2.getInstance().getBaseUrl(), "application/day-mission-add-count")
                .addParam("missionType", type)
                .execute(new ApiCallback.Callback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                    }
                });
    }




    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Same path as addWatchMission, with mission type 25.
     */
    public void refreshRewards() {
        addMissionCount(25);
    }

    /**
     * A null callback returns without any request. If DPSdk has not started successfully or has no
     * factory, the callback gets code 404 with a message, and no request is made. Otherwise each
     * list, map, code and message from the SDK is passed through unchanged.
     */
    public void loadDramas(int page, int pageSize, final DramaCallback callback) {
        if (callback == null) {
            return;
        }
        if (!DPSdk.isStartSuccess() || DPSdk.factory() == null) {
            callback.onError(404, "DPSdk初始失败或未完成");
            return;
        }
        DPSdk.factory().requestAllDrama(page, pageSize, true, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> hashMap) {
                callback.onSuccess(list, hashMap);
            }

            @Override
            public void onError(int code, String msg) {
                callback.onError(code, msg);
            }
        });
    }

}
