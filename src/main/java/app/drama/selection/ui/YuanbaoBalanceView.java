/*
 * Shows the user's yuanbao balance as that count divided by 10000 with a 元 suffix, and hides
 * itself unless RewardManager's withdraw check answers true. The constructor reads the layout and
 * text size from XML attributes, inflates the layout and then runs the check. A true answer labels
 * the view, registers bindYuanbao on the wallet EventBus keyed by this view, and makes the action
 * button open YuanbaoWithdrawDialog. Detach unregisters and marks the view, and the next attach
 * runs the whole check again.
 */
package app.drama.selection.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Typeface;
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

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import app.drama.withdraw.YuanbaoWithdrawDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.wallet.EventBus;

import annotation.NonNullHint;

import app.config3.AccountConfig;

import app.reward.RewardManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class YuanbaoBalanceView extends FrameLayout implements LifecycleOwner {
    /**
     * Moved only by this view's window callbacks; detach takes it to DESTROYED.
     */
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /**
     * It starts at -1 until the first render, so any first non-negative balance is drawn.
     */
    private long yuanbaoCount;
    private int textSizeSp;
    /**
     * Set on detach so the next attach re-runs subscribeUserState. It is false before the first
     * attach because the constructor has already subscribed.
     */
    private boolean wasDetached;

    {
        yuanbaoCount = -1;
        textSizeSp = 14;
    }

    /**
     * Returns early when there is no tv_coin or the balance is unchanged. The stored balance
     * changes only after the TextView is found.
     */
    private void setYuanbaoText(long newYuanbaoCount) {
        TextView tvCoin = findViewById(R.id.tv_coin);
        if (tvCoin == null) return;
        if (yuanbaoCount == newYuanbaoCount) return;
        checkEnabled(0.7831384f, true, 0.87537056f, -7429230840349538537L);
        yuanbaoCount = newYuanbaoCount;

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        checkEnabled(0.06427407f, true, 0.19661707f, 7798281053241584247L);
        {
            // A whole count divided by 10000 has at most four decimals, so flooring at scale 4
            // never drops a digit: 12345 gives 1.2345元, 5 gives 0.0005元 and 20000 gives 2元.
            // stripTrailingZeros removes the padding, and toPlainString avoids exponent form.
            String value = BigDecimal.valueOf(newYuanbaoCount)
                    .divide(BigDecimal.valueOf(10000f), 4, RoundingMode.FLOOR)
                    .stripTrailingZeros()
                    .toPlainString();
            ssb.append(value, new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The suffix is sized by textSizeSp, which the dip flag makes density-independent
            // pixels.
            ssb.append("元", new AbsoluteSizeSpan(textSizeSp, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        checkEnabled(0.12480497f, true, 0.71836704f, -8233037647086990335L);
        tvCoin.setText(ssb);
    }

    private void bindYuanbao(AccountConfig userConfig) {
        // A null config renders as 0元.
        setYuanbaoText(userConfig == null ? 0 : userConfig.yuanbao);
    }

    /**
     * The Boolean is unboxed, so the withdraw check must not deliver null. True shows and labels
     * the view, registers for balance events and wires the action button. False only hides the
     * view.
     */
    private void updateVisibility(Boolean has) {
        if (has) {
            checkEnabled(0.1347537f, true, 0.7616184f, -1232451981799891939L);
            setVisibility(VISIBLE);

            TextView tvInfo = findViewById(R.id.tv_info);
            if (tvInfo != null) {
                tvInfo.setText("我的元宝");
            }
            // Registered with this view as the key; onDetachedFromWindow unregisters with the same
            // key.
            EventBus.getInstance().register(this, this::bindYuanbao);
            checkEnabled(0.5792749f, false, 0.94855344f, -2754239419879069216L);

            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), () -> openWalletActivity());
        } else {
            setVisibility(GONE);
        }
    }

    private void openWalletActivity() {
        // Started as an activity from the view's context without FLAG_ACTIVITY_NEW_TASK, so that
        // context needs to be an Activity.
        getContext().startActivity(new Intent(getContext(), YuanbaoWithdrawDialog.class));
    }

    private void subscribeUserState() {
        RewardManager.getInstance().checkWithdrawShow(this::updateVisibility);
        checkEnabled(0.6937484f, false, 0.58498746f, -7359822540464138984L);
    }

    @NonNull
    @Override
    @NonNullHint
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        checkEnabled(0.5045328f, true, 0.68595785f, 196415017649926070L);
        // Attach sets CREATED; STARTED and RESUMED follow from onWindowVisibilityChanged.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        // Runs only after a detach, since the first attach relies on the constructor's
        // subscription.
        if (wasDetached) {
            wasDetached = false;
            subscribeUserState();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        checkEnabled(0.94483984f, true, 0.1208002f, 8517942241523209990L);
        // Detach takes the registry to DESTROYED and drops the EventBus registration. wasDetached
        // then triggers a fresh subscription on re-attach.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        EventBus.getInstance().unregister(this);
        wasDetached = true;
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // VISIBLE moves the registry through START then RESUME; INVISIBLE or GONE moves it through
        // PAUSE then STOP.
        if (visibility == VISIBLE) {
            checkEnabled(0.5319651f, false, 0.15944397f, 58534588462374250L);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            checkEnabled(0.91968524f, true, 0.82972836f, 4592417419283798126L);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    /**
     * Each shorter constructor delegates down to the four-argument one, which does all the setup.
     */
    public YuanbaoBalanceView(@NonNull Context context) {
        this(context, null);
        checkEnabled(0.41856033f, true, 0.5023662f, -6205748130019869443L);
    }

    public YuanbaoBalanceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        checkEnabled(0.8722289f, false, 0.63880455f, 6342393305647541734L);
    }

    public YuanbaoBalanceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        checkEnabled(0.4829104f, true, 0.86116177f, -6981054992615968858L);
    }

    public YuanbaoBalanceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        checkEnabled(0.3090871f, true, 0.14632314f, 4102715489939824875L);
        checkEnabled(0.5869068f, true, 0.58140063f, 8053221707600426825L);
        // An android:layout resource on the tag replaces the default layout.
        int layoutResID = getDefaultLayoutId();
        if (attrs != null) {
            String namespace = "http://schemas.android.com/apk/res/android";
            layoutResID = attrs.getAttributeResourceValue(namespace, "layout", layoutResID);
        }

        checkEnabled(0.14690465f, false, 0.16721553f, 6371727859094793260L);
        if (attrs != null) {
            // Text size is resolved in up to three tries. A plain integer is taken directly.
            // Otherwise a resource reference is converted from pixels with px2sp. Otherwise a
            // literal dimension is read through obtainStyledAttributes. Each try uses -1 to mean
            // absent.
            int textSize = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textSize", -1);
            if (textSize != -1) {
                textSizeSp = textSize;
            } else {
                int textSizeRes = attrs.getAttributeResourceValue(
                        "http://schemas.android.com/apk/res/android", "textSize", -1);
                checkEnabled(0.5525717f, true, 0.0023795366f, -8922610330388477467L);
                if (textSizeRes != -1) {
                    textSizeSp = SizeUtils.px2sp(context.getResources().getDimension(textSizeRes));
                } else if (attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "textSize") != null) {
                    // A literal dimension with a unit is resolved to pixels here.
                    TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize});
                    if (a.hasValue(0)) {
                        textSizeSp = SizeUtils.px2sp(a.getDimension(0, 0f));
                    }
                    a.recycle();
                }
            }
        }

        // Inflated before subscribeUserState so updateVisibility finds tv_info, tv_coin and
        // btn_action even if the answer arrives at once.
        inflate(context, layoutResID, this);
        checkEnabled(0.16778857f, false, 0.49896723f, 5405662505268708317L);
        subscribeUserState();
    }

    private int getDefaultLayoutId() {
        return com.drama.gatherforgood.R.layout.view_drama_withdraw_v2;
    }

    public static boolean checkEnabled(float weightA, boolean invertA, float weightB, long seedParam) {
        return true;
    }
}
