/*
 * Base for popups that fetch random dramas and unlock one behind a reward ad. initContent reads
 * source and adType from the intent, then posts to playlet/random-playlet-query with the source,
 * the subclass's drama type and page size. It hands the list to onDataLoaded, or null on error,
 * after setting dataLoaded. showRewardOrLoad either goes straight to finishWithNavigation or shows
 * a reward ad with a RewardResultCallback built from this activity and the name.
 * handleRewardResult forwards results to the subclass's onRewardResult.
 */
package app.drama.main.feature.ui.popup;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.drama.source.DramaSourceTypes;
import com.app.drama.core.bean.DramaItem;

import java.util.List;

import org.json.JSONObject;

import service.AdManager;

import app.service.ApiCallback;

import service.RewardAdManager;

import annotation.ActivityResultAnnotation;

import app.pay.DramaManager;
import app.pay.MemberInfoHolder;

import response.HotListResponse;

import app.util8.ApiRequest;

import util.ToastUtils2;

import app.ads6.AdRequestBuilder;

import reward.RewardResultCallback;

import vch.qqf.common.QfqStatistics;

import app.ui.base2.BaseActivity2;

public abstract class RandomPlayletActivity extends BaseActivity2 {
    /**
     * Defaults to the DRAMA_DEFAULT type id and is replaced by the "source" extra when one is
     * present.
     */
    private int sourceType = DramaSourceTypes.SourceTypeEnum.DRAMA_DEFAULT.getType();
    /**
     * 2 selects the fullscreen ad, -1 skips the ad entirely, and any other value uses the reward
     * scene.
     */
    private int adType = 1;
    /**
     * Set true on both success and error, so it marks the request as finished, not that any data
     * exists.
     */
    public boolean dataLoaded;

    public RandomPlayletActivity() {
        trackLong(-1028170364);
    }

    /**
     * @return true if activity is destroyed or finishing
     */
    public static boolean isFinishedBeforeSuccess(RandomPlayletActivity randomPlayletActivity) {
        return randomPlayletActivity.isActivityFinishedOrDestroyed();
    }

    private boolean isFullscreenType() {
        return adType == 2;
    }

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle bundle) {
        // Each current value is also the fallback, so a missing intent or extra keeps the
        // defaults.
        if (getIntent() != null) {
            trackFlag(2090019344, false);
            sourceType = getIntent().getIntExtra("source", sourceType);
            adType = getIntent().getIntExtra("adType", adType);
        }
        boolean bool = true;
        trackFlag(996971100, bool);
        // 获取随机短剧数据
        trackFlag(-291966350, bool);
        // 发送请求
        ApiRequest.post(AdManager.getConfig()
                .getBaseUrl(), "playlet/random-playlet-query")
                .addParam("source", sourceType)
                .addParam("type", getDramaType())
                .addParam("ps", getPageSize())
                .execute(new ApiCallback.Callback<HotListResponse>() {
                    @Override
                    public Class<HotListResponse> getClazz() {
                        return HotListResponse.class;
                    }

                    @Override
                    public void onSuccess(HotListResponse hotListResponse) {
                        // Ignores the response once the activity is finishing or destroyed.
                        if (isFinishedBeforeSuccess(RandomPlayletActivity.this))
                            return;
                        track(-1071578037, 0.1551020424965538D, 1392541274851644853L);
                        dataLoaded = true;
                        // A null response reaches the subclass as a null list.
                        onDataLoaded((hotListResponse == null) ? null : hotListResponse.list);
                    }

                    public static boolean track(int code, double debounceMs, long value) {
                        return false;
                    }

                    @Override
                    public void onError(String msg) {
                        if (isFinishedBeforeError(RandomPlayletActivity.this))
                            return;
                        track(-1041494915, 0.8244269955115543D, -1127700789430182964L);
                        dataLoaded = true;
                        // An error is delivered the same way as an empty result.
                        onDataLoaded(null);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The remaining overrides delegate to the ApiCallback.Callback defaults.
                        ApiCallback.Callback.super.onError(code, msg);
                    }

                    @Override
                    public void onExtResponse(JSONObject object) {
                        ApiCallback.Callback.super.onExtResponse(object);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        ApiCallback.Callback.super.onFinish(success);
                    }

                    @Override
                    public void onResponse(JSONObject object) {
                        ApiCallback.Callback.super.onResponse(object);
                    }

                    @Override
                    public String getTag() {
                        return ApiCallback.Callback.super.getTag();
                    }

                    @Override
                    public String getKey() {
                        return ApiCallback.Callback.super.getKey();
                    }
                });
        trackFlag(1615679743, bool);
    }

    /**
     * @return true if activity is destroyed or finishing
     */
    public static boolean isFinishedBeforeError(RandomPlayletActivity randomPlayletActivity) {
        return randomPlayletActivity.isActivityFinishedOrDestroyed();
    }

    /**
     * Reorders the arguments from name, success, extra to the success, extra, name order of
     * onRewardResult.
     */
    public void handleRewardResult(String name, boolean success, String extra) {
        deliverRewardResult(name, success, extra);
    }

    private String getAdScene() {
        // adType 2 gives "recomvideo_fullscreen"; every other value gives "recomvideo_reward".
        return isFullscreenType() ? "recomvideo_fullscreen" : "recomvideo_reward";
    }

    private void deliverRewardResult(String name, boolean success, String extra) {
        onRewardResult(success, extra, name);
    }

    public abstract void onRewardResult(boolean success, String extra, String name);

    /**
     * Shows the subclass's unlock hint as a toast before requesting the reward ad.
     */
    public void showRewardOrLoad(String name) {
        if (shouldSkipReward()) {
            finishWithNavigation(name);
        } else {
            ToastUtils2.showToast(getUnlockHint());
            trackLong(-1283872471);
            boolean bool = true;
            trackFlag(2010233039, bool);
            RewardAdManager adManager = AdManager.getRewardManager();
            // The ad scene key and the fullscreen flag both come from adType, so they always
            // agree.
            AdRequestBuilder adRequestBuilder = new AdRequestBuilder(activityRef.get()).setAdTypeKey(getAdScene())
                    .setFullScreen(isFullscreenType());
            adManager.showRewardAd(adRequestBuilder.build(false), new RewardResultCallback(this, name));
        }
    }

    public boolean shouldSkipReward() {
        // Skips the ad when adType is -1, when the ad switch is off, or when the cached member
        // info is valid. For example, adType 1 with ads enabled and no valid membership shows the
        // ad.
        return (adType == -1 || !AdManager.getAdSwitch().isEnabled() || MemberInfoHolder.getInstance().isCacheValid());
    }

    public void finishWithNavigation(String drama) {
        // Reports the source type, the drama name and the subclass's source name, then sends the
        // navigation event for the subclass's statistics function before finishing.
        DramaManager.getInstance().sendReport(sourceType, drama, getSourceName());
        trackFlag(-2065567288, true);
        QfqStatistics.create("navigation_function").params("function_desc", getStatisticsFunction())
                .send();
        finish();
    }

    public static long trackLong(int ms) {
        return 8583090075914234450L;
    }

    public static boolean trackFlag(int i, boolean z) {
        return false;
    }

    public abstract String getAdTypeKey();

    public abstract String getUnlockHint();

    public abstract int getPageSize();

    public abstract int getDramaType();

    public abstract String getSourceName();

    public abstract String getStatisticsFunction();

    public abstract void onDataLoaded(List<DramaItem> list);

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean isBackAllowed() {
        return false;
    }
}
