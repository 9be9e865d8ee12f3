/*
 * Shows the reward dialog for the drama round red packet, and reports the coin reward through two
 * server calls and a rewarded video. initContent posts a coin request and, if it succeeds, starts
 * the light animation, which also wires the two buttons. The positive button requests a rewarded
 * video, then closes the dialog. The negative button opens a feed ad, claims the multiplied award
 * and closes. Both claims go through requestAward. requestAward reports the outcome with
 * submitReward and records today's click counters in MMKV. The static dailyClickCount is shared by
 * every instance of the dialog in the process.
 */
package clib.core.video.round_redpacket.widget.drama_round_redpacket;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardResultDialog;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketRewardDialog;

import cn.widget.sdk.yuanbao.YuanBaoWithdrawView;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import sdk.AdManager2;
import app.service.ApiCallback;

import app.redpacket.ad.RedPacketAdController;

import app.util8.AbTestHelper;
import app.util8.ApiRequest;
import app.util8.DateUtils2;
import util.ToastUtils2;

import ads.AdCallbacks;
import ads.VideoAdHelper;

import app.ads6.AdRequestBuilder;

import clib.core.video.round_redpacket.bean.RoundRedPacketBean;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class RoundRedPacketRewardDialog extends BaseRoundRedPacketRewardDialog {

    /**
     * Counts negative-button taps since the last positive tap; static, so it lives across dialog
     * instances but is not persisted.
     */
    private static int dailyClickCount;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_round_redpacket_reward_4_drama;
    }

    @Override
    public void initContent(@Nullable @annotations.ActivityResultAnnotation Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        // Posts with type 1 to fetch the coin amount; a null body or iszhuanquan false ends the
        // dialog with an error message instead of starting the animation.
        ApiRequest.post(AdManager2.getConfig().getBaseUrl(), "video/zhuan-quan-red-packet-coin")
                .addParam("type", 1)
                .execute(new ApiCallback.Callback<RoundRedPacketBean>() {
                    @Override
                    public Class<RoundRedPacketBean> getClazz() {
                        return RoundRedPacketBean.class;
                    }

                    @Override
                    public void onSuccess(RoundRedPacketBean baseBean) {
                        if (baseBean == null || !baseBean.iszhuanquan) {
                            showErrorAndFinish("数据异常");
                        } else {
                            int coin = baseBean.coin;
                            startLightAnimation(coin);
                            // Three tiers from count: below 200 gives 5, 200 to 499 gives 10,
                            // 500 and up gives 20. For example, 350 shows "+10元".
                            int credits = count < 500 ? count < 200 ? 5 : 10 : 20;
                            // Locale.ENGLISH keeps the digits ASCII whatever the device locale.
                            setTextViewText(R.id.tv_message, String.format(Locale.ENGLISH, "+%d元", credits));
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        showErrorAndFinish(msg);
                    }
                });
    }

    @Override
    public void startLightAnimation(int totalCoins) {
        super.startLightAnimation(totalCoins);
        // Asks the ad manager to cache video for the same two positions that loadRewardVideo later
        // requests, so caching starts before the user taps.
        AdManager2.getAdManager().cacheMixVideo(activityRef.get(), getRewardAdPosition(), getFullRewardAdPosition());
        ImageView positiveButton = (ImageView) findViewById(R.id.btn_positive);
        // Shrinks to 90% around the button's centre over 500 ms, then reverses; a repeat count of
        // -1 makes the pulse run until the view is cleared.
        ScaleAnimation scaleDownAnimation = new ScaleAnimation(1f, 0.9f,
                1f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleDownAnimation.setDuration(500);
        scaleDownAnimation.setFillAfter(true);
        scaleDownAnimation.setRepeatMode(Animation.REVERSE);
        scaleDownAnimation.setInterpolator(new LinearInterpolator());
        scaleDownAnimation.setRepeatCount(-1);
        positiveButton.startAnimation(scaleDownAnimation);

        // Buttons get handlers only here, so they do nothing until the coin request has succeeded.
        QfqFunctionUtil.setClickEvent(positiveButton, this::onPositiveButtonClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onNegativeButtonClick);
    }

    private void onPositiveButtonClick() {
        loadRewardVideo();
    }

    private void onNegativeButtonClick() {
        openFeedAndClose();
    }

    /**
     * Claims with needMultiple true (server type 2), so the result shows through the
     * multiple-result dialog, not the reward pop.
     */
    private void openFeedAndClose() {
        dailyClickCount++;
        sendStatistics(false, false);
        AdManager2.getAdManager().openFeed(activityRef.get(), "smallvideo_circlefeed_feed");
        requestAward(activityRef.get(), true);
        // The dialog finishes before the award response arrives, so the callbacks use activityRef
        // rather than this dialog's window.
        finish();
    }

    private String getRewardAdPosition() {
        return "darma_watch_reward";
    }

    private String getFullRewardAdPosition() {
        return "darma_watch_full";
    }

    private void loadRewardVideo() {
        // True once more than three negative taps have piled up, e.g. four taps then a positive
        // tap sends true; the counter then resets to zero.
        boolean adpp3 = (dailyClickCount > 3);
        sendStatistics(false, adpp3);
        dailyClickCount = 0;
        // If the ad fails to load, a toast appears and the failure is reported. If it loads, the
        // single award (type 1) is claimed.
        AdManager2.getInstance().requestRewardAd(
                new AdRequestBuilder(activityRef.get()).build(getRewardAdPosition(), getFullRewardAdPosition()),
                new AdCallbacks.AdVideoCallback() {
                    private boolean skipped;

                    @Override
                    public void onResponse(boolean adLoaded, String adPositionId) {
                        if (!adLoaded) {
                            ToastUtils2.show("加载视频失败,请稍后尝试");
                            submitReward(false);
                        } else {
                            requestAward(activityRef.get(), false);
                        }
                    }

                    @Override
                    public void onVideoShow(String adPositionId) {
                        RedPacketAdController.getInstance().checkAndShow(activityRef.get());
                    }

                    @Override
                    public void onRewardVerify() {
                        VideoAdHelper.notifyRewardVerified(this);
                    }

                    @Override
                    public void onVideoSkip() {
                        skipped = true;
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        VideoAdHelper.notifyAdVideoBarClick(this);
                    }
                });
        // Closes immediately after the request is issued, before the ad response.
        finish();
    }

    /**
     * Sends type 2 when needMultiple is set and type 1 otherwise.
     */
    private void requestAward(Activity activity, boolean needMultiple) {
        ApiRequest.get(AdManager2.getConfig().getBaseUrl(), "video/zhuan-quan-red-packet-award")
                .addParam("type", needMultiple ? 2 : 1)
                .execute(new ApiCallback.Callback<RoundRedPacketBean>() {
                    @Override
                    public Class<RoundRedPacketBean> getClazz() {
                        return RoundRedPacketBean.class;
                    }

                    @Override
                    public void onSuccess(RoundRedPacketBean model) {
                        // A null model leaves active true; only an explicit iszhuanquan false
                        // clears it.
                        active = model == null || model.iszhuanquan;
                        int rewardCoin = model == null ? 0 : model.coin;
                        // A null model or a non-positive coin reports failure and returns before
                        // the MMKV counters are written.
                        if (model == null || rewardCoin <= 0) {
                            submitReward(false);
                            return;
                        }
                        if (needMultiple) {
                            RoundRedPacketBean.MultipleBean multiple = model.multiple;
                            // A missing multiple block is passed as multiple 0 and a null code.
                            int multipleNum = multiple == null ? 0 : multiple.multiple;
                            String multipleCode = multiple == null ? null : multiple.multiplecode;
                            RoundRedpacketRewardResultDialog.showResult(activityRef.get(), rewardCoin, multipleNum, multipleCode);
                            submitReward(true);
                        } else {
                            submitReward(true);
                            // Amounts of 10000 and up are shown through formatCoinCount with a 元
                            // suffix; smaller ones print raw, e.g. 500 becomes "+500".
                            String rewardStr = rewardCoin >= 10000 ? "+%s元" : "+%d";
                            rewardStr = QfqStringUtil.format(rewardStr, rewardCoin >= 10000 ? AbTestHelper.formatCoinCount(rewardCoin) : rewardCoin);
                            int yuanBao = model.yuanbao;
                            RewardPopActivityV2.show(activity,
                                    new RewardPopModel()
                                            .setRewardStr(rewardStr)
                                            .setNeedShowRewardTip(false)
                                            .setYuanBao(yuanBao)
                                            .setAnchorPos(anchorX, anchorY));
                            // The withdraw view appears only when some yuanbao was granted.
                            if (yuanBao > 0) {
                                YuanBaoWithdrawView.show(yuanBao);
                            }
                        }
                        // Stored as today's date followed by the two click counters, reset on a new day
                        String dateStr = DateUtils2.getNowFormatted("yyyy-MM-dd");
                        int clickTimes = 1;
                        // The key depends on speedUp. On the same day both counters grow by one,
                        // e.g. 2 and 0 become the date immediately followed by "3,1". On a new day
                        // both start at 1.
                        MMKV.defaultMMKV().encode(speedUp ? "daily_round_redpacket_speedup_reward_clicked_time" : "daily_round_redpacket_reward_clicked_time", String.format("%s%d,%d",
                                dateStr,
                                dateStr.equals(today) ? largeTimes + 1 : 1,
                                dateStr.equals(today) ? (smallTimes + 1) : clickTimes));
                    }

                    @Override
                    public void onError(String msg) {
                        // The server message is toasted as-is and the award is reported as failed.
                        ToastUtils2.show(msg);
                        submitReward(false);
                    }
                });
    }
}
