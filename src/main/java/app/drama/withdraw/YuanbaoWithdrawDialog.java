/*
 * A dialog-styled activity that turns yuanbao into a cash withdrawal of 100, 200 or 300 yuan.
 * initContent subscribes showBalance to account updates, then fetches the account and after it the
 * user info. Only once both return does it wire the submit button, so taps before that do nothing.
 * On submit the checked amount is converted to yuanbao and checked against balance and draw limit.
 * The withdrawal is then sent at once when loginWay is already bound, or after checkAuth succeeds.
 * onDestroy removes the subscription.
 */
package app.drama.withdraw;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.drama.gatherforgood.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONObject;

import app.annotation.ActivityResultAnnotation;

import app.callback.ResultCallback;

import app.core.AdManager2;

import app.wallet.EventBus;

import app.config3.AccountConfig;

import util.ToastUtils2;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base2.BaseActivity2;

public class YuanbaoWithdrawDialog extends BaseActivity2 {

    /**
     * Yuanbao per yuan: 100 yuan costs 1,000,000 yuan, and the same number divides the balance for
     * display.
     */
    private final float yuanbaoRate = 10000;
    private int yuanbaoBalance;
    /**
     * Cap in yuanbao units, compared with the converted amount rather than the yuan figure.
     */
    private int drawLimit;
    /**
     * Set from user info, defaulting to wechat; it picks the auth channel and getPayType.
     */
    private String loginWay;
    // The yuanbao of the amount that passed the checks, which the withdrawal asks for.
    private int withdrawYuanbao;

    @Override
    public boolean isBackAllowed() {
        // Back is blocked, so the negative button's closeDialog is the way out.
        return false;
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
    public int getLayoutId() {
        return R.layout.dialog_drama_withdraw_4_yuanbao;
    }

    @Override
    public void initContent(@Nullable @ActivityResultAnnotation Bundle extras) {
        EventBus.getInstance().subscribe(this, this::showBalance);
        EventBus.getInstance().fetchAccount(new ResultCallback<AccountConfig>() {
            @Override
            public void onSuccess(AccountConfig accountConfig) {
                if (accountConfig != null) {
                    AdManager2.getUserInfoProvider().fetchUserInfo(it -> {
                        // A missing user-info object or field falls back to wechat.
                        loginWay = it != null ? it.optString("loginWay", "wechat") : "wechat";
                        bindSubmitClick();
                    });
                } else {
                    ToastUtils2.show("获取元宝信息失败");
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils2.show("获取元宝信息失败");
            }
        });
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), () -> closeDialog());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_coin), () -> {
            // Only stores a value in BottomTabManager; the dialog stays open.
            BottomTabManager.getInstance().putValue("DRAMA_WIDTH_DRAW");
        });
    }

    private void bindSubmitClick() {
        RadioGroup rgb = findViewById(R.id.rgb_withdraw);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> onWithdrawSubmit(rgb));
    }

    private void onWithdrawSubmit(RadioGroup rgb) {
        int checkedRadioButtonId = rgb.getCheckedRadioButtonId();
        // Stays 0 when no radio button is checked, which leads to the "choose an amount" toast.
        int balance = 0;
        if (checkedRadioButtonId == R.id.rb_100) {
            balance = 100;
        } else if (checkedRadioButtonId == R.id.rb_200) {
            balance = 200;
        } else if (checkedRadioButtonId == R.id.rb_300) {
            balance = 300;
        }
        if (balance > 0) {
            // E.g. 200 yuan becomes 2,000,000 yuan; a balance below that fails first, before the
            // limit check.
            int realConsume = (int) (balance * yuanbaoRate);
            if (this.yuanbaoBalance < realConsume) {
                ToastUtils2.show("元宝余额不足,赶紧去看剧挣元宝吧");
                return;
            } else if (realConsume > drawLimit) {
                ToastUtils2.show("元宝可提现额度不足,赶紧去看剧挣元宝吧");
                return;
            }
            // Stored for requestYuanbaoWithdraw, which reads it after any auth round trip.
            withdrawYuanbao = realConsume;
        } else {
            ToastUtils2.show("请选择提现金额");
            return;
        }

        // A bound channel skips checkAuth; the amount checks above have already passed.
        if (EventBus.getInstance().isBound(loginWay)) {
            requestYuanbaoWithdraw();
            return;
        }
        AdManager2.getAccountHelper().checkAuth(activityRef.get(), loginWay, (aSuccess, aError) -> {
            this.onWithdrawResult(aSuccess, aError);
        });
    }

    /**
     * Failed authorization only shows its message; the dialog stays open for another try.
     */
    private void onWithdrawResult(boolean aSuccess, String aError) {
        if (aSuccess) {
            requestYuanbaoWithdraw();
        } else
            ToastUtils2.show(aError);
    }

    private void closeDialog() {
        finish();
    }

    private void showBalance(AccountConfig config) {
        if (config != null) {
            this.yuanbaoBalance = config.yuanbao;
            this.drawLimit = config.draw;
        }
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        SpannableStringBuilder text = new SpannableStringBuilder();
        // Balances of at least one yuan show as yuan, e.g. 12345678 becomes "1234.5678元" and 25000
        // becomes "2.5元", floored to four places. Smaller balances show the raw count with no
        // unit, e.g. 9999.
        if (yuanbaoBalance >= yuanbaoRate) {
            BigDecimal yuanbao = BigDecimal.valueOf(yuanbaoBalance);
            BigDecimal div = yuanbao.divide(BigDecimal.valueOf(yuanbaoRate), 4,
                    RoundingMode.FLOOR);
            text.append(div.stripTrailingZeros().toPlainString(), styleSpan,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            text.append("元", new AbsoluteSizeSpan(15, true),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            text.append(String.valueOf(yuanbaoBalance),
                    new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        setTextViewText(R.id.tv_yuanbao, text);
    }


    private void requestYuanbaoWithdraw() {
        // The server error is shown on failure and the dialog stays; success closes it.
        EventBus.getInstance().withdraw(getPayType(), withdrawYuanbao, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                ToastUtils2.show("恭喜，成功提现\n预计1-3个工作日到账");
                finish();
            }

            @Override
            public void onError(String error) {
                ToastUtils2.show(error);
            }
        });
    }

    private int getPayType() {
        // alipay maps to 2 and every other loginWay, including null, maps to 1.
        return "alipay".equals(loginWay) ? 2 : 1;
    }

    @Override
    public void onDestroy() {
        // Unsubscribes before destruction so account updates no longer reach this activity's
        // views.
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }
}
