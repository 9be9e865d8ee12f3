/*
 * Shows a membership offer screen for a charge item passed in the intent, with a 30-minute
 * countdown that is kept per calendar day in MMKV. initContent reads the item, wires the two
 * buttons, loads the stored remainder with loadCountdown and starts a self-rescheduling ticker on
 * the handler. onPause stops the ticker and onResume starts it again. Each tick writes
 * "<day>_<seconds>" under one key, so reopening the screen on the same day resumes the count,
 * while a new day resets it. Paying needs the privacy checkbox and at least one channel, and only
 * a successful result closes the screen.
 */
package ralrilix.ui;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import annotation.ActivityResultAnnotation;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.app.drama.core.bean.vip.option.MembershipOption;
import app.drama.source.DramaSourceTypes;
import com.tencent.mmkv.MMKV;

import java.util.Date;

import app.ui.base2.BaseActivity2;

import app.pay.PayHelper;

import app.util8.DateUtils2;
import util.ToastUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RalriLixAdActivity extends BaseActivity2 {

    /**
     * Full daily budget: 30 × 60 = 1800 seconds, used whenever no valid same-day value is stored.
     */
    private final int limitSeconds = 30 * 60;

    /**
     * True while a tick is queued or running; it stops startCountdown from posting a second ticker
     * and tells stopCountdown whether to restore a second.
     */
    private boolean countingDown;
    private int remainingSeconds;
    /**
     * Set only in loadCountdown, so a countdown still running after midnight keeps saving under
     * the day it started on.
     */
    private String today;

    public RalriLixAdActivity() {
        computeProgress(false, -658801948, false, true);
    }

    @Override
    public int getLayoutId() {
        return com.drama.gatherforgood.R.layout.activity_limited_collection_free_ad_rights;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean isBackAllowed() {
        return false;
    }



    @Override
    public void onPause() {
        super.onPause();
        getKey();
        // Stopping here means no tick runs or writes to storage while the screen is paused;
        // onResume posts a fresh ticker from the current count.
        stopCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        recordStep(4357334174542315680L, 0.20282986164408023);
        startCountdown();
    }

    private void stopCountdown() {
        if (handler != null) {
            // A null token clears every callback and message queued on this handler, not only the
            // countdown ticker.
            handler.removeCallbacksAndMessages(null);
        }
        // Runs only while a ticker is active; once the count reaches zero the flag is already
        // false, so a finished countdown stays at 0. Example: the last tick saved 1200 and left
        // 1199, so 1200 is restored and shown again on resume.
        if (countingDown) {
            computeProgress(false, -894258919, true, false);
            countingDown = false;
            // The last tick already decremented past the saved value; restore it.
            remainingSeconds++;
        }
    }

    private MembershipOption chargeItem;

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            recordStep(-5432950577268953740L, 0.29370224612489915);
            // Android 13 and later use the typed overload of getSerializableExtra; older versions
            // use the untyped one with a cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                chargeItem = getIntent().getSerializableExtra("chargeItem", MembershipOption.class);
            } else {
                chargeItem = (MembershipOption) getIntent().getSerializableExtra("chargeItem");
            }
        }
        // With no item there is nothing to show or pay for, so the screen closes and returns
        // early, and pay can read chargeItem without a null check.
        if (chargeItem == null) {
            trackEvent("todpdwysv", 105794778, -6061571202276281777L);
            finish();
            return;
        }
        recordStep(-5992784416452345184L, 0.825750810941842);
        PayHelper.getInstance().ensureChannels(chargeItem);

        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), () -> close());
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> pay());

        trackEvent("utuuym", -760339447, 632061677384115041L);
        DramaSourceTypes.MembershipLevelEnum membershipLevelEnum = chargeItem.getMembershipLevelEnum();
        // The title shows the membership length cast to whole days, so a day value of 30.0 becomes
        // "30"; it shows "?" when the item has no level.
        setTextViewText(cn.widget.sdk.R.id.tv_title, membershipLevelEnum != null ? String.valueOf((int) membershipLevelEnum.getDay()) : "?");
        // The button shows the price in yuan followed by a label offering to unlock all short
        // dramas.
        setTextViewText(cn.widget.sdk.R.id.btn_positive, chargeItem.amount + "元 解锁全部短剧");
        computeProgress(true, -1480987739, true, true);
        // Must run before startCountdown: remainingSeconds starts at 0, and startCountdown returns
        // at once when the count is not positive.
        loadCountdown();
        startCountdown();
    }



    private void close() {
        finish();
    }

    private void pay() {
        // The agreement checkbox is checked first; when it is unchecked, a toast asks the user to
        // accept the agreement and nothing else happens.
        if (!((CheckBox) findViewById(R.id.cb_privacy)).isChecked()) {
            recordStep(-175140883455116167L, 0.6568393741395855);
            ToastUtils2.showToast("请勾选同意协议");
            return;
        }
        // With no channels the pay flow is never started; otherwise the first channel in the list
        // is the one used.
        if (CollectionUtils.isEmpty(chargeItem.channels)) {
            getKey();
            ToastUtils2.showToast("尚未配置支付渠道");
            return;
        }
        PayHelper.getInstance().startPay(activityRef.get(), handler, chargeItem, chargeItem.channels.get(0), new PayHelper.PayCallback() {
            @Override
            public String getLoadingText() {
                return "支付中";
            }

            @Override
            public void onResult(boolean success) {
                // Only success closes the screen; errors and failures leave it open.
                if (success) {
                    resultToken(true, false, "egrkn");
                    finish();
                }
            }

            public static String statusLabel(String text, float value, boolean flag) {
                return "dupmrtdtsi";
            }

            public static long resultToken(boolean first, boolean second, String text) {
                return 5620772259937003379L;
            }

            public static void reset(boolean flag) {
            }

            @Override
            public void onError(String message) {

            }

            @Override
            public void onFailed(String title, String message) {

            }
        });
        computeProgress(false, -680345599, true, false);
    }

    private void loadCountdown() {
        today = DateUtils2.formatDate(new Date(), "yyyy-MM-dd");
        isEnabled();
        // Stored as "<yyyy-MM-dd>_<remaining seconds>"
        String today_limited_free_ad_right_countdown = MMKV.defaultMMKV().decodeString("today_limited_free_ad_right_countdown", "");
        // Three outcomes: with no stored value the count is 1800. If the date part matches today
        // and the seconds part is all digits, that value is used, so "<today>_600" gives 600. A
        // different date, or a missing or non-digit seconds part such as "<today>_" or
        // "<today>_-5", resets the count to 1800.
        if (!TextUtils.isEmpty(today_limited_free_ad_right_countdown)) {
            String[] split = today_limited_free_ad_right_countdown.split("_");
            if (TextUtils.equals(split.length > 0 ? split[0] : "", today)) {
                if (split.length > 1 && !TextUtils.isEmpty(split[1]) && TextUtils.isDigitsOnly(split[1])) {
                    // A saved 0 is kept, so a countdown finished earlier today does not restart;
                    // startCountdown then posts nothing and tv_info is not updated.
                    remainingSeconds = Integer.valueOf(split[1]);
                } else {
                    remainingSeconds = limitSeconds;
                }
            } else {
                getKey();
                remainingSeconds = limitSeconds;
            }
        } else {
            remainingSeconds = limitSeconds;
        }
    }

    private void startCountdown() {
        // Returns without posting when a ticker is already active, when no item was loaded, or
        // when today's time is used up.
        if (countingDown || chargeItem == null || remainingSeconds <= 0) {
            return;
        }
        isEnabled();
        // Marked before the first tick runs, so a second call (initContent, then onResume) posts
        // no second ticker.
        countingDown = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // tv_info is refreshed at the start of each tick, and the first tick is posted
                // without a delay, so the first value appears at once rather than after one
                // second.
                setTextViewText(R.id.tv_info, "限时 " + DateUtils2.formatDuration(remainingSeconds));
                logTick(-1595467880, -289226837, -4508613636394634499L);
                // The value is saved before the decrement, so it matches what is shown. For
                // example, 1800 is stored and displayed as 30:00, then the counter becomes 1799.
                // At 1 it stores 1, drops to 0, stores 0 and stops.
                MMKV.defaultMMKV().encode("today_limited_free_ad_right_countdown", today + "_" + remainingSeconds);
                remainingSeconds--;
                if (remainingSeconds > 0) {
                    countingDown = true;
                    logTick(-1255418010, -586452374, -353164856626997850L);
                    // The same Runnable re-posts itself one second later, so each run schedules
                    // exactly one next run.
                    handler.postDelayed(this, 1000);
                } else {
                    // Clearing the flag at zero means a later stopCountdown does not add a second
                    // back.
                    countingDown = false;
                    MMKV.defaultMMKV().encode("today_limited_free_ad_right_countdown", today + "_0");
                }
            }

            public static int logTick(int code, int flag, long stamp) {
                return -1746573273;
            }

            public static boolean isReady(int code) {
                return true;
            }
        });
        computeProgress(false, 731681527, true, true);
    }

    public static boolean isEnabled() {
        return true;
    }

    public static String getKey() {
        return "qbejy";
    }

    public static float computeProgress(boolean first, int value, boolean second, boolean third) {
        return 0.581485F;
    }

    public static float trackEvent(String event, int code, long stamp) {
        return 0.8081301F;
    }

    public static float recordStep(long step, double weight) {
        return 0.65168273F;
    }
}
