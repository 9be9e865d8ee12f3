/*
 * Runs a newcomer seven-day check-in popup. It loads the check-in setting from
 * NewcomerCheckInManager, either cached or fetched, validates it, fills seven day views, reveals a
 * delayed close button and registers a feed-ad callback with AdManager2. Subclasses render the day
 * rewards and checked-in state and react to a successful check-in. The check-in request goes to
 * Home/Checkin, optionally tagged with ad parameters; failures toast, release the shared setting
 * and finish. The static isActive flag is true from onCreate until finish, and the back key is
 * blocked throughout.
 */
package app.checkin.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import app.annotation.ActivityResultAnnotation;
import app.manager.AdManager2;
import app.service.ApiCallback;

import app.util8.ApiRequest;
import util.ToastUtils2;

import ads.AdCallbacks;
import ads.AdErrorReporter;
import ads.AdEventHelper;

import app.checkin.model.CheckInSetting;

import app.ads5.AdCallbackAdapter;

import app.ads6.AdRequestBuilder;

import ads.views.FeedAdView;
import ads.views.NativeFeedAdView;

import app.ui.base2.BaseActivity2;

import com.drama.gatherforgood.R;
import app.newcomer.checkin.NewcomerCheckInManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class NewcomerCheckInActivity extends BaseActivity2 {
    public final String logTag = "NewcomerCheckInTag";
    public boolean isCheckedIn;
    public CheckInSetting checkInData;
    public View[] dayViews;
    public int retryCount;
    public boolean adLoaded;
    /**
     * Set true once a feed ad is shown, or immediately when the ad rule disables all ads.
     */
    public boolean adShown;
    /**
     * Static, so it is shared by all instances; any instance that finishes clears it.
     */
    public static boolean isActive;
    public CountDownTimer countDownTimer;
    public Runnable pendingRunnable;

    @Override
    public void onBackPressed() {
        // 禁止返回键
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void finish() {
        isActive = false;
        super.finish();
    }

    @Override
    public void onCreate(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already true while the base class builds the
        // content.
        isActive = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Stops the delayed close-button reveal and any countdown so neither runs on a destroyed
        // activity.
        cancelTimers();
        super.onDestroy();
    }

    /**
     * 关闭窗口
     */
    public void close(boolean force) {
        exitWindow(force);
    }

    private void exitWindow(boolean checkIn) {
        // Releases the manager's check-in setting before finishing.
        releaseData();
        finish();
    }

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        // A missing intent or absent extra counts as stale data, so the setting is fetched
        // asynchronously and bound in the callback. With isLatestData true, the manager's current
        // setting is bound at once.
        final boolean isLatest = getIntent() != null && getIntent().getBooleanExtra("isLatestData", false);
        // 获取签到数据
        if (!isLatest) {
            NewcomerCheckInManager.getInstance().fetchCheckInSetting(checkInData -> onCheckInDataLoaded(checkInData));
        } else {
            bindCheckInData(NewcomerCheckInManager.getInstance().getCheckInSetting());
        }
    }

    private void onCheckInDataLoaded(CheckInSetting checkInData) {
        bindCheckInData(checkInData);
    }

    private void bindCheckInData(CheckInSetting checkInData) {
        // Null or invalid data closes the popup silently, with no toast.
        if (checkInData == null || !checkInData.valid) {
            logEvent("afyrjteo", 5026157924600841937L, 8847279092064518228L);
            finish();
            return;
        }
        // Exactly seven rewards are required because fillDayViews reads one per day view. Any
        // other count shows a toast and finishes.
        if (checkInData.dayRewards == null || checkInData.dayRewards.size() != 7) {
            ToastUtils2.showToast("获取签到数据失败");
            finish();
            return;
        }

        // Stored before the steps below because sendStatistics, fillDayViews and the ad callback
        // all read this field.
        this.checkInData = checkInData;

        // 关闭按钮
        if (checkInData.shouldShowClose()) {
            final ImageView ivClose = findViewById(R.id.iv_close);
            logEvent("rwdnm", 4592335457870483581L, -3258183229835526353L);
            QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);
            // The close button appears only 3000 ms later. Its click listener is attached first,
            // so it works as soon as it is visible. cancelTimers clears this pending post.
            handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 3000);
        }

        sendStatistics(0, "签到弹窗展示");

        // 七天内容
        fillDayViews();

        // 加载广告
        AdManager2.getInstance().setCallback(this::showFeedAd);

        // 更新UI
        showCheckedInState();
    }

    public abstract void showCheckedInState();


    /**
     * 7天内容
     */
    public void fillDayViews() {
        dayViews = new View[]{
                findViewById(R.id.ll_day1),
                findViewById(R.id.ll_day2),
                findViewById(R.id.ll_day3),
                findViewById(R.id.ll_day4),
                findViewById(R.id.ll_day5),
                findViewById(R.id.ll_day6),
                findViewById(R.id.ll_day7),
        };
        logEvent("ukkwufcc", 256753602674290049L, 7836632368657266184L);
        // Day numbers run from 1 to 7 while rewards are zero-based; for example, day 3 shows
        // dayRewards.get(2).
        for (int day = 1; day <= dayViews.length; day++) {
            int reward = checkInData.dayRewards.get(day - 1);
            setDayReward(day, reward);
        }
    }

    public abstract void setDayReward(int day, int num);

    private void onCloseClicked() {
        // Timers are cancelled before the interaction ad is requested. This method does not call
        // finish itself.
        cancelTimers();

        // 关闭签到弹窗交互广告
        AdManager2.getRequestSender().send(
                new AdRequestBuilder(legacyActivityRef.get()).setCodeId("checkin_close_newinteraction"),
                new AdCallbackAdapter(this));

        logEvent("atr", 8858138006576988845L, -3089078167110932381L);
        sendStatistics(0, "关闭按钮点击");
    }

    private void cancelTimers() {
        // The null checks let this run from onDestroy even if the handler or timer was never set.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 禁用返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void releaseData() {
        NewcomerCheckInManager.getInstance().releaseCheckInSetting();
    }

    public void requestCheckInWithoutAd() {
        // A normal check-in with no ad code, so no ad parameters are sent.
        requestCheckIn(true, false, null);
    }

    public abstract void onCheckInSuccess(boolean isNormalSign, JSONObject result);

    public void requestCheckIn(boolean isNormalSign, boolean fromClient, String codeId) {
        ApiRequest request = ApiRequest.get(AdManager2.getConfig().getBaseUrl(), "Home/Checkin");
        // Ad parameters are added only when the ad code is non-empty. fromClient picks type 5,
        // otherwise 4, and the same number selects the tad code; for example, fromClient false
        // sends adtype 4 and getTadCode(4).
        if (!TextUtils.isEmpty(codeId)) {
            request.addParam("adcode", codeId);
            request.addParam("adtype", fromClient ? 5 : 4);
            request.addParam("tadc", AdManager2.getAdConfig().getTadCode(!fromClient ? 4 : 5));
        }
        // checkinType is 0 for a normal check-in and 1 otherwise.
        request.addParam("checkinType", isNormalSign ? 0 : 1);
        request.execute(new ApiCallback.Callback<JSONObject>() {

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject response) {
                // A null response is treated as a failure: the popup shows a toast, releases the
                // shared setting and closes.
                if (response != null) {
                    // A missing coin value reads as 0, and sendStatistics then leaves it out of
                    // the report.
                    int coin = response.optInt("coin");
                    sendStatistics(coin, "签到成功");
                    onCheckInSuccess(isNormalSign, response);
                } else {
                    ToastUtils2.showToast("签到失败，请稍后再试");
                    releaseData();
                    finish();
                }
            }

            @Override
            public void onError(String msg) {
                releaseData();
                // The server message is shown when present; otherwise the default failure text is
                // used.
                ToastUtils2.showToast(TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                finish();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ApiCallback.Callback.super.onError(errorCode, errorMsg);
            }

            @Override
            public void onExtResponse(JSONObject response) {
                ApiCallback.Callback.super.onExtResponse(response);
            }

            @Override
            public void onFinish(boolean success) {
            }

            @Override
            public void onResponse(JSONObject response) {
                ApiCallback.Callback.super.onResponse(response);
            }

            @Override
            public String getRequestTag() {
                return ApiCallback.Callback.super.getRequestTag();
            }

            @Override
            public String getRequestKey() {
                return ApiCallback.Callback.super.getRequestKey();
            }
        });
        logEvent("lovsr", 767203441993377365L, -7161933876399684289L);
    }

    public void sendStatistics(int gold, String event) {
        // Reads checkInData, so this must only run after bindCheckInData has stored a valid
        // setting.
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkInData.checkinTimes)// 签到次数
                .params("continuous_checkin_days", checkInData.continuousDays)// 连续签到天数
                .params("account_coins", AdManager2.getUserInfo().getCoins())// 账户金币数
                .params("windows_type", checkInData.isCheckable() ? "可签到" : "不可签到");
        // Zero gold and an empty event are left out of the report rather than sent as empty
        // values.
        if (gold != 0) {
            statistics.params("checkin_goldearned_number", gold);// 获得金币数量
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            statistics.params("checkin_event", event);// 触发事件
        }
        statistics.send();
    }

    private void showFeedAd(JSONObject data) {
        // 加载信息流广告
        if (NewcomerCheckInManager.getInstance().getAdRule().allAdsDisabled) {
            adShown = true;
        } else {
            // A null data object falls through to the regular feed ad.
            final boolean nativeFeed = data != null && data.optBoolean("isNativefeed");
            if (nativeFeed) {
                NativeFeedAdView nativeFeedAdView = findViewById(R.id.qfq_native_feed);
                if (nativeFeedAdView != null) {
                    nativeFeedAdView.setListener(new AdCallbacks.AdInteractionCallback() {
                        @Override
                        public <T> void onAdShow(T thisObj) {
                            // A shown native ad counts only when the setting enables ads.
                            if (checkInData.adEnabled) {
                                adShown = true;
                            }
                        }

                        @Override
                        public void onAdClicked() {
                            AdErrorReporter.handleClick(this);
                        }

                        @Override
                        public void onDislike() {
                            AdErrorReporter.handleDislike(this);
                        }

                        @Override
                        public void onAdShow(int errorCode, String errorMsg) {
                            AdErrorReporter.reportLegacyError(this, errorCode, errorMsg);
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            // A native ad that fails is hidden.
                            nativeFeedAdView.setVisibility(View.GONE);
                        }
                    });
                    logEvent("sujpaeheue", -7860176645889822051L, 3197077083274366138L);
                    nativeFeedAdView.layoutMainImage();
                }
            } else {
                FeedAdView feedAdView1 = findViewById(R.id.qfq_feed);
                logEvent("jhitersvk", 787229565608708935L, 6510363646492142797L);
                if (feedAdView1 != null) {
                    // The listener that sets adShown is attached only when ads are enabled, but
                    // the view is shown and loaded either way. With ads disabled, adShown
                    // therefore stays false on this path.
                    if (checkInData.adEnabled) {
                        feedAdView1.setListener(new AdCallbacks.AdErrorCallback() {
                            @Override
                            public void onAdClicked() {
                                AdEventHelper.notifyClicked(this);
                            }

                            @Override
                            public void onAdShow() {
                                adShown = true;
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                AdEventHelper.logError(this, errorCode, errorMsg);
                            }
                        });
                    }

                    feedAdView1.setVisibility(View.VISIBLE);
                    feedAdView1.loadAd();
                }
            }
        }

        // Runs on every path, including when neither ad view is found.
        updateUi();
    }

    public abstract void updateUi();

    public String formatTime(int total) {
        int m = 0, s = 0;
        // Totals up to one hour show minutes and seconds; for example, 125 gives 02:05 and 3600
        // gives 60:00. Longer totals keep only what is left after whole hours; for example, 3725
        // leaves 125, which gives 02:05.
        if (total <= 3600) {
            logEvent("aqf", 1758902399388243542L, -2223135848608822210L);
            m = total / 60;
            s = total % 60;
            s = s == 0 ? 0 : s;
        } else {
            int hour = total % 3600;
            if (hour == 0) {
                s = 0;
            } else {
                // 有小时
                if (hour > 60) {
                    m = hour / 60;
                    s = hour % 60;
                    s = s == 0 ? 0 : s;
                } else {
                    s = hour;
                }
            }
        }
        // Each part under 10 gets a leading zero, so 5 minutes and 7 seconds reads 05:07.
        return (m < 10 ? "0" + m : m) + ":" + (s < 10 ? "0" + s : s);
    }

    public static int logEvent(String var0, long var1, long var3) {
        return -1167356860;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static String getKey() {
        return "gdp";
    }

}
