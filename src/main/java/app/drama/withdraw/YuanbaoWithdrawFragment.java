/*
 * Yuanbao withdrawal screen on top of the base fragment. An EventBus subscription keeps the
 * balance and draw limit up to date and redraws the info text. loadBalance fetches the account
 * and, on success, fills in three fixed options and refreshes the grid. onSubmit checks the chosen
 * option against the balance and the limit. It stores the amount and shows loading, then submits
 * directly if the user is bound, or after a successful auth if not. The request callbacks dismiss
 * loading and finish the activity on success.
 */
package app.drama.withdraw;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.recyclerview.widget.RecyclerView;

import app.config3.AccountConfig;

import ad.AdManager2;

import app.wallet.EventBus;

import app.callback.ResultCallback;

import com.blankj.utilcode.util.CollectionUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.json.JSONObject;

import app.util8.AbTestHelper;
import util.ToastUtils2;

public class YuanbaoWithdrawFragment extends BaseWithdrawFragment {

    /**
     * Holds 0 until the first account event, so every option fails the balance check before then.
     */
    private int yuanbaoBalance;
    private int drawLimit;
    private List<Integer> withdrawOptions;
    // The option that passed the checks, which the withdrawal asks for.
    private int withdrawYuanbao;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Runs the base setup first, which starts the login-way and balance loading.
        super.onCreateView(savedInstanceState);
        EventBus.getInstance().subscribe(this, accountConfig -> onBalanceChanged(accountConfig));
    }
    private void onBalanceChanged(AccountConfig accountConfig) {
        // A null config keeps the old values but still redraws the text.
        if (accountConfig != null) {
            yuanbaoBalance = accountConfig.yuanbao;
            drawLimit  = accountConfig.draw;
        }

        SpannableStringBuilder spannableString = new SpannableStringBuilder();//用于显示到text文本
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(15, true);
        StyleSpan styleSpan = new StyleSpan(android.graphics.Typeface.BOLD);//字体加粗

        float wanyuanLimit = 10000f;
        // From 10000 up, the count is divided by 10000 and floored to 4 places. For example, 12345
        // gives "1.2345元", and 100000 gives 10.0000, stripped and printed plainly as "10元". Below
        // 10000, the raw count is shown with no unit, e.g. "9999".
        if (yuanbaoBalance >= wanyuanLimit) {
            String wys = BigDecimal.valueOf(yuanbaoBalance).divide(BigDecimal.valueOf(wanyuanLimit), 4, RoundingMode.FLOOR)
                    .stripTrailingZeros()
                    .toPlainString();
            spannableString.append(wys, styleSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.append("元", sizeSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            spannableString.append(String.valueOf(yuanbaoBalance), styleSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        setInfoText(spannableString);
    }


    @Override
    public String getTitleText() {
        return "我的元宝";
    }

    /**
     * 用于传递参数的静态方法
     */
    public static YuanbaoWithdrawFragment newInstance() {
        Bundle args = new Bundle();
        YuanbaoWithdrawFragment fragment = new YuanbaoWithdrawFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getOptionCount() {
        return null == withdrawOptions?0:withdrawOptions.size() ;
    }

    @Override
    public void loadBalance(){
        EventBus.getInstance().fetchAccount(new ResultCallback<AccountConfig>() {
            @Override
            public void onSuccess(AccountConfig result) {
                if (result != null) {
                    // The options are fixed and ignore the result's contents; the balance and
                    // limit come from the subscription instead.
                    withdrawOptions = CollectionUtils.newArrayList(1000000, 2000000,3000000);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils2.show("获取元宝信息失败");
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils2.show("获取元宝信息失败");
            }
        });
    }

    @Override
    public void bindOption(RecyclerView.ViewHolder holder, int position){
        // withdrawOptions is non-null here, because getOptionCount reports 0 while it is null.
        bindOptionView(holder, AbTestHelper.formatAmount(withdrawOptions.get(position), "元"), position == selectedIndex);
    }

    @Override
    public void onSubmit() {
        Integer yuanbao = null;
        if (withdrawOptions != null && selectedIndex >= 0 && selectedIndex < withdrawOptions.size()) {
            yuanbao =  withdrawOptions.get(selectedIndex);
        }
        // Checks run in order: selection, then balance, then draw limit. The first failure toasts
        // and returns before any loading dialog appears.
        if (yuanbao == null) {
            ToastUtils2.show("请选择提现金额");
            return;
        }
        if (yuanbaoBalance < yuanbao) {
            ToastUtils2.show("元宝余额不足,赶紧去看剧挣元宝吧");
            return;
        }
        if (yuanbao > drawLimit) {
            ToastUtils2.show("元宝可提现额度不足,赶紧去看剧挣元宝吧");
            return;
        }
        // Kept in a field because the auth path is asynchronous and submitWithdraw reads the
        // amount later.
        withdrawYuanbao = yuanbao;
        // Loading is shown before the login check, so every outcome dismisses it: an auth failure,
        // a request error, or a successful request.
        showLoading(getActivity(), "");

        boolean loggedIn = isLoggedIn(loginWay);
        if (loggedIn) {
            submitWithdraw();
        } else {
            AdManager2.getInstance().requestAuth(getActivity(), loginWay, (success, reason) -> onWithdrawResult(success, reason));
        }
    }

    private void onWithdrawResult(boolean success, String reason) {
        if (success) {
            submitWithdraw();
        } else {
            ToastUtils2.show(reason);
            dismissLoading();
        }
    }

    private void submitWithdraw() {
        // toPayType sends 2 for "alipay" and 1 for any other login way.
        EventBus.getInstance().requestWithdraw(toPayType(loginWay), withdrawYuanbao, new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                ToastUtils2.show("恭喜，成功提现\n预计1-3个工作日到账");
                dismissLoading();
                // The fragment may already be detached when the callback arrives.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils2.show(msg);
                dismissLoading();
            }
        });
    }
}
