/*
 * Shows a newcomer reward dialog for the first-reward amount from the check-in configuration and
 * hands the outcome back to the caller through setResult. Taking the reward returns count and
 * unit; closing returns a reject flag. The pulsing action button, or a per-second countdown when
 * auto-get is enabled, leads to finishWithReward, while the close button leads to rejectReward.
 * Each display and each take logs an "npWindows" event that carries whether this is the first
 * display, a value read once from preferences. The screen also fills a feed ad container and
 * preloads either a fullscreen or a rewarded video ad, and it swallows Back so the dialog can only
 * be left through its buttons.
 */
package app.reward3;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.util.AdCacheUtil;
import app.util.StatusBarUtils;

import ad.reward.BaseAdListener;

import app.feed.UserCenter;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

import ad.manager.AdLoaderManager;
import app.game.CheckinConfig;
import com.drama.gatherforgood.R;

public class NewcomerRewardActivity extends AppCompatActivity {

    /**
     * Read with a default of true and then written false, so first_time is true only on the first
     * display after the preference is cleared.
     */
    private static final String firstShowKey = "is_first_show_newcomer_reward_dialog";

    private boolean isFirstShow;
    private TextView actionText;
    private final Handler handler = new Handler();
    private CheckinConfig rewardConfig;
    private ViewGroup adContainer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_newcomer_reward);

        rewardConfig = (CheckinConfig) UserCenter.getInstance().getEventLiveData().getValue();
        if (rewardConfig == null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        // Read before the write below, so isFirstShow keeps the first value for every event this
        // instance sends.
        isFirstShow = QfqPreferencesUtil.getBoolean(this, firstShowKey, true);
        if (isFirstShow) {
            QfqPreferencesUtil.putBoolean(this, firstShowKey, false);
        }

        trackReward(rewardConfig.getFirstReward(), "新人礼弹窗展示");

        adContainer = findViewById(R.id.ad_container);
        AdLoaderManager.loadFeedWithGroup(this, adContainer, "np_feed", new BaseAdListener() {
            @Override
            public void onAdShow() {
                // The white background is applied only once an ad actually shows, so an empty
                // container stays without it.
                adContainer.setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
            }
        });

        TextView tv_content = findViewById(R.id.tv_content);
        int moneyNum = rewardConfig.getFirstReward();
        float showMoney;
        String showUnit;

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Amounts above 10000 are shown in yuan with one decimal, so 25000 becomes "2.5元". An
        // amount of 10000 or less is shown as coins, so 10000 becomes "10000金币". Locale.ENGLISH
        // keeps the decimal point a dot.
        if (moneyNum > 10000) {
            showMoney = moneyNum / 10000f;
            showUnit = "元";
            builder.append(String.format(Locale.ENGLISH, "%.1f", showMoney)).append(showUnit, new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            showMoney = moneyNum;
            showUnit = "金币";
            builder.append(String.format(Locale.getDefault(), "%d", (int) showMoney)).append(showUnit, new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tv_content.setText(builder);

        actionText = findViewById(R.id.tv_action);
        View ll_action = findViewById(R.id.ll_action);
        // The computed amount and unit are captured here and returned unchanged in the result
        // intent.
        QfqFunctionUtil.setClickEvent(ll_action, () -> claimReward(showMoney, showUnit));

        // 创建缩放动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1f, 1.1f,  // X轴缩放比例
                1f, 1.1f,  // Y轴缩放比例
                Animation.RELATIVE_TO_SELF, 0.5f,  // 缩放中心点X轴
                Animation.RELATIVE_TO_SELF, 0.5f   // 缩放中心点Y轴
        );
        scaleAnimation.setDuration(500);  // 动画时长500ms
        scaleAnimation.setFillAfter(true);  // 动画结束后保持状态
        scaleAnimation.setRepeatMode(Animation.REVERSE);  // 反向播放
        scaleAnimation.setRepeatCount(Animation.INFINITE);  // 无限循环
        ll_action.startAnimation(scaleAnimation);

        // The countdown starts from the configured number of seconds and claims the reward itself
        // when it reaches zero.
        if (rewardConfig.isAutoGetVideo()) {
            showCountdown(showMoney, showUnit, rewardConfig.getCountdown());
        }

        // Only one ad kind is preloaded: the fullscreen ad when the config asks for it, otherwise
        // the rewarded video.
        boolean isHasDialog = rewardConfig != null && rewardConfig.isShowFullScreenVideo();
        if (isHasDialog) {
            if (!AdCacheUtil.isFullscreenCached(this, "np_fullscreen")) {
                AdCacheUtil.preloadFullscreen(this, "np_fullscreen");
            }
        } else if (!AdCacheUtil.isVideoCached(this, "np_reward")) {
            AdCacheUtil.preloadVideo(this, "np_reward");
        }

        // When the close button is hidden and auto-get is off, the action button is the only way
        // out, since Back is consumed.
        findViewById(R.id.iv_close).setVisibility(rewardConfig.isNpCloseBtn ? View.VISIBLE : View.GONE);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::rejectReward);
    }

    private void finishWithReward(boolean isAuto, float rewardNum, String rewardUnit) {
        String eventType = "新人礼按钮点击";
        if (isAuto) {
            // The automatic path replaces the click label with a label decoded from a Base64 UTF-8
            // string.
            eventType = new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8);
        }
        trackReward(rewardConfig.getFirstReward(), eventType);

        Intent intent = new Intent();
        // The count travels as a float extra and the unit as a String extra.
        intent.putExtra("count", rewardNum);
        intent.putExtra("unit", rewardUnit);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    private void showCountdown(float rewardNum, String rewardUnit, int remainingSeconds) {
        // Each call shows the remaining seconds and posts itself with one less after 1000 ms. A
        // start of 3 shows 3s, 2s and 1s, then auto-claims about three seconds later.
        if (remainingSeconds == 0) {
            actionText.setText("领 取 奖 励");
            finishWithReward(true, rewardNum, rewardUnit);
            return;
        }
        actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", remainingSeconds));
        handler.postDelayed(() -> showCountdown(rewardNum, rewardUnit, remainingSeconds - 1), 1000);
    }

    private void claimReward(float rewardNum, String rewardUnit) {
        finishWithReward(false, rewardNum, rewardUnit);
    }

    private void rejectReward() {
        Intent intent = new Intent();
        // Rejection also uses RESULT_OK, so the caller tells the two outcomes apart by the reject
        // extra, not the result code.
        intent.putExtra("reject", true);
        setResult(RESULT_OK, intent);

        finish();
        overridePendingTransition(0, 0);
    }

    private void trackReward(int rewardAmount, String eventLabel) {
        QfqStatistics.create("npWindows").params("gold_number", rewardAmount).params("first_time", isFirstShow).params("np_event", eventLabel).send();
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Stops a running countdown so it cannot call finishWithReward after the activity is
            // destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled for this dialog
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the Back key so it never reaches the default handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Static accessor for the ad container. It returns null before onCreate runs, and also when
     * onCreate returned early because no config was present.
     */
    public static ViewGroup getAdContainer(NewcomerRewardActivity qfqNewcomerRewardActivity) {
        return qfqNewcomerRewardActivity.adContainer;
    }
}
