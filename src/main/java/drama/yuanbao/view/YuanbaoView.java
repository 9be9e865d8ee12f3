/*
 * Shows the yuanbao balance in yuan and opens YuanbaoWithdrawDialog when tapped. The view is its
 * own LifecycleOwner: attach sets CREATED, window visibility drives START/RESUME or PAUSE/STOP,
 * and detach sets DESTROYED. Observers registered against it follow the view. The constructor asks
 * RewardManager whether withdrawal is shown. If it is, the view subscribes to account events, sets
 * the click action and observes member changes; if not, it goes GONE. Detach drops the
 * subscriptions and sets a flag so the check repeats on the next attach.
 */
package drama.yuanbao.view;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.config3.AccountConfig;

import annotations.NonNullHint;

import app.drama.withdraw.YuanbaoWithdrawDialog;

import app.wallet.EventBus;

import event.LoginEvent;

import app.pay.MemberInfoHolder;

import app.reward.RewardManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 元宝余额展示，点击进入提现
 */
public class YuanbaoView extends FrameLayout implements LifecycleOwner {

    private LifecycleRegistry lifecycleRegistry;
    /**
     * Starts at -1 so the first showCoin call always draws, even for 0.
     */
    private int displayedCoin;
    private boolean wasDetached;

    public YuanbaoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        lifecycleRegistry = new LifecycleRegistry(this);
        displayedCoin = -1;
        inflate(context, com.drama.gatherforgood.R.layout.view_drama_yuanbao, this);
        RewardManager.getInstance().checkWithdrawShow(isEnabled -> onEnabledChanged(isEnabled));
    }

    public YuanbaoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public YuanbaoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }



    public YuanbaoView(@NonNull Context context) {
        this(context, null);
    }

    @NonNull
    @NonNullHint
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        // Only a view that was detached repeats the check; the first attach relies on the
        // constructor's call.
        if (wasDetached) {
            wasDetached = false;
            RewardManager.getInstance().checkWithdrawShow(isEnabled -> onEnabledChanged(isEnabled));
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        // Removes the account and member subscriptions made in onEnabledChanged.
        EventBus.getInstance().unsubscribe(this);
        MemberInfoHolder.getInstance().removeObservers(this);
        wasDetached = true;
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) {
            // Events go START then RESUME, and PAUSE then STOP, the order the registry steps
            // through states.
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    private void onEnabledChanged(Boolean isEnabled) {
        if (isEnabled) {
            // A valid member cache hides the view; otherwise it is shown.
            updateVisibility(MemberInfoHolder.getInstance().isCacheValid());
            EventBus.getInstance().subscribe(this, config -> onAccountLoaded(config));
            QfqFunctionUtil.setClickEvent(this, this::openWithdraw);
            MemberInfoHolder.getInstance().observe(this, event -> onMemberChanged(event));
        } else {
            setVisibility(GONE);
        }
    }

    private void onAccountLoaded(AccountConfig account) {
        showCoin(account == null ? 0 : account.yuanbao);
    }

    private void updateVisibility(boolean hideIfMember) {
        // Visibility is changed only when it differs from the wanted state.
        if (hideIfMember && getVisibility() == VISIBLE)
            setVisibility(GONE);
        else if (!hideIfMember && getVisibility() != VISIBLE) {

            setVisibility(VISIBLE);
        }
    }

    private void onMemberChanged(LoginEvent event) {
        updateVisibility(MemberInfoHolder.getInstance().isCacheValid());
    }

    private void showCoin(int coinCount) {
        TextView coin = findViewById(cn.app_dialer.library.R.id.tv_coin);

        // Skips the redraw when the text view is missing or the count has not changed.
        if (coin == null || displayedCoin == coinCount) return;
        displayedCoin = coinCount;
        SpannableStringBuilder builder = new SpannableStringBuilder();

        // An integer divided by 10000 has at most four decimals, so scale 4 with FLOOR is exact.
        // For example, 123456 gives "12.3456" and 15000 gives "1.5".
        String text = BigDecimal.valueOf(coinCount).divide(BigDecimal.valueOf(10000f), 4, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
        builder.append(text, new StyleSpan(android.graphics.Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The unit is drawn at 8dp, smaller than the bold amount.
        builder.append("元", new AbsoluteSizeSpan(8, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        coin.setText(builder);
    }

    private void openWithdraw() {
        getContext().startActivity(new Intent(getContext(), YuanbaoWithdrawDialog.class));
    }
}
