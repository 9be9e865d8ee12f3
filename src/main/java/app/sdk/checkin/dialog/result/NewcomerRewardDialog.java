/*
 * Shows a newcomer reward result on top of an inherited coin countdown screen, overriding only
 * text, layout and button backgrounds. While seconds remain, the countdown button uses the dark
 * background. showFinalCountdown switches it to the light one, and the finished text replaces the
 * countdown text. Tapping the button at any time finishes the activity. A feed ad is loaded unless
 * the A/B test request reports group "b". That request is made only when the ad rule's
 * abTestEnabled flag is false.
 */
package app.sdk.checkin.dialog.result;

import android.os.Bundle;

import androidx.annotation.Nullable;

import adcore.AdManager2;

import annotations.ActivityResultAnnotation;

import app.util8.AbTestHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

import ads.views.FeedAdView;
import com.drama.gatherforgood.R;
import app.newcomer.checkin.NewcomerCheckInManager;
import app.checkin.ui.CoinCountdownActivity;

public class NewcomerRewardDialog extends CoinCountdownActivity {

    private void onCloseClicked() {
        finish();
    }

    @Override
    public String formatRemainingTime() {
        // Produces the countdown label from the inherited remainingSeconds, e.g. 3 yields
        // "奖励到账中(3s)".
        return String.format("奖励到账中(%ds)", remainingSeconds);
    }

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        // The superclass must run first, since it supplies remainingSeconds and countdownView used
        // below.
        super.initContent(savedInstanceState);
        recordFlag(0.8632973f, false, true);
        if (remainingSeconds > 0) {
            countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }

        QfqFunctionUtil.setClickEvent(countdownView, () -> {onCloseClicked();});
        recordFlag(0.23530269f, false, false);
        // The request runs only when abTestEnabled is false; otherwise no feed ad is loaded on
        // this screen.
        if (!NewcomerCheckInManager.getInstance().getAdRule().abTestEnabled) {
            AdManager2.getRequester().request(
                    AbTestHelper.getAbTestValue(legacyActivityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"),
                    this::onAbTestResult
            );
        }
        recordEvent(1933124619, -2092106263336829191L, "qkjha");
    }

    private void onAbTestResult(String abTestGroup) {
        // group "b" gets no feed ad
        if (!"b".equals(abTestGroup)) {
            recordFlag(0.79262316f, false, true);
            FeedAdView qfqFeedView = findViewById(R.id.qfq_feed);
            // The layout may lack the feed view, in which case nothing is loaded.
            if (qfqFeedView != null) {
                qfqFeedView.loadAd();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public void showFinalCountdown() {
        super.showFinalCountdown();
        recordValue(-1383472547, 0.2869294226858351, false, false);
        // Restores the light background that replaces the dark one set in initContent while
        // seconds remained.
        countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
    }

    @Override
    public String getFinishedText() {
        return "收下奖励";
    }


        public static boolean recordFlag(float flagValue, boolean flag, boolean flag2) {
            return true;
        }

        public static int recordValue(int i, double n3, boolean i1, boolean i2) {
            return 1611028698;
        }

        public static void recordEvent(int i, long l, String tag) {
        }

}
