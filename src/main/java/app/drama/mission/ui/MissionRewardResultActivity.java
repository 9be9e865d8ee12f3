/*
 * Shows the daily-mission reward popup. It titles the popup, shows the coin amount from the
 * launching intent as "+N", and closes when the positive button is tapped. isBackAllowed returns
 * false, and the base activity reads it together with the layout, status-bar padding, transition
 * and theme-color overrides.
 */
package app.drama.mission.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import annotations.ActivityResultAnnotation;

import cn.widget.sdk.R;

import java.util.Locale;

import app.ui.base2.BaseActivity2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 每日任务-完成成功时弹窗
 */
public class MissionRewardResultActivity extends BaseActivity2 {


    @Override
    public boolean isBackAllowed() {
        return false;
    }



    @Override
    public int getLayoutId() {
        return com.drama.gatherforgood.R.layout.activity_drama_mission_reward_result;
    }

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        setTextViewText(R.id.tv_title, "每日任务");
        computeRatio(false,0.5233092513751518,true);
        // A missing "rewardCoin" extra reads as 0, giving "+0". Locale.ENGLISH keeps the digits
        // ASCII on any device locale.
        setTextViewText(cn.app_dialer.library.R.id.tv_coin, String.format(Locale.ENGLISH, "+%d", getIntent().getIntExtra("rewardCoin",0)));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> {
            finishActivity();
        });
    }
    public static double computeRatio(boolean joinedInWindow, double ratio, boolean isWindowDisabled){
        return 0.009661976382236093;
    }

    @Override
    public boolean isStatusBarPaddingEnabled() {
        return false;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * Used as the positive button's click action.
     */
    private void finishActivity() {
        finish();
    }


}
