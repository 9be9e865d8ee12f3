/*
 * An abstract base activity for the round red-packet reward dialog. onCreate admits one instance
 * at a time through a static flag. initContent then reads the launch extras into fields, and
 * subclasses use those fields when building the dialog. sendStatistics reports a click event,
 * using counts parsed from a per-day string stored in MMKV. submitReward passes the outcome to
 * RoundRedPacketManager.finishRound and is the only code that clears the flag.
 */
package clib.core.video.round_redpacket.widget.round_redpacket.base_abstract;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;

import com.tencent.mmkv.MMKV;

import annotation.ActivityResultAnnotation;

import app.util8.DateUtils2;
import util.ToastUtils2;

import app.redpacket.RoundRedPacketManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base2.BaseActivity2;

/**
 * Only one reward dialog is open at a time. The static flag is set on create and cleared only in
 * submitReward, so every later new instance closes itself until a reward is submitted.
 */
public abstract class BaseRoundRedPacketRewardDialog extends BaseActivity2 {

    /**
     * Static, so it is shared by every instance and still holds after the open dialog is destroyed
     * without submitting.
     */
    private static boolean showing;
    /**
     * The raw extra, passed unchanged to finishRound; speedUp only records whether it is
     * non-empty.
     */
    private String speedup;
    public int anchorX;
    public int anchorY;
    public boolean speedUp;
    public boolean myClicked;
    public String today;
    public int largeTimes;
    public int smallTimes;
    /**
     * Starts true and is passed to finishRound; no code in this class changes it.
     */
    public boolean active = true;
    /**
     * Written by startLightAnimation and not read anywhere in this class.
     */
    public int count;

    public static boolean isShowing() {
        return showing;
    }

    @Override
    public void onCreate(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A duplicate finishes without touching the flag, which still belongs to the open
        // instance. An instance recreated from saved state is the open dialog and stays.
        if (showing && savedInstanceState == null) {
            finish();
            return;
        }
        showing = true;
    }

    public void showErrorAndFinish(String message) {
        ToastUtils2.show(message);
        // Submitting before finishing clears the static flag, so the next reward dialog can open.
        submitReward(false);
        finish();
    }

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        readIntent();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_tip), () -> ToastUtils2.show("仅显示极速提现所需的转圈红包数"));
    }

    public void readIntent() {
        if (getIntent() != null) {
            speedup = getIntent().getStringExtra("speedup");
            myClicked = getIntent().getBooleanExtra("myClicked", false);
            int[] loc = getIntent().getIntArrayExtra("animAnchorLocation");
            // Without the extra, the anchors keep their defaults of 0; a one-element array such as
            // {120} gives anchorX 120 and anchorY 0.
            if (loc != null) {
                anchorX = loc.length > 0 ? loc[0] : 0;
                anchorY = loc.length > 1 ? loc[1] : 0;
            }
        }
        // Runs even with no intent, leaving speedUp false; a missing extra reads as null, which
        // isEmpty treats as empty.
        speedUp = !TextUtils.isEmpty(speedup);
    }

    public void startLightAnimation(int offsetWidth) {
        this.count = offsetWidth;
        // Turns once around the view's centre every 2500 ms at constant speed and repeats without
        // end.
        Animation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(2500);
        rotate.setFillAfter(true);
        rotate.setRepeatMode(Animation.RESTART);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(Animation.INFINITE);
        findViewById(R.id.iv_light).startAnimation(rotate);
    }

    public void submitReward(boolean small) {
        RoundRedPacketManager.getInstance().finishRound(small, active, speedup);
        showing = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_round_redpacket_reward;
    }

    @Override
    public boolean isBackAllowed() {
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

    public void sendStatistics(boolean lessReward, boolean successFail) {
        // The stored value has today's date text removed before it is split. For example, the date
        // followed by "3,1" becomes "3,1", which gives largeTimes 3 and smallTimes 1. An empty
        // stored value splits into one element, so both counts keep their earlier values, which
        // are 0 on a new instance.
        today = DateUtils2.getNowFormatted("yyyy-MM-dd");
        String[] split = null;
        if (speedUp) {
            String s = MMKV.defaultMMKV().decodeString("daily_round_redpacket_speedup_reward_clicked_time", "");
            s = s.replace(today, "");
            split = s.split(",");
        } else {
            String s = MMKV.defaultMMKV().decodeString("daily_round_redpacket_reward_clicked_time", "");
            s = s.replace(today, "");
            split = s.split(",");
        }
        if (split != null && split.length > 1) {
            try {
                largeTimes = Integer.valueOf(split[0]);
                smallTimes = Integer.valueOf(split[1]);
            } catch (Exception e) {
                // malformed stored value: keep the counts parsed so far
            }
        }
        // The three text values are chosen by the speedUp, lessReward and myClicked flags, and
        // successFail is sent as a boolean.
        QfqStatistics.create("smallvideo_circle_click")
                .params("smallvideo_circle_type", speedUp ? "加速转圈红包" : "普通转圈红包")
                .params("smallvideo_circle_event", lessReward ? "大额红包" : "小额红包")
                .params("smallvideo_circle_opentype", myClicked ? "自动打开" : "手动点击")
                .params("smallvideo_circle_misdirection", successFail)
                .params("smallvideo_circle_large_times", largeTimes)
                .params("smallvideo_circle_small_times", smallTimes)
                .send();
    }
}
