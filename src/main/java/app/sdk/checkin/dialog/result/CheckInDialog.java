/*
 * Runs the newcomer check-in screen on top of its parent activity's data and requests. It paints
 * the day cells, a countdown to the next check-in, a red-packet button, a plain check-in button
 * and a rotating winner notice. showCheckedInState binds the two buttons and calls refreshAll.
 * With auto check-in on, a handler tick waits about five seconds and then runs the same flow as a
 * tap. The red-packet path plays a reward or full-screen ad before requesting check-in, while the
 * plain path requests it without an ad. A successful check-in opens a result dialog that may offer
 * an ad-backed doubling through Charge/MultipleDo, and every exit path calls finish, which
 * releases the parent's data first.
 */
package app.sdk.checkin.dialog.result;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import core.AdManager2;
import app.service.ApiCallback;

import app.util8.ApiRequest;
import app.util8.ScreenUtils2;
import util.ToastUtils2;

import ads.AdCallbacks;
import ads.VideoAdHelper;

import app.ads6.AdRequestBuilder;
import app.ads6.RewardConfig;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.drama.gatherforgood.R;
import app.newcomer.checkin.NewcomerCheckInManager;
import app.checkin.ui.NewcomerCheckInActivity;
import app.checkin.dialog.RewardTempActivity;

/**
 * 签到弹窗页面。
 *
 * <p>继承 {@link NewcomerCheckInActivity} 的数据请求与事件处理逻辑；
 * 在此基础上负责红包按钮和普通签到按钮的样式/布局更新，
 * 以及随机中奖播报、翻倍奖励等功能。</p>
 *
 * @see NewcomerCheckInActivity 父类
 */
public class CheckInDialog extends NewcomerCheckInActivity {

    /**
     * Bound in showCheckedInState; both refresh methods dereference these fields, so they must run
     * after that binding.
     */
    private Button normalButton;
    private ImageButton redPacketButton;

    /**
     * Delay before the next winner notice, drawn again each round from 2 to 5 seconds.
     */
    private int mTipDelaySeconds;
    /**
     * Holds the pending notice task so that each new round can remove the old one from the handler
     * first, leaving at most one notice loop queued.
     */
    private Runnable mTipRunnable;

    /**
     * Adds the status line under the day cells after the parent fills them. The line is hidden
     * only when check-in is open now, meaning no delay is left and times remain. With no times
     * left it reads "come back tomorrow"; otherwise a countdown runs. For delaySeconds 65 the
     * timer lasts 65,300 ms, so its first tick passes 65 to formatTime; without the extra 300 ms,
     * integer division would show 64.
     */
    @Override
    public void fillDayViews() {
        super.fillDayViews();
        TextView tvCheckInInfo = findViewById(R.id.tv_check_in_info);
        long remainSeconds = checkInData.delaySeconds;

        if (!(remainSeconds <= 0 && checkInData.remainingTimes > 0)) {
            tvCheckInInfo.setVisibility(View.VISIBLE);
            if (checkInData.remainingTimes <= 0) {
                tvCheckInInfo.setText("明日再来吧");
            } else {
                // Cancel any earlier timer so that repeated fills never leave two timers writing
                // the same view.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countDownTimer = new CountDownTimer(remainSeconds * 1000 + 300, 1000) {
                    public void onTick(long millisUntilFinished) {
                        tvCheckInInfo.setText("距离下次签到：" + formatTime((int) millisUntilFinished / 1000));
                    }

                    // refreshAll repaints only the buttons, not this status line. Zeroing the
                    // delay first lets those refreshes treat the wait as over.
                    public void onFinish() {
                        checkInData.delaySeconds = 0;
                        refreshAll();
                    }
                };
                countDownTimer.start();
            }
        } else {
            tvCheckInInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Layout resource for this screen; it must contain every view id looked up in this class, such
     * as tv_check_in_info, btn_red_packet, btn_normal, ll_parent and broastTv.
     */
    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    /**
     * 刷新某一天的签到格子：当天可领、未到和已领取三种状态。
     *
     * @param day  第几天（从 1 开始）
     * @param coin 当天的金币数
     */
    @Override
    public void setDayReward(int day, int coin) {
        // day is 1-based, so day 1 maps to dayViews[0]; a day outside 1 to dayViews.length throws.
        View dayView = dayViews[day - 1];
        TextView tvDayTitle = dayView.findViewById(R.id.tv_day_title);
        ImageView ivDayBg = dayView.findViewById(R.id.iv_day_bg);
        boolean isBigDay = day == 7;
        // Days 3 and 7 get no coin text; they are marked by their own five and ten background
        // images chosen below.
        if (day != 3 && day != 7) {
            ((TextView) dayView.findViewById(R.id.tv_day_coin)).setText(String.valueOf(coin));
        }
        int currentDay = checkInData.currentDay;
        // Only the current day with times left counts as claimable. The current day with no times
        // left falls through to the claimed branch.
        if (day == currentDay && checkInData.remainingTimes > 0) {
            tvDayTitle.setBackgroundResource(isBigDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            tvDayTitle.setText("可领" + checkInData.remainingTimes + "次");
            LottieAnimationView lvDay = dayView.findViewById(R.id.lv_day);
            // The isAnimating check keeps repeated refreshes from restarting the loop at frame
            // zero; a repeat count of -1 loops forever.
            if (!lvDay.isAnimating()) {
                lvDay.setVisibility(View.VISIBLE);
                lvDay.playAnimation();
                lvDay.setRepeatCount(-1);
            }
            ivDayBg.setImageResource(isBigDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                    : day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else if (day > currentDay) {
            // Days after the current one are shown as upcoming, for example day 5 reads 第5天 on an
            // orange strip.
            tvDayTitle.setText(String.format("第%d天", day));
            tvDayTitle.setBackgroundResource(isBigDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
            ivDayBg.setImageResource(day == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                    : day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else {
            // Covers earlier days and also the current day once remainingTimes reaches 0.
            tvDayTitle.setText("已领取");
            tvDayTitle.setBackgroundResource(isBigDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
            ivDayBg.setImageResource(day == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray
                    : day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark);
        }
    }


    /**
     * Hidden whenever displayRedPacket is false. Otherwise it is either a pulsing check-in button
     * or a "more" button that finishes the screen, chosen by canCheckIn.
     */
    private void refreshRedPacketButton() {
        if (!checkInData.displayRedPacket) {
            redPacketButton.setVisibility(View.GONE);
            return;
        }
        if (checkInData.canCheckIn()) {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(redPacketButton);
            if (checkInData.autoCheckIn) {
                // Auto check-in: the first tick runs at once, then ticks at 0 to 4 s count
                // retryCount down from 5 to 0, and the tick at about 5 s starts the flow.
                retryCount = 5;
                pendingRunnable = () -> onRedPacketCountdownTick();
                handler.post(pendingRunnable);
            }
        } else {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }
        // The same click handler serves both states; onRedPacketCheckInFlow decides whether to
        // check in or finish.
        QfqFunctionUtil.setClickEvent(redPacketButton, () -> onRedPacketClick());
        redPacketButton.setVisibility(View.VISIBLE);
    }


    private void refreshNormalButton() {
        // Hidden when check-in is disabled, or when the red packet is shown but check-in is not
        // open, since the red button then carries the "more" action.
        if ((!checkInData.checkInEnabled) || (checkInData.displayRedPacket && !checkInData.canCheckIn())) {
            normalButton.setVisibility(View.GONE);
            return;
        }

        int topMarginDp;
        // Beside a red packet, this becomes a text-only secondary link with a 2dp gap. coinAmount
        // 200 gives 普通签到(200金币); 0 or less gives just 普通签到.
        if (checkInData.displayRedPacket) {
            normalButton.setBackground(null);
            int coinAmount = checkInData.coinAmount;
            if (coinAmount > 0) {
                normalButton.setText(String.format("普通签到(%d金币)", coinAmount));
            } else {
                normalButton.setText("普通签到");
            }

            topMarginDp = 2;
        } else {
            // Without a red packet, it is the main image button with an 18dp gap, and any text is
            // cleared.
            topMarginDp = 18;
            if (!checkInData.canCheckIn()) {
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            } else {
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                // This branch needs displayRedPacket false and the red-packet one needs it true,
                // so the shared retryCount and pendingRunnable are armed by at most one button per
                // refresh.
                if (checkInData.autoCheckIn) {
                    retryCount = 5;
                    pendingRunnable = () -> onNormalCountdownTick();
                    handler.post(pendingRunnable);
                }
            }
            normalButton.setText(null);
        }

        // The cast requires the button's parent to be a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
        lp.topMargin = ScreenUtils2.dpToPx(this, topMarginDp);
        normalButton.setLayoutParams(lp);

        normalButton.setVisibility(View.VISIBLE);

        QfqFunctionUtil.setClickEvent(normalButton, () -> onNormalCheckInClick());
    }

    /**
     * Red packet first, then normal; both read only checkInData, so the order changes nothing
     * about which button is shown.
     */
    private void refreshAll() {
        refreshRedPacketButton();
        refreshNormalButton();
    }

    // ======================== 红包 / 普通签到点击处理 ========================

    private void onRedPacketClick() {
        // Taps pass false, so on a paused screen a tap is dropped rather than deferred to
        // onResume.
        onRedPacketCheckInFlow(false);
    }

    private void onNormalCheckInClick() {
        onCheckInDone(false);
    }

    private void onRedPacketCountdownTick() {
        // Ends early once adShown is set, so a shown ad cuts the countdown to one more tick.
        if (retryCount > 0 && !adShown) {
            retryCount--;
            handler.postDelayed(pendingRunnable, 1000);
        } else {
            onRedPacketCheckInFlow(true);
        }
    }

    private void onNormalCountdownTick() {
        if (retryCount > 0 && !adShown) {
            retryCount--;
            handler.postDelayed(pendingRunnable, 1000);
        } else {
            onCheckInDone(true);
        }
    }

    // ======================== 签到流程处理 ========================

    private void onRedPacketCheckInFlow(boolean isTimeOut) {
        // While paused, only a timeout is remembered through adLoaded, and onResume replays it;
        // taps are ignored.
        if (paused){
            if (isTimeOut){
                adLoaded = true;
            }

            return;
        }
        // Clearing adLoaded stops onResume from replaying, and removing the tick stops an auto
        // countdown once the flow has started by either route.
        adLoaded = false;
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
        // Without an open check-in, the red button acts as "earn more coins" and just closes the
        // screen.
        if (checkInData.canCheckIn()) {
            sendStatistics(0, "红包签到点击");
            startCheckInPacket();
        } else {
            sendStatistics(0, "赚取更多金币点击");
            finish();
        }
    }

    private void onCheckInDone(boolean isTimeOut) {
        if (paused){
            if (isTimeOut){
                adLoaded = true;
            }

            return;
        }
        adLoaded = false;
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }

        // Nothing to claim, so the screen closes without a request or statistics.
        if (!checkInData.canCheckIn()) {
            finish();
            return;
        }


        // Reports the result-feed scene only when the ad rule's feedEnabled flag is off.
        if(!NewcomerCheckInManager.getInstance().getAdRule().feedEnabled){
            AdManager2.getInstance().trackShow(activityRef.get(), "checkin_result_feed");
        }

        String statEvent = isTimeOut ? "普通签到超时点击" : "普通签到点击";
        sendStatistics(0, statEvent);
        // Parent request with no ad; its success arrives in onCheckInSuccess.
        requestCheckInWithoutAd();
    }

    private void startCheckInPacket() {
        // Passes doCheckIn to QfqFunctionUtil.throttle under the key doCheckInPacket with a 2000
        // argument, so a double tap and an auto timeout share one key.
        QfqFunctionUtil.throttle("doCheckInPacket", () -> doCheckIn(), 2000);
    }

    /**
     * 执行红包签到流程：
     * <ul>
     *  <li>若为多倍奖励：直接请求签到</li>
     *  <li>否则预加载广告，2 秒后播放视频，同时打开提示最高奖励的过渡页面</li>
     * </ul>
     */
    private void doCheckIn() {
        // Multiple-reward mode skips the ad here and requests check-in with no feed id.
        if (checkInData.isMultiple()) {
            if(!NewcomerCheckInManager.getInstance().getAdRule().multipleFeedEnabled){
                AdManager2.getInstance().trackShow(activityRef.get(), "checkin_multiple_feed");
            }

            requestCheckIn(false, false, null);
        } else {
            boolean isFullScreen = checkInData.isFullScreen();
            String adScene = isFullScreen ? "checkin_RP_fullscreen" : "checkin_RP_reward";
            if(isFullScreen){
                AdManager2.getInstance().trackFullscreenShow(activityRef.get(), adScene);
            }else {
                AdManager2.getInstance().trackRewardShow(activityRef.get(), adScene);
            }
            // The ad starts 2 s later, while the transition page below opens at once and shows the
            // top reward text over this screen.
            handler.postDelayed(() -> showRewardVideo(isFullScreen, adScene), 2000);
            int currentDay = checkInData.currentDay;
            String text = "最高1元";
            // Day 4 and day 7 have fixed yuan labels; other days use their coin reward, as the
            // existing comment describes.
            switch (currentDay){
                case 4:
                    text = "最高5元";
                    break;
                case 7:
                    text = "最高15元";
                    break;
                default:
                    // dayRewards is indexed from 0 while currentDay starts at 1. currentDay must
                    // lie between 1 and the list size. Day 2 with a reward of 300 gives "最高300金币";
                    // a reward of 0 or less keeps "最高1元".
                    int coin = checkInData.dayRewards.get(currentDay - 1);
                    if (coin > 0){
                        text = String.format("最高%d金币", coin);
                    }
                    break;
            }

            // NO_ANIMATION makes the transition page appear without a slide.
            Intent intent = new Intent(activityRef.get(), RewardTempActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", text);
            startActivity(intent);
        }
    }

    /**
     * 播放红包签到的广告，播放成功后带上回调参数请求签到，否则关闭页面。
     *
     * @param isFullScreen 是否为全屏广告
     * @param adScene      广告场景
     */
    private void showRewardVideo(boolean isFullScreen, String adScene) {
        // Loading UI is turned off for this ad request. Success passes the ad's feedId into the
        // check-in request; any failure closes the screen with nothing claimed.
        AdManager2.getAdManager().showAd(
                new AdRequestBuilder(activityRef.get())
                        .setFullScreen(isFullScreen)
                        .setScene(adScene)
                        .setLoadingVisible(false),
                new AdCallbacks.AdVideoCallback() {
                    @Override
                    public void onResponse(boolean success, String feedId) {
                        if (success) {
                            requestCheckIn(false, false, feedId);
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onVideoShow(String feedId) {
                        AdManager2.getInstance().trackShow(activityRef.get(), "checkin_multiple_feed");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        // These three callbacks forward bar clicks, reward verification and skips
                        // to VideoAdHelper unchanged.
                        VideoAdHelper.notifyAdVideoBarClick(this);
                    }

                    @Override
                    public void onRewardVerify() {
                        VideoAdHelper.notifyRewardVerified(this);
                    }

                    @Override
                    public void onVideoSkip() {
                        VideoAdHelper.notifyVideoSkip(this);
                    }
                });
    }

    /**
     * 签到奖励弹窗的按钮回调。
     *
     * @param multipleCode 多档位奖励码
     * @param coinAmount   奖励金币数量
     * @param doubleOrNo   "double" 表示选择翻倍，其他为关闭
     */
    private void onRewardDoubleChoice(String multipleCode, int coinAmount, String doubleOrNo) {
        // The multiple-reward dialog is built with top data "double", so only its top button leads
        // to the doubling ad; any other tag closes the screen.
        if ("double".equals(doubleOrNo)) {
            showMultipleRewardVideo(multipleCode);
            sendStatistics(coinAmount, "普通签到-翻倍奖励点击");
        } else {
            finish();
        }
    }

    /**
     * 领取翻倍奖励。
     * 若为多倍奖励则直接请求翻倍奖励；否则按配置展示全屏广告或激励广告，
     * 广告播放成功后再请求翻倍奖励。
     *
     * @param multipleCode 多档奖励码，以此请求多档奖励
     */
    private void showMultipleRewardVideo(String multipleCode) {
        // Multiple mode claims the doubling directly. Otherwise the claim waits for a successful
        // ad, and a failed ad shows a toast and closes the screen.
        boolean isMultiple = checkInData.isMultiple();
        if (isMultiple) {
            if(!NewcomerCheckInManager.getInstance().getAdRule().multipleFeedEnabled){
                AdManager2.getInstance().trackShow(activityRef.get(), "checkin_multiple_feed");
            }
            requestMultipleCharge(multipleCode, "checkin_multiple_feed");
        } else {
            boolean isFullScreen = checkInData.isFullScreen();
            String adScene = isFullScreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
            AdManager2.getAdManager().showAd(
                    new AdRequestBuilder(activityRef.get())
                            .setFullScreen(isFullScreen)
                            .setScene(adScene),
                    new AdCallbacks.AdVideoCallback() {
                        @Override
                        public void onVideoShow(String feedId) {
                            AdManager2.getInstance().trackShow(activityRef.get(), "checkin_multiple_feed");
                        }

                        @Override
                        public void onRewardVerify() {
                            VideoAdHelper.notifyRewardVerified(this);
                        }

                        @Override
                        public void onVideoSkip() {
                            VideoAdHelper.notifyVideoSkip(this);
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            VideoAdHelper.notifyAdVideoBarClick(this);
                        }

                        @Override
                        public void onResponse(boolean success, String feedId) {
                            if (success) {
                                requestMultipleCharge(multipleCode, "checkin_multiple_feed");
                            } else {
                                ToastUtils2.show("无效视频, 请稍后再试");
                                finish();
                            }
                        }
                    });
        }
    }

    /**
     * 请求多档奖励领取接口。
     *
     * @param multipleCode 多档奖励码（签到成功返回的 key 参数）
     * @param feedName     奖励弹窗使用的信息流广告位
     */
    private void requestMultipleCharge(String multipleCode, String feedName) {
        // GET to Charge/MultipleDo with the code from the check-in response. The coin field of the
        // reply decides between the reward dialog and a failure toast.
        ApiRequest.get(AdManager2.getApiConfig().getBaseUrl(), "Charge/MultipleDo")
                .addParam("code", multipleCode)
                .execute(new ApiCallback.Callback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // A null reply counts as 0 coins and takes the failure branch.
                        int coin = data != null ? data.optInt("coin") : 0;
                        if (coin > 0) {
                            String coinStr;
                            String tiltle;
                            // Above 10000 coins the amount is shown in yuan to one decimal, so
                            // 25000 shows 2.5 元; exactly 10000 stays 10000 金币.
                            if (coin > 10000){
                                float yuan = coin / 10000.00f;
                                coinStr = String.format(Locale.getDefault(), "%.1f", yuan);
                                tiltle = "元";
                            }else {
                                coinStr = String.format(Locale.getDefault(), "%d", coin);
                                tiltle = "金币";
                            }
                            // Any choice in this dialog just closes the screen through
                            // closeAfterReward.
                            CheckinResultDialog.launchWithFrom(activityRef.get(), new RewardConfig()
                                            .setTitle("获得奖励")
                                            .setCoinUnit(coinStr)
                                            .setRewardUnit(tiltle)
                                            .setAdCode(feedName)
                                            .setCloseButtonText("奖励到账中")
                                            .setSecondaryText("收下奖励")
                                            .setRewardType(1)
                                            .setVisible(true)
                                    , getClassName(),
                                    (dialogTag) -> closeAfterReward(dialogTag));
                        } else {
                            ToastUtils2.show("奖励失败, 请稍后再试");
                            finish();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // The error text is shown as is, then the screen closes.
                        ToastUtils2.show(error);
                        finish();
                    }
                });
    }

    /**
     * 显示随机的中奖提示，并设置定时刷新。
     */
    private void showRandomWinnerTip() {
        // Builds a notice from a random six-letter lowercase string and a three-digit number,
        // picks an amount, colours the amount, and reschedules itself.
        Random random = new Random();
        String tj = "";
        char chr;
        for (int i = 0; i < 6; i++) {
            chr = (char) (Math.random() * 26 + 'a');
            tj += chr;
        }

        // nextInt(899) + 100 gives 100 to 998, so the number is always three digits.
        int number = random.nextInt(899) + 100;
        String windTj = tj + number;
        String coinStr;

        // jzZhi is 0 to 99, and the double thresholds act on whole numbers: 0-15 gives 6, 16-23
        // gives 5.25, 24-32 gives 4.12, 33-41 gives 3.88, 42-61 gives 2.16, 62-70 gives 2.24,
        // 71-80 gives 1.88 and 81-99 gives 1.
        int jzZhi = random.nextInt(100);
        if (jzZhi <= 15) {
            coinStr = "6";
        } else if (jzZhi <= 23.75) {
            coinStr = "5.25";
        } else if (jzZhi <= 32.5) {
            coinStr = "4.12";
        } else if (jzZhi <= 41.25) {
            coinStr = "3.88";
        } else if (jzZhi <= 61.25) {
            coinStr = "2.16";
        } else if (jzZhi <= 70) {
            coinStr = "2.24";
        } else if (jzZhi <= 80) {
            coinStr = "1.88";
        } else {
            coinStr = "1";
        }
        tj = "趣友" + windTj + " 获得" + coinStr + "元红包";

        SpannableStringBuilder sb = new SpannableStringBuilder(tj);
        // Index 14 is where the amount begins: 2 chars for 趣友, 6 letters, 3 digits and 3 chars for
        // " 获得" add up to 14, so the span covers exactly coinStr.
        int start = 14;
        int end = coinStr.length() + start;
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFB821"));
        sb.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setTextViewText(R.id.broastTv, sb);

        // nextInt(4) + 2 gives 2 to 5 seconds.
        mTipDelaySeconds = random.nextInt(4) + 2; // 2~5s
        if (mTipRunnable != null) {
            handler.removeCallbacks(mTipRunnable);
        }
        // Each run schedules the next one, so the notice keeps rotating for as long as the handler
        // runs its posted tasks.
        mTipRunnable = () -> showRandomWinnerTip();
        handler.postDelayed(mTipRunnable, mTipDelaySeconds * 1000);
    }

    /**
     * 给控件加上无限循环的「放大-缩小」及透明度呼吸动画
     *
     * @param target 执行动画的目标控件（如 normalButton：普通签到按钮）
     */
    private void animScaleIn(View target) {
        // A null view is ignored so callers can pass a button that is not bound.
        if (target == null) {
            return;
        }

        ScaleAnimation scaleAnim = new ScaleAnimation(
                1.0f, 1.1f,  // X轴：从1放大到1.1
                1.0f, 1.1f,  // Y轴：从1放大到1.1
                Animation.RELATIVE_TO_SELF, 0.5f, // X轴基准点：相对自身，中心0.5（水平中心）
                Animation.RELATIVE_TO_SELF, 0.5f  // Y轴基准点：相对自身，中心0.5（垂直中心）
        );
        scaleAnim.setDuration(500);
        scaleAnim.setFillAfter(true); // 保持动画结束后的状态
        scaleAnim.setRepeatMode(ScaleAnimation.REVERSE);
        scaleAnim.setRepeatCount(ScaleAnimation.INFINITE);

        // Fades to 90% opacity and back, in step with the 500 ms scale cycle.
        AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.9f);
        alphaAnim.setDuration(500);
        alphaAnim.setRepeatCount(1);
        alphaAnim.setRepeatMode(AlphaAnimation.REVERSE);
        alphaAnim.setRepeatCount(AlphaAnimation.INFINITE);
        alphaAnim.setFillAfter(true);


        // true makes both animations share the set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnim);
        animationSet.addAnimation(alphaAnim);

        target.clearAnimation(); // 防重叠：清除控件已有动画
        target.startAnimation(animationSet); // 启动动画
    }

    /**
     * Hides the check-in content but keeps its layout space, then opens a result dialog. data must
     * be non-null, since optInt is called on it directly.
     */
    @Override
    public void onCheckInSuccess(boolean multipleReward, JSONObject data) {
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);

        int coin = data.optInt("coin");
        if (multipleReward) {
            // The response spells the keys "mutiple". A missing object yields an empty code and a
            // multiple of 0.
            JSONObject mutipleObj = data.optJSONObject("mutiple");
            String multipleCode = mutipleObj != null ? mutipleObj.optString("key") : "";
            int mutiple = mutipleObj != null ? mutipleObj.optInt("mutiple") : 0;

            // Offers a 奖励翻倍 top button whose tag routes to onRewardDoubleChoice together with this
            // check-in's code and coins.
            CheckinResultDialog.launchWithFrom(activityRef.get(),
                            new RewardConfig()
                                    .setTitle("获得奖励")
                                    .setRewardCount(coin)
                                    .setAdCode("checkin_result_feed")
                                    .setTopButtonText("奖励翻倍")
                                    .setCloseButtonText("奖励到账中")
                                    .setSecondaryText("收下奖励")
                                    .setRewardType(1)
                                    .setMultipleCount(mutiple)
                                    .setTopData("double")
                                    .setTopClose(true)
                                    .setVisible(true),
                    getClassName(),
                    (dialogTag) -> onRewardDoubleChoice(multipleCode, coin, dialogTag));
        } else {
            // No doubling offer here; every dialog tag closes the screen.
            CheckinResultDialog.launchWithFrom(activityRef.get(),
                            new RewardConfig()
                                    .setTitle("获得奖励")
                                    .setRewardCount(coin)
                                    .setAdCode("checkin_multiple_feed")
                                    .setCloseButtonText("奖励到账中")
                                    .setSecondaryText("收下奖励")
                                    .setRewardType(1)
                                    .setVisible(true),
                    getClassName(),
                    (dialogTag) -> finishWithCode(dialogTag));
        }
    }

    /**
     * The tag is ignored; every dialog outcome ends in finish.
     */
    private void finishWithCode(String dialogTag) {
        finish();
    }


    private void closeAfterReward(String dialogTag) {
        finish();
    }

    @Override
    public void showCheckedInState() {
        // Binding must come before refreshAll, which uses both fields; the winner notice loop
        // starts here as well.
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);
        showRandomWinnerTip();
        refreshAll();
    }

    /**
     * Ignored while the static isActive flag is set, which keeps a second copy of the screen from
     * opening.
     */
    public static void start(Activity activity, boolean isLatestData) {
        if (isActive){
            return;
        }
        Intent intent = new Intent(activity, CheckInDialog.class);
        intent.putExtra("isLatestData", isLatestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    @Override
    public void updateUi() {

    }

    @Override
    public void finish() {
        // releaseData runs before super.finish, so every exit path (taps, ad failures, dialog
        // choices) releases the parent's data.
        releaseData();
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Replays a timeout that arrived while paused, routing it by which button set is shown, as
        // a timeout through the matching flow.
        if(!paused && adLoaded){
            String content = "checkin onresue isDisplayRPBtn:" + checkInData.displayRedPacket;
            if(checkInData.displayRedPacket){
                onRedPacketCheckInFlow(true);
            } else {
                onCheckInDone(true);
            }
        }
    }

}
