/*
 * Shows the sign-in success screen with the coin amount passed as rewardCoin and closes from its
 * button. Unless the drama_daysign_interaction ad group is ignored, closing goes through an
 * interstitial ad of that group.
 */
package app.drama.mission.ui;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.widget.sdk.R;

import java.util.Locale;

import sdk.AdManager2;

import app.ads3.AdEventListener;

import app.ads6.AdRequestBuilder;

import annotations.ActivityResultAnnotation;

import vch.qqf.common.ad.AdManager;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base2.BaseActivity2;

public class SignInRewardActivity extends BaseActivity2 {

    /**
     * Set on the first button click, so later clicks return early and start no second ad or
     * finish.
     */
    private boolean isClicked;

    @Override
    public int getLayoutId() {
        return com.drama.gatherforgood.R.layout.activity_drama_mission_reward_result;
    }


    @Override
    public boolean isStatusBarPaddingEnabled() {
        return false;
    }

    /**
     * Back is refused, which leaves the button as the user's exit.
     */
    @Override
    public boolean isBackAllowed() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    /**
     * 初始化内容
     */
    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        this.setTextViewText(R.id.tv_title, "签到成功");
        // Locale.ENGLISH keeps ASCII digits, so rewardCoin 50 shows +50 and a missing extra shows
        // +0.
        this.setTextViewText(cn.app_dialer.library.R.id.tv_coin, String.format(Locale.ENGLISH, "+%d", getIntent().getIntExtra("rewardCoin", 0)));
        if (!AdManager.getInstance().isIgnoreAd("drama_daysign_interaction")) {
            // Preloads the same ad group the button later requests, and only when that group is
            // not ignored.
            AdManager2.getAdPreloader().preload(this.activityRef.get(), "drama_daysign_interaction");
        }
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> {
            if (isClicked) {
                return;
            }

            isClicked = true;
            if (AdManager.getInstance().isIgnoreAd("drama_daysign_interaction")) {
                this.finish();
            } else {
                AdManager2.getAdLoader().loadInterstitial(new AdRequestBuilder(this.activityRef.get()).setGroup("drama_daysign_interaction"), new AdEventListener(this));
            }
        });
    }

    /**
     * Public close entry that takes a success flag; the screen finishes whatever the flag's value.
     */
    public void finishWithResult(boolean success) {
        this.closeSelf(success);
    }

    private void closeSelf(boolean success) {
        // 关闭窗口
        this.finish();
    }

}
