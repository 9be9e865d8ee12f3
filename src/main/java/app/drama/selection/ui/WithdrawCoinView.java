/*
 * Shows the user's coin balance with an approximate yuan value, only when RewardManager reports
 * that withdrawal should be shown. The view is its own LifecycleOwner: attach, detach and window
 * visibility drive the registry. It observes the user center with itself as owner and removes that
 * observer on detach. Its layout and amount text size can come from the android:layout and
 * android:textSize attributes.
 */
package app.drama.selection.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.blankj.utilcode.util.SizeUtils;
import com.drama.gatherforgood.R;

import java.util.Locale;

import app.reward.RewardManager;

import core.AdManager2;

import annotation.NonNullHint;

import coin.CoinRecord;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 短剧提现金币展示
 */
public class WithdrawCoinView extends FrameLayout implements LifecycleOwner {
    /**
     * Starts at -1 so the first amount, even 0, passes the unchanged check in setCoinAmount.
     */
    private long withdrawCoin;

    /**
     * Size of the yuan suffix, which AbsoluteSizeSpan applies as dip; defaults to 15.
     */
    private int coinTextSize;

    private LifecycleRegistry lifecycleRegistry;

    private void observeVisibility() {
        // Runs from the constructor and again after a detach followed by a reattach.
        RewardManager.getInstance().checkWithdrawShow(show -> {
            updateVisibility(show);
        });
    }

    private void updateVisibility(Boolean show) {
        if (show) {
            setVisibility(VISIBLE);
            // Views are looked up inside this branch, so this runs only after inflate.
            AdManager2.getUserCenter().observe(this, info -> {
                updateCoinInfo(info);
            });

            View withdraw = findViewById(R.id.tv_withdraw);
            QfqFunctionUtil.setClickEvent(withdraw, () -> {
                BottomTabManager.getInstance().putValue("DRAMA_WIDTH_DRAW");
            });
        } else {
            setVisibility(GONE);
        }
    }

    private void updateCoinInfo(CoinRecord info) {
        // A null record is shown as 0 coins.
        setCoinAmount(info != null ? info.coins : 0);
    }

    public WithdrawCoinView(@NonNull Context context) {
        this(context, null);
    }

    public WithdrawCoinView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WithdrawCoinView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);

    }

    public WithdrawCoinView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        lifecycleRegistry = new LifecycleRegistry(this);
        withdrawCoin = -1;
        coinTextSize = 15;


        int layoutId = getDefaultLayoutId();
        if (attrs != null) {
            // The android:layout attribute on this view, if set, replaces the default layout.
            layoutId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", layoutId);
        }

        if (attrs != null) {
            // textSize is tried in order: as a plain integer, then as a resource reference
            // converted from pixels to sp, then as a literal with a unit, resolved through
            // obtainStyledAttributes.
            int textSizeValue = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textSize", -1);
            if (textSizeValue != -1) {
                coinTextSize = textSizeValue;
            } else {
                int textSizeResource = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textSize", -1);
                if (textSizeResource != -1) {
                    coinTextSize = SizeUtils.px2sp(context.getResources().getDimension(textSizeResource));
                } else if (attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "textSize") != null) {
                    // A literal dimension with a unit is resolved to pixels here.
                    TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize});
                    if (a.hasValue(0)) {
                        coinTextSize = SizeUtils.px2sp(a.getDimension(0, 0f));
                    }
                    a.recycle();
                }
            }
        }
        inflate(context, layoutId, this);
        // Must come after inflate, because updateVisibility looks up the withdraw button.
        observeVisibility();
    }

    private int getDefaultLayoutId() {
        return R.layout.view_drama_withdraw;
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
        // DESTROYED can only come from an earlier detach, so a first attach (state INITIALIZED)
        // skips this; the constructor has already observed.
        boolean reattached = lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED;
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        if (reattached) {
            observeVisibility();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        // Pairs with the observe in updateVisibility so a detached view gets no more updates.
        AdManager2.getUserCenter().removeObserver(this);

    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        if (visibility == VISIBLE) {
            // Events go in lifecycle order, START before RESUME and PAUSE before STOP, so the
            // registry moves one state at a time.
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }


    public void setCoinAmount(long coinAmount) {
        // An unchanged amount skips rebuilding the text.
        if (this.withdrawCoin == coinAmount) {
            return;
        }
        this.withdrawCoin = coinAmount;

        // 10000 coins make one yuan: 12345 coins give 1.2345, shown as "12345≈1.23元".
        float defaultedMoney = ((float) coinAmount) / 10000;

        SpannableStringBuilder coinTextBuilder = new SpannableStringBuilder();

        String coinText = String.valueOf(coinAmount);
        // The coin count is bold and the yuan suffix uses coinTextSize; the rest keeps the
        // TextView's own style.
        coinTextBuilder.append(coinText, new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        String moneyText = String.format(Locale.getDefault(), "≈%.2f元", defaultedMoney);
        coinTextBuilder.append(moneyText, new AbsoluteSizeSpan(coinTextSize, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        TextView tvCoin = findViewById(R.id.tv_withdraw_coin);
        tvCoin.setText(coinTextBuilder);
    }
}
