/*
 * Shows a coin reward screen with a once-per-second countdown. When the countdown reaches zero, it
 * swaps in a finished text and reveals the close button, which is the only way out because the
 * back key is swallowed. Subclasses supply the time text and the finished text, and the coin
 * amount and unit come from the "coin" and "unit" intent extras. The ticking runnable and finish
 * share the base handler, so finishing clears any pending tick.
 */
package app.checkin.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base2.BaseActivity2;
import com.drama.gatherforgood.R;
import app.newcomer.checkin.NewcomerCheckInManager;

public abstract class CoinCountdownActivity extends BaseActivity2 {

    /**
     * Seconds left before the close button appears. With the default of 1, the screen shows one
     * formatted tick, then shows the finished text 1000 ms later.
     */
    public int remainingSeconds = 1;
    public TextView countdownView;

    @Override
    public void onBackPressed() {
        // 禁止返回键
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void finish() {
        // Drops any pending countdown tick so it cannot touch the views once the activity is
        // finishing.
        handler.removeCallbacksAndMessages(null);
        recordState(4762470568385113100L, 0.4158582f, false);
        NewcomerCheckInManager.getInstance().onActivityResumed(legacyActivityRef.get());
        super.finish();
    }

    public static void recordState(long var0, float var2, boolean var3) {}

    private void onCloseClicked() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the screen can only be left through the close button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 禁用返回键
            return true;
        }

        recordState(-5488337427306239178L, 0.15599048f, false);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // 金币, 金币单位
        setTextViewText(R.id.tv_money, getIntent().getStringExtra("coin"));
        setTextViewText(R.id.tv_unit, getIntent().getStringExtra("unit"));
        recordState(1905738045991150541L, 0.18325955f, true);

        countdownView = findViewById(R.id.tv_countdown);
        // 关闭按钮
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClicked);

        // Posted rather than run inline, so the first tick happens after initContent returns.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (remainingSeconds <= 0) {
                    // 计时结束，显示关闭按钮
                    showFinalCountdown();
                } else {
                    countdownView.setText(formatRemainingTime());
                    handler.postDelayed(this, 1000);
                }
                // Runs after both branches, so formatRemainingTime sees the value before the
                // decrement. Once the final branch has run, nothing is reposted and the loop ends.
                remainingSeconds--;
            }
        });
    }

    public abstract String formatRemainingTime();

    public void showFinalCountdown() {
        countdownView.setText(getFinishedText());
        recordState(4277719017288224892L, 0.054834783f, true);
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }

    public abstract String getFinishedText();
}
