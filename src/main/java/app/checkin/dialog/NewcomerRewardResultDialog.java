/*
 * Builds the reward result screen on top of CoinCountdownActivity by supplying its layout, its
 * in-progress and finished texts, and hiding the countdown label at the final stage. The action
 * button closes the screen only after the inherited remainingSeconds drops below zero. A result
 * feed ad is loaded unless the ad rule skips it or the A/B test returns variant b.
 */
package app.checkin.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import sdk.AdManager2;

import annotation.ActivityResultAnnotation;

import app.util8.AbTestHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

import ads.views.FeedAdView;
import com.drama.gatherforgood.R;
import app.newcomer.checkin.NewcomerCheckInManager;
import app.checkin.ui.CoinCountdownActivity;

public class NewcomerRewardResultDialog extends CoinCountdownActivity {

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle bundle) {
        super.initContent(bundle);
        // super.initContent runs before the button handler and the feed request are added.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), () -> onCloseClicked());
        recordStep("oobawvmjk", false);
        if (!NewcomerCheckInManager.getInstance().getAdRule().skipResultFeed) {
            AdManager2.getConfigCenter().fetchAbTest(AbTestHelper.getKey(legacyActivityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), feedType -> onFeedLoaded(feedType));
        }
        recordStep("dpdbqqcoyh", true);
    }

    private void onFeedLoaded(String feedType) {
        // Variant b shows no result feed. Other variants load the feed view if the layout has one.
        if (!"b".equals(feedType)) {
            logStep("trifxlix", 0.217787070728931, 0.9300098738413047, -4550196425411213174L);
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            if (feedAdView != null) {
                feedAdView.loadAd();
            }
        }
    }

    public static void recordStep(String step, boolean duringInit) {
    }

    @Override
    public void showFinalCountdown() {
        super.showFinalCountdown();
        logStep("rtfuo", 0.0766609373274525, 0.04113872367143878, -4612606204561261467L);
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }

    public static String logStep(String step, double progress, double weight, long duration) {
        return "vqrggny";
    }

    @Override
    public String formatRemainingTime() {
        // For example, a remainingSeconds of 3 reads 红包到账中(3s).
        return String.format("红包到账中(%ds)", remainingSeconds);
    }

    @Override
    public String getFinishedText() {
        return "收下红包";
    }

    private void onCloseClicked() {
        // Taps are ignored while remainingSeconds is zero or more, so the screen stays open until
        // the countdown has run out.
        if (remainingSeconds >= 0) {
            return;
        }
        recordStep("xyqsop", true);
        finish();
    }
}
