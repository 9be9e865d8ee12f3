/*
 * Drives a daily check-in screen: it draws each day's tile, can run a three-second auto countdown
 * and a per-day wait timer, and on the action button either submits a plain check-in, plays a
 * reward or full-screen video before submitting, or closes. updateUi preloads the video that
 * requestRewardVideo later asks for, and stores useMultiple so both use the same format and
 * placement. Every load goes through triggerLoad, which removes the pending tick, defers automatic
 * requests while loading is set, and throttles. onCheckInSuccess opens a follow-up dialog and
 * closes this screen.
 */
package app.checkin.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;

import ads.AdManager;

import ads.AdCallbacks;
import ads.VideoAdHelper;

import app.ads6.AdRequestBuilder;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.sdk.checkin.R;
import app.newcomer.checkin.NewcomerCheckInManager;
import app.checkin.ui.NewcomerCheckInActivity;

/**
 * Check-in dialog built on NewcomerCheckInActivity. checkInData, handler and activityRef are
 * inherited from it; this class adds the countdown state, the ad flow and day rendering.
 */
public class CheckinDialog extends NewcomerCheckInActivity {

    /**
     * Set when loadCheckinVideo starts; while true, triggerLoad starts no new load.
     */
    private boolean loading;
    /**
     * Remembers an automatic request that arrived while loading, so onResume can replay it.
     */
    private boolean pendingAutoCheckin;
    /**
     * Seconds left in the auto countdown; each tick shows it and then decrements it.
     */
    private int countdownSeconds;
    /**
     * When true, tickCountdown skips the remaining ticks and triggers the load at once.
     */
    private boolean cancelled;
    /**
     * The one pending countdown tick, kept so triggerLoad and startCountdown can remove it from
     * handler before loading or posting a new one.
     */
    private Runnable tickRunnable;
    /**
     * Wait timer for the current day; cancelled before being replaced and in onDestroy so it stops
     * updating views.
     */
    private CountDownTimer dayTimer;
    /**
     * Chosen in updateUi from isFullScreen; selects the full-screen flag and placement in
     * requestRewardVideo so the request matches what was preloaded; stays false unless updateUi
     * sets it.
     */
    private boolean useMultiple;

    /**
     * 开始签到详情activity
     */
    public static void launch(final Activity activity, final boolean isLatestData) {
        if (NewcomerCheckInActivity.isActive) {
            return;
        }
        Intent sintent = new Intent(activity, CheckinDialog.class);
        sintent.putExtra("isLatestData", isLatestData);
        sintent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(sintent);
    }

    private void onActionClicked() {
        // A manual click uses the same throttle and loading guard as the countdown, with
        // autoAction false.
        triggerLoad(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays an automatic check-in that triggerLoad deferred, but only once no load is in
        // progress.
        if (!loading && pendingAutoCheckin) {
            triggerLoad(true);
        }
    }

    @Override
    public void onDestroy() {
        if (dayTimer != null) {
            // Cancelled before super teardown so no tick writes into the tile views afterwards.
            dayTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Shows the count, decrements it and reposts itself one second later; starting from 3 the
     * label reads 3, 2, 1, then the else branch shows 0 and calls triggerLoad(true), about three
     * seconds after the start.
     */
    private void tickCountdown(TextView tv_countdown) {
        if (countdownSeconds > 0 && !cancelled) {
            tv_countdown.setText(String.format("领取(%ds)", countdownSeconds));
            --countdownSeconds;
            handler.postDelayed(tickRunnable, 1000);
        } else {
            // Clamped so the label never shows a negative count.
            tv_countdown.setText(String.format("领取(%ds)", countdownSeconds < 0 ? 0 : countdownSeconds));
            triggerLoad(true);
        }
    }

    /**
     * 处理签到按钮点击
     */
    private void loadCheckinVideo(boolean autoAction) {
        // Set before choosing a path, so any trigger arriving meanwhile is refused or deferred by
        // triggerLoad.
        loading = true;
        if (checkInData.canCheckIn()) {
            //需要加载广告
            if (checkInData.isMultiple()) {
                // The statistic label differs between automatic and clicked check-ins.
                sendStatistics(0, autoAction ? new String(Base64Utils.decode("57+75YCN562+5Yiw6Ieq5Yqo54K55Ye7")) : "翻倍签到点击");
                requestRewardVideo();
            } else {
                sendStatistics(0, autoAction ? new String(Base64Utils.decode("5pmu6YCa562+5Yiw6Ieq5Yqo54K55Ye7")) : "普通签到点击");
                requestCheckInWithoutAd();
            }
        } else {
            // When no check-in is possible the button acts as the exit: data is released and the
            // screen closes.
            sendStatistics(0, "赚取更多金币点击");
            releaseData();
            finish();
        }
    }

    /**
     * 加载签到视频广告，成功后提交签到
     */
    private void requestRewardVideo() {
        // With skipVideo set, the check-in is submitted directly with no request id, after
        // preloading the result feed unless the ad rule disables it.
        if (checkInData.skipVideo()) {
            if (!NewcomerCheckInManager.getInstance().getAdRule().disableResultFeed) {
                AdManager.getInstance().preloadFeedAd(activityRef.get(), "checkin_result_feed");
            }
            requestCheckIn(false, false, "");
            return;
        }
        // The placement and the full-screen flag both follow useMultiple, matching the video
        // preloaded in updateUi.
        AdManager.getVideoLoader()
            .loadVideo(
                new AdRequestBuilder(activityRef.get()).setFullScreen(useMultiple)
                    .build(useMultiple ? getFullscreenPlacement() : getRewardPlacement()), new AdCallbacks.AdVideoCallback() {
                    @Override
                    public void onVideoSkip() {
                        VideoAdHelper.notifyVideoSkip(this);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        VideoAdHelper.notifyAdVideoBarClick(this);
                    }

                    @Override
                    public void onVideoShow(String requestId) {
                        // Preloads the result feed while the video plays, so it is ready once the
                        // check-in result is shown.
                        if (!NewcomerCheckInManager.getInstance().getAdRule().disableResultFeed) {
                            AdManager.getInstance().preloadFeedAd((Activity) activityRef.get(), "checkin_result_feed");
                        }
                    }

                    @Override
                    public void onRewardVerify() {
                        VideoAdHelper.notifyRewardVerified(this);
                    }

                    @Override
                    public void onResponse(boolean isSuccessful, String requestId) {
                        if (isSuccessful) {
                            // Passes the ad's requestId with the check-in; a failed response
                            // releases data and closes instead of submitting.
                            requestCheckIn(false, useMultiple, requestId);
                        } else {
                            releaseData();
                            finish();
                        }
                    }
                }
            );
    }

    @Override
    public void updateUi() {
        // 预加载签到广告
        if (checkInData.isMultiple()) {
            if (!checkInData.skipVideo()) {
                useMultiple = checkInData.isFullScreen();
                if (useMultiple) {
                    AdManager.getInstance().preloadFullScreenVideo(activityRef.get(), getFullscreenPlacement());
                } else {
                    AdManager.getInstance().preloadRewardVideo(activityRef.get(), getRewardPlacement());
                }
            }
        } else {
            if (!NewcomerCheckInManager.getInstance().getAdRule().disableMultipleFeed) {
                AdManager.getInstance().preloadFeedAd(activityRef.get(), "checkin_multiple_feed");
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    /**
     * Synchronized so the loading check and the pendingAutoCheckin update are not interleaved with
     * another trigger.
     */
    public synchronized void triggerLoad(boolean autoAction) {
        if (tickRunnable != null) {
            // Removing the tick first means a manual click also stops the running auto countdown.
            handler.removeCallbacks(tickRunnable);
        }
        if (loading) {
            // While loading, only automatic requests are remembered; manual clicks are dropped.
            if (autoAction) {
                pendingAutoCheckin = true;
            }
            return;
        }
        pendingAutoCheckin = false;
        // Passes a 3000 ms window to QfqFunctionUtil.throttle under a fixed key.
        QfqFunctionUtil.throttle("load_video_4_newcomer_checkin", () -> loadCheckinVideo(autoAction), 3000);
    }

    @Override
    public void setDayReward(int day, int reward) {
        // day is 1-based; a day of 0 or past the end of dayViews throws.
        View view = dayViews[day - 1];
        TextView tv_day = view.findViewById(R.id.tv_day_title);
        TextView tv_reward = view.findViewById(R.id.tv_day_desc);
        if (day == checkInData.currentDay) {
            if (checkInData.remainingTimes > 0) {
                if (checkInData.delaySeconds > 0) {
                    if (dayTimer != null) {
                        dayTimer.cancel();
                    }
                    // The extra 300 ms makes the first tick show the full wait: with delaySeconds
                    // 5 the timer lasts 5300 ms and the first tick shows 5299 / 1000 = 5 instead
                    // of 4.
                    dayTimer = new CountDownTimer(checkInData.delaySeconds * 1000 + 300, 1000) {
                        public void onTick(final long millisUntilFinished) {
                            // The cast applies to millisUntilFinished before the division, giving
                            // whole seconds rounded down.
                            tv_day.setText("距:" + formatTime((int) millisUntilFinished / 1000));
                        }

                        public void onFinish() {
                            // Zeroing the delay keeps a later setDayReward from restarting the
                            // wait, and startCountdown then arms the claim countdown.
                            checkInData.delaySeconds = 0;
                            tv_day.setText(String.format("可领%d次", checkInData.remainingTimes));
                            startCountdown();
                        }
                    };
                    dayTimer.start();
                } else {
                    tv_day.setText(String.format("可领%d次", checkInData.remainingTimes));
                }
                // Days 3 and 7 get no spinning shine.
                if (day != 3 && day != 7) {
                    ImageView iv_day_state_shine = view.findViewById(R.id.iv_day_state_shine);
                    iv_day_state_shine.setVisibility(View.VISIBLE);
                    // Starts the rotation only if none is attached, so repeated renders do not
                    // restart it.
                    if (iv_day_state_shine.getAnimation() == null) {
                        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        //使动画的旋转保持一致
                        rotateAnimation.setInterpolator(new LinearInterpolator());
                        //从0度旋转到360度，旋转时间2S，无限循环
                        rotateAnimation.setDuration(2000L);
                        rotateAnimation.setRepeatCount(Animation.INFINITE);
                        iv_day_state_shine.startAnimation(rotateAnimation);
                    }
                }
                tv_day.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                tv_reward.setTextColor(Color.parseColor("#FFFFFFFF"));
            } else {
                tv_day.setText("已领取");
                tv_day.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tv_reward.setTextColor(Color.parseColor("#FFE63214"));
                view.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                // Once every claim is used, a remaining delay replaces the claimed label with the
                // come-back-tomorrow text.
                if (checkInData.delaySeconds > 0) {
                    tv_day.setText("明日再来吧");
                }
            }
            view.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else {
            if (day < checkInData.currentDay) {
                //已领取
                tv_day.setText("已领取");
                tv_day.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tv_reward.setTextColor(Color.parseColor("#FFE63214"));
                view.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
                // Past days are dimmed to 30% opacity and marked with the check icon.
                view.setAlpha((float) 0.3);
                view.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
            } else {
                tv_day.setText(String.format("第%d天", day));
                tv_day.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tv_reward.setTextColor(Color.parseColor("#FFE63214"));
                view.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            }
        }
        ImageView iv = view.findViewById(R.id.iv_day_state);
        // Days 3 and 7 use their own icon and fixed reward text and ignore reward; other days show
        // the coin count.
        switch (day) {
            case 3: {
                iv.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
                tv_reward.setText("最高5元");
                break;
            }
            case 7: {
                iv.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                tv_reward.setText("15元");
                break;
            }
            default: {
                iv.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                tv_reward.setText(String.format("金币x%d", reward));
            }
        }
    }

    @Override
    public void onCheckInSuccess(boolean isDouble, JSONObject jObject) {
        // optInt yields 0 when coin is missing.
        int coinData = jObject.optInt("coin");
        //判断是否需要倍数签到
        if (isDouble) {
            JSONObject jObject2 = jObject.optJSONObject("mutiple");
            // If the nested object is absent, a multiplier of 0 and an empty key are passed on.
            int todayDouble = jObject2 != null ? jObject2.optInt("mutiple") : 0;
            String mutiple_key = jObject2 != null ? jObject2.optString("key") : "";
            CheckinMultipleDialog
                .start(activityRef.get(), coinData, todayDouble, mutiple_key);
        } else {
            CheckinResultDialog
                .startWithCoins(activityRef.get(), String.valueOf(coinData));
        }
        // Closes this screen after the follow-up dialog has been started.
        finish();
    }

    @Override
    public void showCheckedInState() {
        // Binds the action button and then starts the countdown, so clicks and the auto tick both
        // lead into triggerLoad.
        QfqFunctionUtil.setClickEvent((findViewById(R.id.ll_action)), () -> onActionClicked());
        startCountdown();
    }

    private void startCountdown() {
        TextView tv_countdown = findViewById(R.id.tv_countdown);
        //签到视频领取
        if (checkInData.canCheckIn()) {
            //自动播放逻辑
            if (tickRunnable != null) {
                // Removes any earlier tick so a restart from the day timer does not leave two
                // countdowns running.
                handler.removeCallbacks(tickRunnable);
            }
            if (checkInData.isMultiple()) {
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }
            //为true时代表自动播放在3秒之后。
            if (checkInData.autoCheckIn) {
                countdownSeconds = 3;
                // tickRunnable is assigned in the same expression that posts it, so triggerLoad
                // can remove it later.
                handler.post(tickRunnable = () -> tickCountdown(tv_countdown));
            } else {
                tv_countdown.setText("领取");
            }
        } else {
            tv_countdown.setText("赚取更多金币");
        }
    }

    private String getRewardPlacement() {
        // Must match the placement that updateUi preloads.
        return "checkin_multiple_reward";
    }

    private String getFullscreenPlacement() {
        return "checkin_multiple_fullscreen";
    }
}
