/*
 * Shows a one-time, two-step guide screen that returns result code 1000 when the user completes it
 * or a countdown runs out. The static launchers read a preference flag and start the screen only
 * while that flag isn't 1. initContent writes the flag as soon as the screen is built. The first
 * button may request an A/B test, and its answer either reveals the second step or finishes the
 * screen. Step two may start a 5-second countdown that updates the tip text each second; onPause
 * cancels the timer and onResume rebuilds it from the time left.
 */
package app.dialer.guide.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ui.base2.BaseActivity2;

import app.analytics2.Registry;

import cn.app_dialer.library.R;

import admanager.AdManager2;

import app.config.AdConfig2;

import adsettings.AdSettings;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class DetailGuideActivity extends BaseActivity2 {

    private static final String SHOW_VIDEO_RING_DETAIL_GUIDE = "show_video_ring_detail_guide";

    private TextView skipView;
    private TextView tipsView;

    private String hintText;
    private CountDownTimer countDownTimer;
    /**
     * Remaining countdown time in milliseconds. Zero means step two never armed a timer, so
     * onResume starts one only after updateSkipVisibility has set this value.
     */
    private long countdownMillis = 0L;

    /**
     * Returns false when it launches the guide and true when the flag already equals 1. Any other
     * stored value, including the default 0, launches it.
     */
    public static boolean launchIfFirstTime(Activity activity, int requestCode) {
        int value = QfqPreferencesUtil.getInt(activity, SHOW_VIDEO_RING_DETAIL_GUIDE, 0);
        if (value != 1) {
            activity.startActivityForResult(new Intent(activity, DetailGuideActivity.class), requestCode);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return false;
        }
        return true;
    }

    /**
     * Same flag check as launchIfFirstTime, but the result is delivered to the fragment and no
     * fade transition is set.
     */
    public static boolean launchFromFragment(Fragment fragment, int requestCode) {
        if (QfqPreferencesUtil.getInt(fragment.getContext(), SHOW_VIDEO_RING_DETAIL_GUIDE, 0) != 1) {
            fragment.startActivityForResult(new Intent(fragment.getContext(), DetailGuideActivity.class), requestCode);
            return false;
        }
        return true;
    }

    public DetailGuideActivity() {
        hintText = "点击下方按钮，设为来电秀吧";
    }

    private void updateSkipVisibility() {
        // The countdown runs and skip stays hidden only when both Registry's bridge and AdSettings
        // are enabled. Otherwise skip shows at once and no timer runs.
        if (Registry.getBridge().isEnabled()) {
            if (AdSettings.getInstance().isEnabled()) {
                countdownMillis = 5000;
                startCountdown();
                skipView.setVisibility(View.INVISIBLE);
            } else {
                skipView.setVisibility(View.VISIBLE);
            }
        } else {
            skipView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int code, KeyEvent event) {
        // Back is swallowed here and in onBackPressed, so the screen closes only through its
        // buttons or the countdown.
        if (code == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(code, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pause at 3200 ms left rebuilds the timer with 3200 ms instead of restarting from 5000.
        if (countdownMillis > 0) {
            startCountdown();
        }
    }

    private void startCountdown() {
        countDownTimer = new CountDownTimer(countdownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownMillis = millisUntilFinished;
                // Shows whole seconds rounded up: with 4300 ms left, 4300 / 1000 + 1 gives "5s".
                tipsView.setText(hintText + "(" + (countdownMillis / 1000 + 1) + "s)");
            }

            @Override
            public void onFinish() {
                setResultAndFinish();
            }
        };
        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    private void onFirstButtonClick() {
        if (AdConfig2.enabled) {
            AdManager2.getInstance().requestAbTest("ABTEST_4_SHOW_DIALER_DETAIL_GUIDE", 
                s -> onAbTestResult(s));
        } else {
            finish();
        }
    }

    private void onAbTestResult(String result) {
        // A null or empty answer is treated like "twoPages" and moves to step two. Any other value
        // finishes immediately with result 1000.
        if (TextUtils.isEmpty(result) || "twoPages".equals(result)) {
            findViewById(R.id.step_1).setVisibility(View.GONE);
            findViewById(R.id.step_2).setVisibility(View.VISIBLE);
            updateSkipVisibility();
        } else {
            setResultAndFinish();
        }
    }

    private void onSecondButtonClick() {
        setResultAndFinish();
    }

    private void onSkipButtonClick() {
        finish();
    }

    private void setResultAndFinish() {
        // Skip, and the first button while AdConfig2 is disabled, call finish without this, so the
        // caller gets the activity's default canceled result.
        setResult(1000);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_call_show_activity_show_detail_guide;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        skipView = findViewById(R.id.tv_skip);

        tipsView = findViewById(R.id.tv_tips);

        // The flag is stored before any button is pressed, so a guide that is skipped or closed
        // still won't be launched again.
        QfqPreferencesUtil.putInt(getApplicationContext(), SHOW_VIDEO_RING_DETAIL_GUIDE, 1);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn01), () -> onFirstButtonClick());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn02), () -> onSecondButtonClick());
        QfqFunctionUtil.setClickEvent(skipView, () -> onSkipButtonClick());
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
