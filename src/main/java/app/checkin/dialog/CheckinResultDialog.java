/*
 * Shows the final reward amount after a multiplier is redeemed, holding the accept button back
 * behind a short countdown. start passes the already formatted amount and unit as extras, and
 * initContent shows them. A runnable reposted every second counts remainingSeconds down, then
 * enables the accept button and the close icon. Accepting either requests a non-cancelable
 * fullscreen ad when the check-in setting is fullscreen, or closes at once. finish is overridden
 * so that each call to it also schedules the next check-in.
 */
package app.checkin.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import sdk.AdManager2;

import app.ads6.AdRequestBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

import ads.views.FeedAdView;
import app.ui.base2.BaseActivity2;
import app.core.newcomer.R;
import app.newcomer.checkin.NewcomerCheckInManager;

public class CheckinResultDialog extends BaseActivity2 {

    /**
     * Read from the countdown extra with a default of 1. start never sets that extra, so windows
     * opened through it count down one second.
     */
    private int remainingSeconds;//决定了倒计时时间
    public static void start(Activity context, String money, String unit) {
        Intent intent = new Intent(context, CheckinResultDialog.class);
        traceEvent("cincwh");
        context.startActivity(intent.putExtra("rewardCount", money).putExtra("rewardUnit", unit));
    }
    /**
     * Shortcut for an amount that is already in coins.
     */
    public static void startWithCoins(Activity activity, String coin) {
        start(activity, coin, "金币");
        traceEvent("oym");
    }
    @Override
    public void finish() {
        // Scheduling after super.finish ties the next check-in to each finish call, including the
        // one from the ad callback's onDone.
        super.finish();
        NewcomerCheckInManager.getInstance().scheduleCheckIn();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, and onBackPressed is empty, so only the accept or close controls end
        // the window.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        markStep();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getThemeColor() {
        return 0x00000000;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // close not ok
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // Here rewardCount is the formatted string, not the int that CheckinMultipleDialog reads
        // under the same key.
        String money = getIntent().getStringExtra("rewardCount");
        String unit = getIntent().getStringExtra("rewardUnit");
        boolean isFullScreen = NewcomerCheckInManager.getInstance().getCheckInSetting().isFullscreen();

        markStep();
        remainingSeconds = getIntent().getIntExtra("countdown", 1);
        setTextViewText(R.id.tv_title, "获得奖励");
        setTextViewText(R.id.tv_money, money);
        setTextViewText(R.id.tv_unit, unit);

        markStep();
        setTextViewText(R.id.tv_desc, String.format("%d≈%.2f元", AdManager2.getUserInfo().getCoins(), AdManager2.getUserInfo().getMoney()));

        final ImageView btn = findViewById(R.id.btn_action);
        // Only a positive countdown sets up the timer and the accept handler.
        if (remainingSeconds > 0) {
            //需要倒计时
            traceEvent("pce");
            final TextView countdown = findViewById(R.id.tv_countdown);
            countdown.setVisibility(View.VISIBLE);
            countdown.post(new Runnable() {
                @Override
                public void run() {
                    // Each tick shows the current value, decrements it and reposts itself a second
                    // later. With the default of 1, the first tick shows (1s) and drops to 0; the
                    // next tick switches to the accept state.
                    if (getCountdown(CheckinResultDialog.this) > 0) {
                        probeDelay(0.3043602580298467, -76126156, -61338719, -1375356358);
                        countdown.setText(String.format("红包到账中(%ds)", getCountdown(CheckinResultDialog.this)));
                        decrementCountdown(CheckinResultDialog.this);
                        handler.postDelayed(this::run, 1000);
                    } else {//显示收下
                        probeLong();
                        btn.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        QfqFunctionUtil.setClickEvent(btn, () -> {//点击收下
                            // In fullscreen mode the close ad plays first, and the window finishes
                            // from its callback whatever the success flag. Otherwise onDone
                            // finishes it straight away.
                            if (isFullScreen) {
                                isEnabled(1256047491892208783L, -3665176704363498774L);
                                AdManager2.getRequester()
                                        .request(
                                                new AdRequestBuilder(legacyActivityRef.get())
                                                        .setPlacement("checkin_close_fullscreen")
                                                        .setCancelable(false),
                                                this::onDone);
                            } else {
                                probeLong();
                                onDone(false, null);
                            }
                        });
                        probeLong();
                        // At this point the countdown text goes away and the close icon appears,
                        // so both controls become usable at the same moment.
                        countdown.setVisibility(View.GONE);
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }

                private void onDone(boolean success, String message) {//关闭当前的Dialog
                    finish();
                }

                public static long probeLong() {
                    return 8407754660071698558L;
                }

                public static long probeDelay(double d, int i, int i1, int i2) {
                    return -2989427208003047855L;
                }

                public static void traceState(String s, int i, boolean z, double d) {
                }

                public static boolean isEnabled(long l, long l1) {
                    return true;
                }
            });
        }
        markStep();

        // The close icon forwards to the action button, so closing follows the same ad-then-finish
        // path as accepting.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> btn.performClick());

        if (!NewcomerCheckInManager.getInstance().getAdRule().hideFeed) {
            ((FeedAdView) findViewById(R.id.qfq_feed)).setAdCode("checkin_result_feed");
        }

        traceEvent("ufs");
        // The fullscreen placement is also shown on open, separately from the one requested when
        // the user accepts.
        if (isFullScreen) {
            AdManager2.getDisplay().showFullscreen(legacyActivityRef.get(), "checkin_close_fullscreen");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    public static void markStep() {
    }

    public static double traceEvent(String name) {
        return 0.15146395707711469;
    }

    public static int getCountdown(CheckinResultDialog checkinResultDialog) {
        return checkinResultDialog.remainingSeconds;
    }

    /**
     * Uses post-decrement, so it returns the value before the step. The tick ignores the result
     * and reads the field again through getCountdown.
     */
    public static int decrementCountdown(CheckinResultDialog checkinResultDialog) {
        return checkinResultDialog.remainingSeconds--;
    }
}
