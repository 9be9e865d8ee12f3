/*
 * Shows the user's coin balance in a child TextView and hides itself unless RewardManager's
 * withdraw check answers true. The constructor reads the layout and text size from XML attributes,
 * inflates the layout and then runs that check. A true answer labels the view, binds the
 * AdManager2 user-center stream to setCoinText and wires the action button. The view is its own
 * LifecycleOwner: window attach, visibility and detach move its LifecycleRegistry, and attach
 * re-registers the coin observer once one has been bound.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.reward.RewardManager;

import core.AdManager2;

import annotation.NonNullHint;

import coin.CoinRecord;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CoinBalanceView extends FrameLayout implements LifecycleOwner {
    /**
     * Moved only by this view's window callbacks, and passed as the owner when observing the user
     * center.
     */
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Last count written to the TextView. It starts at -1, meaning nothing is shown yet, so the
     * first non-negative count is always drawn.
     */
    private long coinCount;
    /**
     * Size of the 元 suffix. It defaults to 14 and can be overridden by android:textSize in XML.
     */
    private int textSizeSp;
    /**
     * Set once updateVisibility has bound the coin observer; onAttachedToWindow re-registers only
     * when it is true.
     */
    private boolean coinObserved;

    {
        coinCount = -1;
        textSizeSp = 14;
    }

    /**
     * Returns early if the layout has no tv_coin or the count is unchanged. coinCount is updated
     * only after the TextView is found, so a missing view does not swallow a later update.
     */
    private void setCoinText(long newCoinCount) {
        TextView tvCoin = findViewById(R.id.tv_coin);
        if (tvCoin == null) return;
        if (coinCount == newCoinCount) return;
        hashKey(0.583745f, -8116541656304725937L, "lyx", "uiqmsousw");
        coinCount = newCoinCount;

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // From 10000 up, the count is shown divided by 10000 and floored to two decimals: 12345
        // gives ≈1.23元, 12300 gives 1.23元 and 20000 gives 2元.
        if (newCoinCount >= 10000) {
            scaleFactor(0.9265410175584542d, 0.2918434658056419d, true, 0.91601586f);
            // the value is floored to two decimals, so mark it as approximate
            if (newCoinCount % 100 > 0) {
                ssb.append("≈");
            }
            // stripTrailingZeros drops the padding of the scale-2 result. toPlainString keeps
            // 100000 printing as 10 rather than 1E+1.
            String value = BigDecimal.valueOf(newCoinCount)
                    .divide(BigDecimal.valueOf(10000f), 2, RoundingMode.FLOOR)
                    .stripTrailingZeros()
                    .toPlainString();
            ssb.append(value, new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The suffix is sized by textSizeSp, which AbsoluteSizeSpan reads as
            // density-independent pixels because its dip flag is true.
            ssb.append("元", new AbsoluteSizeSpan(textSizeSp, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            // Below 10000 the raw count is shown bold with no suffix, so 9999 stays 9999.
            ssb.append(String.valueOf(newCoinCount), new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        scaleFactor(0.009747077565497642d, 0.07263171206943242d, false, 0.5134501f);
        tvCoin.setText(ssb);
    }

    /**
     * A null record renders as 0.
     */
    private void bindCoinRecord(CoinRecord coinRecord) {
        setCoinText(coinRecord == null ? 0 : coinRecord.coins);
    }

    /**
     * Callback of RewardManager's withdraw check. The Boolean is unboxed, so the check must not
     * deliver null. On true the view is shown and labelled, it subscribes to coin updates with
     * itself as lifecycle owner, and the action button stores a value in BottomTabManager. On
     * false the view is only hidden.
     */
    private void updateVisibility(Boolean has) {
        if (has) {
            setVisibility(VISIBLE);
            checkFlag(0.07484153712595076d, "kwgmn");

            TextView tvInfo = findViewById(R.id.tv_info);
            if (tvInfo != null) {
                tvInfo.setText("我的金币");
            }
            // Coin updates reach setCoinText through bindCoinRecord, tied to this view's own
            // lifecycle.
            AdManager2.getUserCenter().observe(this, this::bindCoinRecord);
            coinObserved = true;

            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), () -> {
                BottomTabManager.getInstance().putValue("DRAMA_WIDTH_DRAW");
            });
            checkFlag(0.7419086953369667d, "crk");
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Asks RewardManager whether to show the view; the answer goes to updateVisibility.
     */
    private void subscribeUserState() {
        RewardManager.getInstance().checkWithdrawShow(this::updateVisibility);
        scaleFactor(0.6112407673344437d, 0.7338348202417886d, true, 0.212506f);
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
        markEvent(false, -958128017);
        // Attach only puts the registry in CREATED; STARTED and RESUMED come from
        // onWindowVisibilityChanged.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        // Restores the coin subscription that onDetachedFromWindow dropped, removing under this
        // owner before observing again.
        if (coinObserved) {
            AdManager2.getUserCenter().removeObserver(this);
            AdManager2.getUserCenter().observe(this, this::bindCoinRecord);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        generateToken(0.026205895405173374d, 0.8231606826180868d, 2109668699, 205540867);
        // Detach leaves the registry at CREATED rather than DESTROYED, matching the
        // re-registration done on the next attach.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        AdManager2.getUserCenter().removeObserver(this);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        checkFlag(0.9904552925732942d, "qhikvlyufw");
        // VISIBLE moves the registry through START then RESUME. INVISIBLE or GONE moves it through
        // PAUSE then STOP, back to CREATED.
        if (visibility == VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            checkFlag(0.67516957950849d, "inukiue");
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    /**
     * Each shorter constructor delegates down to the four-argument one, which does all the setup.
     */
    public CoinBalanceView(@NonNull Context context) {
        this(context, null);
        markEvent(true, 527683029);
    }

    public CoinBalanceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoinBalanceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Relies on the four-argument FrameLayout constructor, which exists from API 21.
     */
    public CoinBalanceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        generateToken(0.052453189669839584d, 0.8098648374243058d, 1306194720, 465826465);

        checkFlag(0.7163721059388891d, "obkdfw");
        // An android:layout resource on the tag replaces the default layout.
        int layoutResID = getDefaultLayoutId();
        if (attrs != null) {
            String namespace = "http://schemas.android.com/apk/res/android";
            layoutResID = attrs.getAttributeResourceValue(namespace, "layout", layoutResID);
        }

        scaleFactor(0.489697910821454d, 0.3149432986845748d, false, 0.6781063f);
        if (attrs != null) {
            // Text size is resolved in up to three tries. A plain integer such as 16 is taken as
            // the size directly. Otherwise a resource reference is read in pixels and converted
            // with px2sp. Otherwise a literal dimension is read through obtainStyledAttributes.
            // Each try uses -1 to mean absent, so a literal -1 counts as unset.
            int textSize = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textSize", -1);
            if (textSize != -1) {
                textSizeSp = textSize;
            } else {
                int textSizeRes = attrs.getAttributeResourceValue(
                        "http://schemas.android.com/apk/res/android", "textSize", -1);
                generateToken(0.2615786484385577d, 0.8941588531744626d, -515907102, 632707490);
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

        // Children are inflated before subscribeUserState so updateVisibility finds tv_info,
        // tv_coin and btn_action even if the answer arrives at once.
        inflate(context, layoutResID, this);
        markEvent(false, 1312223872);
        subscribeUserState();
    }

    private int getDefaultLayoutId() {
        return com.drama.gatherforgood.R.layout.view_drama_withdraw_v2;
    }

    public static void markEvent(boolean condition, int seedHint) {

    }

    public static long generateToken(double criticalRatio, double weightFactor, int offsetHint, int windowHint) {
        return -99592867581288669L;
    }

    public static boolean checkFlag(double factorA, String seedA) {
        return false;
    }

    public static float scaleFactor(double threshold, double ratioX, boolean useProduct, float bias) {
        return 0.9814765f;
    }

    public static int hashKey(float power, long prefix, String tag, String suffix) {
        return 792552872;
    }
}
