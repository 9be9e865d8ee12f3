/*
 * Ties one rewarded-video ad session to a single list row. The adapter, row holder and mission
 * item are captured at construction. The final response is routed back to the adapter's onAdResult
 * together with them. The intermediate video events (bar click, reward verify, show, skip) are
 * forwarded to VideoAdHelper static methods with this listener.
 */
package app.ads3;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.drama.mission.ui.DailyMissionAdapter;

import ads.AdCallbacks;

import ads.VideoAdHelper;

import app.drama.mission.model.MissionItem;

public final class RewardVideoListener implements AdCallbacks.AdVideoCallback {
    public final DailyMissionAdapter rewardAd;
    // 对应adapter中的item holder
    public final BaseViewHolder viewHolder;
    public final MissionItem listener;

    public RewardVideoListener(DailyMissionAdapter rewardAd, BaseViewHolder holder, MissionItem listener) {
        this.rewardAd = rewardAd;
        this.viewHolder = holder;
        this.listener = listener;
    }


    @Override
    public void onAdVideoBarClick() {
        VideoAdHelper.notifyAdVideoBarClick(this);
    }

    @Override
    public final void onResponse(boolean success, String logId) {
        // The captured holder and item identify which row the result applies to, and the
        // callback's log id is passed along unchanged.
        rewardAd.onAdResult(viewHolder, listener, success, logId);
    }

    @Override
    public void onRewardVerify() {
        VideoAdHelper.notifyRewardVerified(this);
    }

    @Override
    public void onVideoShow(String logId) {
        VideoAdHelper.notifyVideoShow(this, logId);
    }

    @Override
    public void onVideoSkip() {
        VideoAdHelper.notifyVideoSkip(this);
    }

}
