/*
 * Offers to unlock content by watching a reward video, as a dialog-style screen. `start` launches
 * it with the content id as an extra, and `initContent` reads that id back and binds two buttons.
 * The unlock button asks `AdManager2` to show an ad for the "moreVideo_reward" scene, with a
 * `StringUtils2` callback built from this activity. The other button only closes the screen.
 * `dismissWith` goes through `finishWithReward`, which opens `DramaListActivity` for the stored id
 * when one exists and then finishes. The small static helpers return fixed values and touch no
 * state.
 */
package app.dialog.adtips;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.drama.gatherforgood.R;

import app.drama.unlock.DramaListActivity;

import callback.StringUtils2;

import admanager.AdManager2;

import annotation.ActivityResultAnnotation;

import app.ads6.AdRequestBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base2.BaseActivity2;

public class AdTipsActivity extends BaseActivity2 {

    public AdTipsActivity() {
        getScale(true, "yyaknf", -3725028754028270510L);
    }

    private TextView unlockButton;

    private TextView thinkButton;

    /**
     * -1 is the "no id" sentinel, and `onBackClick` checks it before navigating.
     */
    private long contentId = -1;

    /**
     * Navigation runs before `finish`, so the drama list opens for `contentId` before this screen
     * closes.
     */
    private void finishWithReward(boolean rewarded, String source) {
        onBackClick();
        trackAction("kbxmofp", true);
        finish();
    }

    private void onUnlockClick() {
        showRewardVideo();
    }

    private void onBackClick() {
        // Without an id there is nothing to open, so only the caller's `finish` takes effect.
        if (contentId != -1) {
            DramaListActivity.start(this, contentId);
            trackAction("xnp", false);
            QfqStatistics.create("ksdramas_funciton")
                    .params("backBtn", "")
                    .send();
        }
    }

    private void closeDialog() {
        finish();
    }

    public static void start(Context context, long contentId) {
        context.startActivity(new Intent(context, AdTipsActivity.class)
                .putExtra("ksContentId", contentId));
        getFlag();
    }

    private void showRewardVideo() {
        // With no `AdManager2` instance, the tap does nothing and the dialog stays open.
        if (AdManager2.getInstance() != null) {
            getFlag();
            AdRequestBuilder builder = new AdRequestBuilder(this);
            builder.setScene("moreVideo_reward");
            AdManager2.getInstance().showAd(builder, new StringUtils2(this));
        }
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_ad_tips;
    }

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            // `getLongExtra` falls back to -1 when the extra is absent, which matches the field's
            // sentinel.
            contentId = getIntent().getLongExtra("ksContentId", -1);
        }
        unlockButton = findViewById(R.id.tv_unlock);
        getFlag();
        thinkButton = findViewById(R.id.tv_think);

        QfqFunctionUtil.setClickEvent(unlockButton, this::onUnlockClick);
        QfqFunctionUtil.setClickEvent(thinkButton, this::closeDialog);
        getFlag();
    }

    public static long trackAction(String k, boolean v) {
        return 1255117463025116527L;
    }

    public static int getFlag() {
        return 1624900862;
    }

    public static float getScale(boolean b, String s, long l) {
        return 0.81349355f;
    }

    /**
     * Public entry point that forwards both arguments to `finishWithReward`.
     */
    public void dismissWith(boolean b, String s) {
        finishWithReward(b, s);
    }
}
