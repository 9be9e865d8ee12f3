/*
 * Binds daily mission rows and runs their claim flows. convert picks a binder by mission type:
 * types 24 and 25 get claim-style buttons driven by status and progress, and every other type gets
 * a reward-video button driven by progress alone. Each binder fills the shared row views through
 * bindItemContent and attaches a click action that captures the mission, the holder and the
 * completion flag computed at bind time. A successful server reply opens
 * MissionRewardResultActivity with the coin amount, raises the mission's progress, sets status 2
 * and rebinds the row so the button shows the new state.
 */
package app.drama.mission.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.gatherforgood.R;

import org.json.JSONObject;

import sdk.AdManager2;
import app.service.ApiCallback;

import app.util8.ApiRequest;
import util.ToastUtils2;

import app.ads6.AdRequestBuilder;

import app.ads3.RewardVideoListener;

import annotations.NonNullHint;

import list.ListItem;

import app.drama.mission.model.MissionItem;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 每日任务
 */
public class DailyMissionAdapter extends BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> {


    /**
     * convert binds only view type 0, so this is the one layout the adapter uses.
     */
    public DailyMissionAdapter() {
        addItemType(0, R.layout.fragment_drama_mission_list_2_daily_mission_item);
    }

    @Override
    public void convert(@NonNullHint BaseViewHolder holder, ListItem item) {
        switch (holder.getItemViewType()) {
            case 0:
                // Rows of type 0 must be MissionItem instances, or this cast throws
                // ClassCastException.
                MissionItem mission = (MissionItem) item;
                // Types 24 and 25 render the same way and differ only in which click handler they
                // attach, and both handlers apply the same checks.
                switch (mission.type) {
                    case 24:
                        bindClaimItem(holder, mission);
                        break;
                    case 25:
                        bindVideoItem(holder, mission);
                        break;
                    default:
                        bindWatchState(holder, mission);
                        break;
                }
                break;
        }
    }


    /**
     * 绑定尝试观看广告
     */
    private void bindWatchState(BaseViewHolder holder, MissionItem mission) {
        // Here a reached target means the day's ad rewards are used up: progress 5 of target 5
        // shows 已领取 with the finished background, while progress 3 of 5 shows 领取.
        boolean canGetCoin = mission.progress >= mission.target;

        TextView textView = holder.itemView.findViewById(cn.widget.sdk.R.id.btn_positive);
        textView.setText(canGetCoin ? "已领取" : "领取");
        //设置按钮状态
        textView.setBackgroundResource(canGetCoin ? R.drawable.drama_mission_list_4_daily_mission_2_btn_finished_bg : R.drawable.drama_mission_list_4_daily_mission_2_btn_unfinished_bg);
        //设置文字
        bindItemContent(holder, mission, () -> onWatchAdClicked(canGetCoin, holder, mission));

    }


    /**
     * 绑定到领取
     */
    private void bindClaimItem(BaseViewHolder holder, MissionItem mission) {
        boolean canGetCoin = mission.progress >= mission.target;
        TextView textView = holder.itemView.findViewById(cn.widget.sdk.R.id.btn_positive);
        int status = mission.status;
        // Status decides first, and any non-zero status shows 已领取. With status 0, progress 1 of
        // target 1 shows 领取 and progress 0 of 1 shows 去完成. The background follows status only, so
        // a finished but unclaimed row keeps the unfinished look.
        textView.setText(status == 0 ? (canGetCoin ? "领取" : "去完成") : status != 0 ? "已领取" : "");
        textView.setBackgroundResource(mission.status != 0 ? R.drawable.drama_mission_list_4_daily_mission_2_btn_finished_bg : R.drawable.drama_mission_list_4_daily_mission_2_btn_unfinished_bg);
        // canGetCoin is captured now, so the click sees the value from the last bind. The
        // notifyItemChanged after a successful claim rebinds the row and refreshes it.
        bindItemContent(holder, mission, () -> onClaimClicked(mission, canGetCoin, holder));
    }


    /**
     * 绑定视频
     */
    private void bindVideoItem(BaseViewHolder holder, MissionItem mission) {
        boolean canGetCoin = mission.progress >= mission.target;
        TextView textView = holder.itemView.findViewById(cn.widget.sdk.R.id.btn_positive);
        int status = mission.status;
        textView.setText(status == 0 ? (canGetCoin ? "领取" : "去完成") : status != 0 ? "已领取" : "");
        textView.setBackgroundResource(mission.status != 0 ? R.drawable.drama_mission_list_4_daily_mission_2_btn_finished_bg : R.drawable.drama_mission_list_4_daily_mission_2_btn_unfinished_bg);
        // Same display rules as bindClaimItem; only the attached click handler differs.
        bindItemContent(holder, mission, () -> handleClaimClick(mission, canGetCoin, holder));
    }


    /**
     * 绑定
     */
    private void bindItemContent(BaseViewHolder holder, MissionItem mission, Runnable btnClick) {
        // Fills the views that every row type shares from the display fields MissionListFragment
        // sets on each mission, then replaces the button's click action with btnClick.
        holder.setImageResource(cn.braretro.content.R.id.iv_image, mission.imageRes);
        holder.setText(cn.widget.sdk.R.id.tv_title, mission.title);
        holder.setText(cn.app_dialer.library.R.id.tv_info, mission.infoText);
        holder.setText(cn.app_dialer.library.R.id.tv_coin, mission.coinText);
        QfqFunctionUtil.setClickEvent(holder.itemView.findViewById(cn.widget.sdk.R.id.btn_positive), btnClick);
    }


    /**
     * 到领取
     */
    private void onClaimClicked(MissionItem item, boolean hasReward, BaseViewHolder holder) {
        // Checks run in order. A claimed mission only shows a toast, and an unfinished one posts
        // goto_drama_home to BottomTabManager. Only a finished, unclaimed mission calls the
        // server.
        if (item.status != 0) {
            ToastUtils2.show("今日已领完,请明日再来");
            return;
        }
        if (item.status == 0 && !hasReward) {
            BottomTabManager.getInstance().putValue("goto_drama_home");
            return;
        }
        requestMissionComplete(holder, item);
    }


    /**
     * 视频点击
     */
    private void onWatchAdClicked(boolean hasReward, BaseViewHolder holder, MissionItem item) {
        // hasReward is the bind-time check progress >= target, so a finished ad mission only shows
        // a toast. Otherwise a reward video of group drama_daymision_reward is loaded;
        // getContext() is cast to Activity, so the list must be hosted in an Activity context.
        if (hasReward) {
            ToastUtils2.show("今日已领完,请明日再来");
        } else {
            AdManager2.getAdLoader().loadRewardVideo(new AdRequestBuilder((Activity) getContext())
                    .setGroup("drama_daymision_reward"), new RewardVideoListener(this, holder, item));
        }
    }


    /**
     * 回调
     */
    public void onAdResult(BaseViewHolder holder, MissionItem item, boolean isReward, String errorMsg) {
        // Public hook that takes the holder and mission the video was started for and passes the
        // outcome on to onAdPlayResult.
        onAdPlayResult(holder, item, isReward, errorMsg);
    }


    /**
     * 视频播放结果
     */
    private void onAdPlayResult(BaseViewHolder holder, MissionItem item, boolean isReward, String errorMsg) {
        // Only a rewarded play asks the server for the award. Any other outcome shows 无效播放, leaves
        // the mission unchanged and does not display errorMsg.
        if (isReward) {
            requestVideoAward(holder, item);
        } else {
            ToastUtils2.show("无效播放");
        }
    }


    /**
     * 处理点击
     */
    private void handleClaimClick(MissionItem mission, boolean canGetCoin, BaseViewHolder holder) {
        // Same three-way order as onClaimClicked, used for type 25 rows.
        if (mission.status != 0) {
            ToastUtils2.show("今日已领完,请明日再来");
        } else if (mission.status == 0 && !canGetCoin) {
            BottomTabManager.getInstance().putValue("goto_drama_home");
        } else {
            requestMissionComplete(holder, mission);
        }
    }


    // region //====================网络请求===================================
    /**
     * 完成任务请求
     */
    private void requestMissionComplete(BaseViewHolder holder, MissionItem item) {
        // Sends missionId by GET. A reply without result true is dropped with no message and
        // leaves the row as it was, while onError shows the message it receives.
        ApiRequest.get(AdManager2.getApiConfig().getBaseUrl(), "application/mission-complte")
                .addParam("missionId", item.missionId)
                .execute(new ApiCallback.Callback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject json) {
                        if (json != null && json.optBoolean("result")) {
                            int coin = json.optInt("coin", 0);
                            Context context = holder.itemView.getContext();
                            context.startActivity(new Intent(context, MissionRewardResultActivity.class).putExtra("rewardCoin", coin));
                            // Updates the shared item in place: progress 0 of target 1 becomes 1
                            // of 1 with status 2, so the rebind shows 已领取. infoText is not rebuilt
                            // here, so the 已完成 count stays stale until the list reloads.
                            item.progress++;
                            item.status = 2;
                            // Uses the holder's position when the reply arrives, because rows may
                            // have moved while the request ran.
                            notifyItemChanged(holder.getBindingAdapterPosition());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils2.show(msg);
                    }
                });
    }


    /**
     * 请求视频奖励
     */
    private void requestVideoAward(BaseViewHolder holder, MissionItem item) {
        // Same reply handling as requestMissionComplete, sent to video/video-award for ad missions
        // after a rewarded play.
        ApiRequest.get(AdManager2.getApiConfig().getBaseUrl(), "video/video-award")
                .addParam("missionId", item.missionId)
                .execute(new ApiCallback.Callback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject json) {
                        if (json != null && json.optBoolean("result")) {
                            int coin = json.optInt("coin", 0);
                            holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), MissionRewardResultActivity.class).putExtra("rewardCoin", coin));
                            // For an ad mission with target 5 and progress 4, progress becomes 5,
                            // so bindWatchState shows 已领取 and later clicks only show a toast.
                            item.progress++;
                            item.status = 2;
                            notifyItemChanged(holder.getBindingAdapterPosition());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils2.show(msg);
                    }
                });
    }
    // endregion //====================网络请求===================================
}
