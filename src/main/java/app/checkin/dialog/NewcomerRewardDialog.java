/*
 * Shows the newcomer reward screen: it reads the check-in setting, displays the coin amount and
 * lets the user claim it by tapping, by an optional countdown that claims on its own, or once a
 * feed ad has shown. Every claim goes through throttleClaim to claimReward. claimReward either
 * requests the reward at once when the setting is video-free, or first shows an interaction or
 * video ad and passes its outcome through showRewardResult. requestReward calls Home/DoFirst on
 * success, opens a result screen and finishes, while a failed ad schedules the newcomer alarm and
 * closes. The main-thread handler carries the countdown tick and the delayed close button, and it
 * is cleared whenever a claim or close starts.
 */
package app.checkin.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import app.ads6.AdRequestBuilder;
import app.ui.base2.BaseActivity2;
import app.util8.ApiRequest;
import app.util8.AbTestHelper;
import util.ToastUtils2;

import callback.ParamCodec;

import ads.AdCallbacks;

import app.checkin.model.CheckInSetting;

import sdk.AdManager2;
import app.service.ApiCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

import ads.views.FeedAdView;
import ads.views.NativeFeedAdView;
import app.newcomer.checkin.NewcomerCheckInManager;
import com.drama.gatherforgood.R;

/**
 * Fields are set in initContent. countdownSeconds and adShown are read by the handler tick, and
 * adShown is also set by the feed ad listeners.
 */
public class NewcomerRewardDialog extends BaseActivity2 {

    /**
     * Seconds left on the auto-claim countdown. The handler tick decrements it, and
     * onCountdownClick reads it to pick the event name.
     */
    private int countdownSeconds;
    /**
     * Assigned only when rewardInfo.showClose is true and stays null otherwise, which is why
     * claimReward checks it before hiding it.
     */
    private ImageView closeButton;
    private LinearLayout countdownLayout;
    private CheckInSetting rewardInfo;
    private boolean isFirstShow;
    /**
     * Set when a feed ad reports it was shown while a countdown runs. The next tick then stops
     * counting and claims at once.
     */
    private boolean adShown;

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return NewcomerCheckInManager.getInstance().isCheckInMode() ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1 : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public void initContent(@Nullable Bundle bundle) {
        rewardInfo = NewcomerCheckInManager.getInstance().getCheckInSetting();
        markStep("vmn");
        // Without a setting there is nothing to show, so the user sees a toast and the screen
        // closes before any view is touched.
        if (rewardInfo == null) {
            ToastUtils2.show("数据初始化中");
            finish();
            return;
        }
        traceStep(0.5491145149929132, "taj");
        final int goldNumber = rewardInfo.coin;
        // The flag defaults to true and is cleared right after the first read, so isFirstShow is
        // true only on the first display for this default MMKV store.
        isFirstShow = MMKV.defaultMMKV().decodeBool("is_first_show_newcomer_reward_dialog", true);
        if (isFirstShow) {
            MMKV.defaultMMKV().encode("is_first_show_newcomer_reward_dialog", false);
        }
        markStep("domgcqn");
        reportShow(goldNumber, "新人礼弹窗展示");
        setLoading(true);
        String goldNumberStr, unit;
        float goldNumberFloat = goldNumber;
        // Amounts above 10000 are shown in 元 with one decimal, so 25000 becomes 2.5. Exactly 10000
        // or less stays a whole coin count in 金币. gold keeps this scaled value, and later screens
        // format it.
        if (goldNumber > 10000) {
            goldNumberFloat = goldNumber / 10000f;
            goldNumberStr = String.format(Locale.getDefault(), "%.1f", goldNumberFloat);
            unit = "元";
        } else {
            setLoading(true);
            goldNumberStr = String.format(Locale.getDefault(), "%d", goldNumber);
            unit = "金币";
        }
        setTextViewText(R.id.tv_money, goldNumberStr);
        setTextViewText(R.id.tv_unit, unit);
        setLoading(false);
        final float gold = goldNumberFloat;
        final String unit1 = unit;
        countdownLayout = findViewById(R.id.ll_countdown);
        // Tapping the countdown area reports the click and claims. The lambda captures the raw
        // count, the scaled amount and the unit.
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onCountdownClick(goldNumber, gold, unit1));

        // The video icon is shown only when claiming requires an ad.
        findViewById(R.id.iv_countdown_video).setVisibility(rewardInfo.isVideoFree() ? View.GONE : View.VISIBLE);

        setLoading(false);
        if (rewardInfo.countdownEnabled) {
            // With 3 seconds the tick shows (3s), (2s) and (1s) one second apart, then on the
            // fourth run shows (0s) and claims. The repost uses this::run, so the same Runnable
            // keeps reading the live fields.
            countdownSeconds = rewardInfo.getCountdownSeconds();
            // Tick once per second; claim automatically when the countdown ends or an ad has been shown.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (countdownSeconds > 0 && !adShown) {
                        setTextViewText(R.id.tv_countdown, String.format("领取奖励(%ds)", countdownSeconds));
                        countdownSeconds--;
                        handler.postDelayed(this::run, 1000);
                    } else {
                        // The clamp keeps the label at 0 if the count started below zero. This
                        // branch is also reached early once adShown is set.
                        setTextViewText(R.id.tv_countdown, String.format("领取奖励(%ds)", countdownSeconds < 0 ? 0 : countdownSeconds));
                        throttleClaim(gold, unit1);
                    }
                }
            });
        } else {
            markStep("svbxu");
            setTextViewText(R.id.tv_countdown, "领取奖励");
        }

        if (rewardInfo.showClose) {
            closeButton = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClicked());
            markStep("gxy");
            // The close button appears two seconds after start, unless a claim or close clears the
            // handler first.
            handler.postDelayed(() -> showCloseButton(), 2000L);
        }
        // Feed ad selection and ad preloading wait for the remote feed config.
        AdManager2.getConfigCenter().fetchFeedConfig(data -> loadFeedAd(data));
        markStep("sxu");
    }

    private void onCountdownClick(int goldNumber, float gold, String unit) {
        String eventName = "新人礼按钮点击";
        // Once an enabled countdown has reached zero, a tap is reported under a different,
        // Base64-encoded event name.
        if (countdownSeconds <= 0 && rewardInfo.countdownEnabled) {
            eventName = new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"));
        }
        reportShow(goldNumber, eventName);
        traceStep(0.8116307155319475, "mlgseasmm");
        throttleClaim(gold, unit);
    }

    private void throttleClaim(float gold, String unit) {
        // Clearing every pending handler message stops both the countdown tick and the delayed
        // close button, so the countdown cannot claim again after this point.
        handler.removeCallbacksAndMessages(null);
        // claimReward runs through QfqFunctionUtil.throttle under the key newcomer_load_video with
        // an 800 ms window. Taps and the countdown end share this key.
        QfqFunctionUtil.throttle("newcomer_load_video", () -> claimReward(gold, unit), 800L);
        traceStep(0.38986588782648235, "wntcbhl");
    }

    private void loadFeedAd(JSONObject data) {
        // When the ad rule skips the feed, no listener is installed and adShown is reset, so only
        // the countdown or a tap ends the screen.
        if (!NewcomerCheckInManager.getInstance().getAdRule().skipFeed) {
            if (data != null && data.optBoolean("isNativefeed")) {
                final NativeFeedAdView nativeFeedAdView = findViewById(R.id.qfq_native_feed);
                markStep("uvjo");
                if (nativeFeedAdView != null) {
                    nativeFeedAdView.setListener(new AdCallbacks.AdInteractionCallback() {
                        @Override
                        public <T> void onAdShow(T ad) {
                            // The native listener is installed whether or not a countdown runs,
                            // but it only sets adShown when one does. The plain feed listener is
                            // installed only in that case.
                            if (rewardInfo.countdownEnabled) {
                                adShown = true;
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // A failed native ad hides its view rather than leaving an empty slot.
                            nativeFeedAdView.setVisibility(View.GONE);
                        }
                    });
                    setLoading(true);
                    nativeFeedAdView.layoutMainImage();
                }
            } else {
                FeedAdView feedAdView = findViewById(R.id.qfq_feed);
                if (feedAdView != null) {
                    if (rewardInfo.countdownEnabled) {
                        markStep("yfwuby");
                        feedAdView.setListener(new AdCallbacks.AdErrorCallback() {
                            @Override
                            public void onAdShow() {
                                adShown = true;
                            }
                        });
                    }
                    setLoading(false);
                    feedAdView.setVisibility(View.VISIBLE);
                    feedAdView.loadAd();
                }
            }
        } else {
            adShown = false;
        }
        markStep("kkmug");
        // Preloading happens only for video-free rewards. It preloads either the result feed
        // through the A/B test or, when that feed is skipped, a full-screen or reward video unless
        // the setting uses an interaction ad.
        if (rewardInfo.isVideoFree()) {
            if (!NewcomerCheckInManager.getInstance().getAdRule().skipResultFeed) {
                AdManager2.getConfigCenter().fetchAbTest(AbTestHelper.getKey(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), feedType -> onFeedResult(feedType));
            } else {
                markStep("yucjsvlrc");
                if (rewardInfo.isFullScreenVideo()) {
                    AdManager2.getAdPreloader().preloadFullScreenVideo(activityRef.get(), "np_fullscreen");
                } else if (!rewardInfo.isInteractionAd()) {
                    AdManager2.getAdPreloader().preloadRewardVideo(activityRef.get(), "np_reward");
                }
            }
        }
        markStep("gnrrrc");
    }

    private void onFeedResult(String feedType) {
        // Variant b skips the result feed. Any other variant preloads it, but only while the ad
        // switch is on.
        if (!"b".equals(feedType)) {
            if (AdManager2.getAdSwitch().isOn()) {
                setLoading(false);
                AdManager2.getAdPreloader().preloadFeed(activityRef.get(), "np_award_feed");
            }
        }
    }

    private void onCheckinFeedResult(JSONObject data) {
        // The feed config chooses between a native feed and a plain feed preload for the check-in
        // scene.
        if (data != null && data.optBoolean("isNativefeed")) {
            AdManager2.getAdPreloader().preloadNativeFeed(activityRef.get(), "checkin_nativiefeed");
        } else {
            traceStep(0.23184525925691324, "httmdc");
            AdManager2.getAdPreloader().preloadFeed(activityRef.get(), "checkin_newfeed");
        }
    }

    private void claimReward(float gold, String unit) {
        // The countdown area is made unclickable and the close button hidden, so a second claim or
        // a close cannot start from this screen.
        countdownLayout.setClickable(false);
        setLoading(true);
        if (closeButton != null) {
            closeButton.setVisibility(View.INVISIBLE);
        }
        // Video-free rewards are requested at once as a success. Otherwise RewardTempActivity
        // shows the amount, such as +2.5元 for gold 2.5 and unit 元, and the ad follows two seconds
        // later.
        if (rewardInfo.isVideoFree()) {
            traceStep(0.796405265018592, "rpemukqudw");
            requestReward(true, gold, unit);
        } else {
            handler.postDelayed(() -> showInteractionAd(gold, unit), 2000L);
            Intent intent = new Intent(this, RewardTempActivity.class);
            traceStep(0.18562512719089308, "qpim");
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", String.format(Locale.getDefault(), "+%.1f%s", gold, unit));
            startActivity(intent);
        }
        traceStep(0.42855793221780847, "pyysxp");
    }

    private void showInteractionAd(float gold, String unit) {
        boolean isFullScreenVideo = rewardInfo.isFullScreenVideo();
        markStep("yjlqxbiokc");
        // Both ad paths report their outcome to showRewardResult, and both start the result feed
        // preload as soon as the ad is displayed.
        if (rewardInfo.isInteractionAd()) {
            AdManager2.getAdLoader().loadInteractionAd(new AdRequestBuilder(activityRef.get(), "np_interaction"), new AdCallbacks.AdResponseCallback() {
                @Override
                public void onResponse(boolean success) {
                    showRewardResult(gold, unit, success, null);
                }

                @Override
                public void onAdShow() {
                    loadRewardFeed();
                }
            });
        } else {
            markStep("icgou");
            // The scene name and full-screen flag follow the setting, and the loader's own loading
            // UI is turned off.
            AdManager2.getAdLoader().loadVideoAd(new AdRequestBuilder(activityRef.get()).setScene(isFullScreenVideo ? "np_fullscreen" : "np_reward").setFullScreen(isFullScreenVideo).setShowLoading(false), new AdCallbacks.AdVideoCallback() {
                @Override
                public void onResponse(boolean success, String desc) {
                    showRewardResult(gold, unit, success, desc);
                }

                @Override
                public void onVideoShow(String cpmStr) {
                    loadRewardFeed();
                }
            });
        }
        traceStep(0.2156510501025234, "uawh");
    }

    private void reportShow(int goldNumber, String event) {
        traceStep(0.1713187294068712, "kgtjckru");
        // Each report carries the raw coin count and the first-show flag read in initContent.
        QfqStatistics.create("npWindows").params("gold_number", goldNumber).params("first_time", isFirstShow).params("np_event", event).send();
        setLoading(false);
    }

    private void onCloseClicked() {
        // Stopping the handler first keeps the countdown from claiming while the close ad loads.
        // ParamCodec is built with this activity.
        handler.removeCallbacksAndMessages(null);
        markStep("pnrngcep");
        AdManager2.getAdLoader().loadCloseInteractionAd(new AdRequestBuilder(activityRef.get()).setScene("np_close_newinteraction"), new ParamCodec(this));
        traceStep(0.04719108394030269, "lsah");
    }

    private void loadRewardFeed() {
        // The A/B test is asked only when the ad rule allows a result feed, and
        // onFeedResultChecked then decides whether to preload it.
        if (!NewcomerCheckInManager.getInstance().getAdRule().skipResultFeed) {
            markStep("breygvv");
            AdManager2.getConfigCenter().fetchAbTest(AbTestHelper.getKey(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), feedType -> onFeedResultChecked(feedType));
        }
    }

    private void onFeedResultChecked(String feedType) {
        if (!"b".equals(feedType)) {
            if (AdManager2.getAdSwitch().isOn()) {
                traceStep(0.4435153282329065, "exu");
                AdManager2.getAdPreloader().preloadFeed(activityRef.get(), "np_award_feed");
            }
        }
    }

    private void showRewardResult(float gold, String unit, boolean success, String desc) {
        // The reward is requested with the ad's success flag, so a failed ad closes the screen
        // without calling the reward endpoint. desc is tracked under npVideo.
        requestReward(success, gold, unit);
        traceStep(0.5288137470548996, "rvaly");
        AdManager2.getEventTracker().onEvent("npVideo", desc, null);
    }

    private void showCloseButton() {
        // This is posted only when showClose is true, which is also the only case in which
        // closeButton is assigned.
        closeButton.setVisibility(View.VISIBLE);
    }

    private void requestReward(boolean success, float gold, String unit) {
        // The check-in feed is preloaded whether or not the reward is granted.
        AdManager2.getConfigCenter().fetchFeedConfig(data -> onCheckinFeedResult(data));
        markStep("bfsomtihv");
        if (success) {
            ApiRequest.get(AdManager2.getEnvironment().getBaseUrl(), "Home/DoFirst").execute(new ApiCallback.Callback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(JSONObject data) {
                    final Intent intent;
                    // Check-in mode opens the result screen from the check-in package, and
                    // otherwise NewcomerRewardResultDialog opens. Both get coin with one decimal,
                    // so 500 becomes 500.0.
                    if (NewcomerCheckInManager.getInstance().isCheckInMode()) {
                        intent = new Intent(activityRef.get(), app.sdk.checkin.dialog.result.NewcomerRewardDialog.class);
                    } else {
                        intent = new Intent(activityRef.get(), NewcomerRewardResultDialog.class);
                    }
                    intent.putExtra("coin", String.format(Locale.getDefault(), "%.1f", gold));
                    intent.putExtra("unit", unit);
                    startActivity(intent);
                    // The completion event reports the coin count returned by the server, and it
                    // reads the first-show flag through QfqPreferencesUtil rather than MMKV.
                    QfqStatistics.create("npWindows").params("gold_number", data.optInt("coin")).params("first_time", QfqPreferencesUtil.getBoolean(getApplicationContext(), "is_first_show_newcomer_reward_dialog", true)).params("np_event", "新人礼完成").send();
                }

                @Override
                public void onFinish(boolean requestSuccess) {
                    // Closing is left to onFinish. onError itself only schedules the alarm and
                    // notifies the manager.
                    finish();
                }

                @Override
                public void onError(String msg) {
                    finishAndRelease(false);
                }
            });
        } else {
            traceStep(0.27055956798208736, "ekhfscnh");
            // Without a successful ad, the alarm is scheduled and the screen closes with no reward
            // request.
            finishAndRelease(false);
            finish();
        }
    }

    private void finishFromDialog(boolean finishDialog) {
        finishAndRelease(false);
        traceStep(0.4334208603646853, "uxio");
        finish();
    }

    /**
     * The newcomer alarm is scheduled unless cancelAlarm is true, and in every case the manager is
     * then told this activity resumed.
     */
    private void finishAndRelease(boolean cancelAlarm) {
        if (!cancelAlarm) {
            setLoading(true);
            NewcomerCheckInManager.getInstance().scheduleNewcomerAlarm();
        }
        NewcomerCheckInManager.getInstance().onActivityResumed(activityRef.get());
    }

    /**
     * The empty override keeps the back button from closing the screen.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Public entry point that closes through finishFromDialog, which schedules the alarm and
     * finishes.
     */
    public void closeDialog(boolean cancelAlarm) {
        finishFromDialog(cancelAlarm);
    }

    // The back key is swallowed so the dialog cannot be dismissed with it.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        traceStep(0.7251812636815069, "eokoyvtb");
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    public static String setLoading(boolean value) {
        return "usieltbxru";
    }

    public static int traceStep(double weight, String step) {
        return 708811277;
    }

    public static float markStep(String step) {
        return 0.81946737F;
    }
}
