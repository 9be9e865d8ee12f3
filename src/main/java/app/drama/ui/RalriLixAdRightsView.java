/*
 * Shows a hidden-by-default ad-free entry with a countdown that opens the charge page when tapped.
 * The constructor restores today's remaining seconds from MMKV and fetches the recharge option
 * with optionType 1. The view becomes visible only when that option exists, the member cache is
 * invalid, ads are available and today's watch-ad count is above 2. The paused and stopped flags
 * gate refreshVisibility and let suspend halt the countdown. Lifecycle resume and pause drive
 * paused through bindLifecycle, while markStarted and markStopped drive stopped. A main-looper
 * Handler ticks once per second and saves "date_seconds" on every tick, so progress survives
 * restarts within the same day. When the count reaches zero, the view hides.
 */
package app.drama.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.CollectionUtils;
import com.drama.gatherforgood.R;
import com.tencent.mmkv.MMKV;

import ralrilix.ui.RalriLixAdActivity;
import com.app.drama.core.bean.vip.option.MembershipOption;

import java.util.Date;

import core.AdManager2;
import app.service.ApiCallback;

import bean.RechargeIndexResponse;

import app.pay.MemberInfoHolder;

import app.util8.ApiRequest;
import app.util8.DateUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 今日免广告权益, 默认隐藏
 */
public class RalriLixAdRightsView extends FrameLayout {
    /**
     * 30 * 60 = 1800 seconds, used whenever no valid record exists for today.
     */
    private final int defaultCountdown = 30 * 60;
    private String currentDate;
    private boolean paused;
    private boolean stopped;
    private boolean countingDown;
    private boolean chargeOpened;
    private MembershipOption chargeItem;
    private Handler handler;
    private Lifecycle lifecycle;
    private DefaultLifecycleObserver lifecycleObserver;
    //计数器的实际时间是 seconds
    private int remainingSeconds;

    public RalriLixAdRightsView(@NonNull Context context) {
        this(context, null);
    }

    public RalriLixAdRightsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RalriLixAdRightsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RalriLixAdRightsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_limited_collection_free_ad_rights, this);
        setVisibility(GONE);
        // Starting paused keeps the view hidden until a lifecycle resume clears the flag.
        paused = true;

        restoreCountdown();

        // The result arrives asynchronously. Until chargeItem is set, refreshVisibility keeps the
        // view hidden, and errors are ignored, leaving it hidden.
        ApiRequest.post(api.AdManager2.getInstance().getBaseUrl(), "playlet/recharge-index")
                .addParam("optionType", 1)
                .execute(new ApiCallback.Callback<RechargeIndexResponse>() {
                    @Override
                    public Class<RechargeIndexResponse> getClazz() {
                        return RechargeIndexResponse.class;
                    }

                    @Override
                    public void onSuccess(final RechargeIndexResponse response) {
                        // A null response or an empty list leaves chargeItem unchanged.
                        if (response == null || !CollectionUtils.isNotEmpty(response.list))
                            return;
                        // Takes the first item whose optionType is 1, then re-evaluates visibility
                        // with it.
                        chargeItem = CollectionUtils.find(response.list, item -> item.optionType == 1);
                        refreshVisibility();
                    }

                    @Override
                    public void onError(String message) {
                    }
                });

        QfqFunctionUtil.setClickEvent(this, RalriLixAdRightsView.this::openChargePage);
    }

    private void restoreCountdown() {
        currentDate = DateUtils2.formatDate(new Date(), "yyyy-MM-dd");
        int seconds;
        final String key = "today_limited_free_ad_right_countdown";
        // The stored value has the form "<yyyy-MM-dd>_<seconds>". A record "<today>_1200" restores
        // 1200. Another date, a missing number or a non-digit part falls back to 1800.
        final String countdown = MMKV.defaultMMKV().decodeString(key, "");
        if (TextUtils.isEmpty(countdown)) {
            seconds = defaultCountdown;
        } else {
            final String[] array = countdown.split("_");
            // A record without "_" splits into one element, which is why the second part is
            // bounds-checked.
            if (isSameText(array.length > 0 ? array[0] : "", currentDate)) {
                seconds = array.length > 1 && !TextUtils.isEmpty(array[1]) && TextUtils.isDigitsOnly(array[1])
                        ? Integer.valueOf(array[1]) : defaultCountdown;
            } else {
                seconds = defaultCountdown;
            }
        }
        remainingSeconds = seconds;
    }

    //只能限制停止的呈现和操作, 不能判断是否满足条件
    public void suspend() {
        // This only acts if a flag is already set, so callers set paused or stopped first, as
        // onPause and markStopped do.
        if (stopped || paused) {
            stopCountdown();
            if (countingDown) {
                countingDown = false;
                // Each tick shows a value and then decrements, leaving the field one below what is
                // on screen. For example, if 100 is shown, the field holds 99; adding 1 makes the
                // next start redisplay 100.
                remainingSeconds += 1;
            }
        }
    }


    public void refreshVisibility() {
        //闭屏和隐藏状态也是不提示的
        if (paused || stopped) {
            return;
        }
        final MemberInfoHolder holder = MemberInfoHolder.getInstance();
        // Every condition must hold; if any fails, the view is hidden.
        if (!holder.isCacheValid() && AdManager2.getInstance().hasAd() && AdManager2.getInstance().getAdCount() > 0 && isWatchAdBlocked() && chargeItem != null) {
            //在启动状态下检测设置可用状态
            if (remainingSeconds > 0 && !chargeOpened) {
                startCountdown();
                if (getVisibility() != VISIBLE) {
                    setVisibility(VISIBLE);
                }
            } else {
                chargeOpened = false;
                stopCountdown();
                // Reloading from storage gives 0 if today's countdown already ran out, which keeps
                // the view hidden. On a new day it gives 1800 and restarts.
                restoreCountdown();
                if (remainingSeconds > 0) {
                    startCountdown();
                    if (getVisibility() != VISIBLE) {
                        setVisibility(VISIBLE);
                    }
                } else {
                    if (getVisibility() == VISIBLE) {
                        setVisibility(GONE);
                    }
                }
            }
        } else {
            if (getVisibility() == VISIBLE) {
                setVisibility(GONE);
            }
        }
    }


    public void bindLifecycle(LifecycleOwner owner) {
        // A null owner clears lifecycle but leaves the old observer field as it is.
        lifecycle = owner == null ? null : owner.getLifecycle();
        if (lifecycle != null) {
            if (lifecycleObserver != null) {
                // The previous observer is removed from the newly given lifecycle before a fresh
                // one is added.
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            lifecycleObserver = new DefaultLifecycleObserver() {
                @Override
                public void onResume(@NonNull LifecycleOwner owner) {
                    paused = false;
                    refreshVisibility();
                }

                @Override
                public void onPause(@NonNull LifecycleOwner owner) {
                    paused = true;
                    suspend();
                }
            };
            // An observer added to an already-resumed lifecycle receives onResume at once, which
            // clears paused and refreshes.
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    public void markStarted() {
        // This acts only on a change from stopped; since stopped starts false, a first call does
        // nothing.
        if (stopped) {
            stopped = false;
            refreshVisibility();
        }
    }

    public void markStopped() {
        if (!stopped) {
            stopped = true;
            suspend();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the observer and stopping the handler here keeps ticks from writing to MMKV
        // after the view leaves the window.
        if (lifecycle != null && lifecycleObserver != null) {
            lifecycle.removeObserver(lifecycleObserver);
        }
        stopCountdown();
    }

    //每秒刷新倒计时并保存进度, 倒计时结束则隐藏
    private void startCountdown() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // Pending ticks are cleared first, so repeated starts leave a single chain running.
        stopCountdown();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (remainingSeconds <= 0) {
                    countingDown = false;
                    // Saving "<date>_0" makes later restores the same day yield 0, so the view
                    // stays hidden.
                    MMKV.defaultMMKV().encode("today_limited_free_ad_right_countdown", currentDate + "_0");
                    setVisibility(GONE);
                } else {
                    ((TextView) findViewById(R.id.tv_countdown)).setText(DateUtils2.formatDuration(remainingSeconds));
                    // The shown value is saved before decrementing, so a restart resumes at the
                    // same second.
                    MMKV.defaultMMKV().encode("today_limited_free_ad_right_countdown", currentDate + "_" + remainingSeconds);
                    remainingSeconds -= 1;//先输出再减
                    countingDown = true;
                    handler.postDelayed(this, 1000);
                }
            }
        });
    }

    private void stopCountdown() {
        if (handler != null) {
            // The handler is created lazily; before the first start there is nothing to remove.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 看广告限制: 当天记录的次数大于2次时返回 true
     */
    private boolean isWatchAdBlocked() {
        final String today = DateUtils2.formatDate(new Date(), "yyyy-MM-dd");
        // After midnight, the countdown is reloaded so currentDate and remainingSeconds match the
        // new day.
        if (!TextUtils.equals(today, currentDate)) {
            restoreCountdown();
        }
        final String key = "today_watch_ad_2_block_count";
        final String record = MMKV.defaultMMKV().decodeString(key, "");
        boolean blocked = false;
        if (!TextUtils.isEmpty(record)) {
            final String[] array = record.split("_");
            boolean today_ = isSameText(array.length > 0 ? array[0] : "", DateUtils2.formatDate(new Date(), "yyyy-MM-dd"));
            if (today_) {
                // "<today>_3" gives 3, which is above 2, so the view is blocked; "<today>_2" is
                // not. A malformed count counts as 0.
                int count = (array.length > 1 && !TextUtils.isEmpty(array[1]) && TextUtils.isDigitsOnly(array[1]) ? Integer.valueOf(array[1]) : 0);
                if (count > 2) {
                    blocked = true;
                }
            }
        }
        return blocked;
    }

    private boolean isSameText(String text1, String text2) {
        return TextUtils.equals(text1, text2);
    }

    private void openChargePage() {
        final Context context = getContext();
        context.startActivity(new Intent(getContext(), RalriLixAdActivity.class).putExtra("chargeItem", chargeItem));
        // The next refreshVisibility after returning takes the restore branch and reloads the
        // saved seconds.
        chargeOpened = true;
    }
}
