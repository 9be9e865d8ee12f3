/*
 * A withdrawal tab that lists coin amounts from the server, shows the user's coin and cash
 * balance, and submits a withdrawal for the chosen amount. loadBalance stores the daily limit,
 * fills items, preselects the first one and refreshes the adapter, which draws each row through
 * getOptionCount and bindOption. onSubmit picks the selected item and resolves a pay channel from
 * loginWay and the channels that item supports. It then calls onWithdrawResult either directly or
 * after checkAuth, and that method checks balance and daily limit before requestWithdraw sends the
 * request. Each rejection path dismisses the loading shown in onSubmit, and the request dismisses
 * it in onFinish.
 */
package app.drama.withdraw;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.core.AdManager2;
import app.service.ApiCallback;

import app.model.WithdrawItem;
import app.model.WithdrawListResponse;

import app.util8.AbTestHelper;
import app.util8.ApiRequest;
import util.ToastUtils2;

import app.feed.UserCenter;

public class CoinWithdrawFragment extends BaseWithdrawFragment {
    /**
     * Rows of the option list; loadBalance appends each non-empty server list here.
     */
    private List<WithdrawItem> items = new ArrayList<>();
    /**
     * Coin cap compared against item.coins in onWithdrawResult; it stays 0 until the list response
     * arrives.
     */
    private int dailyLimit;

    public static CoinWithdrawFragment newInstance() {
        Bundle args = new Bundle();
        CoinWithdrawFragment fragment = new CoinWithdrawFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitleText() {
        return "我的金币";
    }

    @Override
    public int getOptionCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void bindOption(RecyclerView.ViewHolder holder, int position) {
        // Row text is the item's coins formatted with a 元 suffix, and the row is highlighted only
        // when its position equals selectedIndex.
        bindOptionView(holder, AbTestHelper.formatAmount(items.get(position).coins, "元"), position == selectedIndex);
    }


    @Override
    public void loadBalance() {
        ApiRequest.post(AdManager2.getInstance().getBaseUrl(), "Withdraw/WithdrawList2")
                .execute(new ApiCallback.Callback<WithdrawListResponse>() {
                    @Override
                    public Class<WithdrawListResponse> getClazz() {
                        return WithdrawListResponse.class;
                    }

                    @Override
                    public void onSuccess(WithdrawListResponse data) {
                        // Drops the response once the fragment is gone, so the adapter of a dead
                        // view is never touched.
                        if (isFragmentDestory()) return;
                        if (data != null) {
                            dailyLimit = data.dailyLimit;
                            if (CollectionUtils.isNotEmpty(data.list)) {
                                selectedIndex = 0;
                                items.addAll(data.list);
                            }
                        }
                        // Runs even when data is null, so the list still redraws with whatever it
                        // already holds.
                        adapter.notifyDataSetChanged();
                    }
                });

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Built at once from UserCenter rather than from the response, e.g. 12345 coins and 1.236
        // cash shows "12345 ≈ 1.24元" in bold.
        builder.append(String.format("%d ≈ %.2f元", UserCenter.getInstance().getCoin(), UserCenter.getInstance().getCash()),
                new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setInfoText(builder);
    }

    @Override
    public void onSubmit() {
        // selectedIndex may be -1 or left over from an older list, so out-of-range values count
        // as no selection.
        WithdrawItem withdrawItem = selectedIndex >= 0 && selectedIndex < items.size() ? items.get(selectedIndex) : null;

        if (withdrawItem == null) {
            ToastUtils2.show("请选择提现金额");
            return;
        }
        showLoading(getActivity(), "");
        // An empty result means neither the preferred nor the fallback channel fits this item.
        String channel = resolvePayChannel(withdrawItem);
        if (TextUtils.isEmpty(channel)) {
            ToastUtils2.show("没有绑定提款平台,请联系客服");
            dismissLoading();
            return;
        }
        // An authorized channel skips checkAuth but still goes through the balance and daily-limit
        // checks in onWithdrawResult.
        if (isLoggedIn(channel)) {
            onWithdrawResult(withdrawItem, channel, true, null);
            return;
        }
        AdManager2.getAccountHelper().checkAuth(getActivity(), channel,
                (success, msg) -> onWithdrawResult(withdrawItem, channel, success, msg)
        );
    }

    // Prefers the default channel; falls back to the other one the item supports.
    private String resolvePayChannel(WithdrawItem item) {
        // wechat and xcx fall back to alipay, and alipay falls back to wechat; any other loginWay,
        // or an item supporting neither channel, gives null.
        String preferred = loginWay;
        switch (preferred) {
            case "wechat":
            case "xcx":
                if (item.supportsWechat()) {
                    return loginWay;
                } else if (item.supportsAlipay()) {
                    return "alipay";
                }
                break;
            case "alipay":
                if (item.supportsAlipay()) {
                    return loginWay;
                } else if (item.supportsWechat()) {
                    return "wechat";
                }
                break;
        }
        return null;
    }

    private void onWithdrawResult(WithdrawItem item, String payType, boolean success, String msg) {
        if (success) {
            // Balance is checked before the daily limit, so an amount failing both shows only the
            // balance message.
            if (item.coins > UserCenter.getInstance().getCoin()) {
                ToastUtils2.show("您的金币余额不足");
                dismissLoading();
            } else if (item.coins > dailyLimit) {
                ToastUtils2.show("今日可提现额度不足");
                dismissLoading();
            } else {
                requestWithdraw(item, payType);
            }
        } else {
            // On a failed authorization the message from checkAuth is shown as it is.
            ToastUtils2.show(msg);
            dismissLoading();
        }
    }

    private void requestWithdraw(WithdrawItem item, String payType) {
        // additional is the extra value as text, or empty when the item has none; drawtype comes
        // from toPayType applied to the resolved channel.
        ApiRequest.get(AdManager2.getInstance().getBaseUrl(), "Withdraw/Withdraw")
                .addParam("coin", item.coins)
                .addParam("additional", item.extra != null ? String.valueOf(item.extra.value) : "")
                .addParam("drawtype", toPayType(payType))
                .execute(new ApiCallback.Callback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // A successful withdrawal closes the whole host activity, not just this
                        // tab.
                        if (getActivity() != null) getActivity().finish();
                    }

                    @Override
                    public void onFinish(boolean isCache) {
                        // Loading is dismissed here whether the request succeeded or failed.
                        dismissLoading();
                    }
                });
    }

}
