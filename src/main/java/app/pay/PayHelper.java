/*
 * Runs a membership purchase. startPay accepts only Alipay or WeChat, asks the server to create a
 * pay record, and passes the returned payment data to the pay processor. When the processor
 * reports success, it calls the pay-callback endpoint, then polls member info until it shows
 * success or six checks fail. The dialog and retryCount fields are shared across these
 * asynchronous steps, so they assume one purchase at a time. ensureChannels and filterAvailable
 * fill or prune each option's channel list in place before options are offered.
 */
package app.pay;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.dialog3.BaseDialog;
import app.util8.ApiRequest;
import app.util8.LazyValue;
import util.ToastUtils2;
import app.wxpay.PayManager;
import app.wxpay.PaymentCallback;

import com.blankj.utilcode.util.CollectionUtils;

import com.app.drama.core.bean.vip.option.MembershipOption;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import api.AdManager2;
import app.service.ApiCallback;
import api.PayProcessor;

import loading.LoadingDialog;

import event.LoginEvent;

public class PayHelper {

    /**
     * Supplies the shared instance that getInstance returns; create builds it.
     */
    private static final LazyValue<PayHelper> instance = new LazyValue<PayHelper>() {
        @Override
        public PayHelper create() {
            return new PayHelper();
        }
    };

    /**
     * Kept between showLoadingDialog calls and nulled on dismiss, so the next show builds a new
     * LoadingDialog bound to the activity passed at that time.
     */
    private BaseDialog dialog;
    /**
     * Counts failed membership checks for the current purchase; startPay resets it.
     */
    private int retryCount;

    public static PayHelper getInstance() {
        return instance.getValue();
    }

    /** 重新加载会员信息，以便判断会员是否成功 */
    private void loadMembership(DramaManager.ResultCallback<LoginEvent> onResultCallback) {
        MemberInfoHolder.getInstance().fetchMemberInfo(onResultCallback);
    }

    /** 是否存在有效支付渠道 */
    private boolean hasAvailableChannels(MembershipOption membershipOption) {
        // An option with no membership level counts as having no channel. Otherwise its channel
        // list is filled or pruned in place before the emptiness check.
        if (membershipOption.getMembershipLevelEnum() == null) return false;
        ensureChannels(membershipOption);
        return CollectionUtils.isNotEmpty(membershipOption.channels);
    }

    private void showLoadingDialog(@NonNull Activity activity, String msg) {
        // A new dialog is built only when none is held. A second call while one is showing just
        // changes its text, which is how the result-query message replaces the paying text.
        if (dialog == null) {
            dialog = new LoadingDialog(activity);
        }
        if (dialog.messageView != null) {
            dialog.messageView.setText(msg);
        }
        dialog.show();
    }

    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
        // Cleared even when already null, so a later show never reuses a dismissed dialog.
        dialog = null;
    }

    public void startPay(@NonNull Activity activity, Handler handler, @NonNull MembershipOption membershipOption,
                         String payChannel, PayCallback callback){
        // Any other channel only shows a toast and returns, before any dialog or request.
        if (!TextUtils.equals(payChannel, PaymentCallback.Channel.ALIPAY)
                && !TextUtils.equals(payChannel, PaymentCallback.Channel.WECHAT)) {
            ToastUtils2.showToast("暂不支持该支付方式");
            return;
        }
        // Reset here so retries left over from an earlier purchase do not shorten this one's
        // polling.
        retryCount = 0;
        showLoadingDialog(activity, callback == null ? "支付中" : callback.getLoadingText());
        // Creates the pay record. paysource is app-subscribe for renewal subscriptions and app
        // otherwise, and the channel value comes from PayManager.findChannel.
        ApiRequest.get(AdManager2.getInstance().getBaseUrl(), "pay/pay-record")
                .addParam("paysource", membershipOption.isRenewalSubscribe() ? "app-subscribe" : "app")
                .addParam("applicationType", 1)
                .addParam("amount", String.valueOf(membershipOption.amount))
                .addParam("channel", PayManager.getInstance().findChannel(payChannel))
                .execute(new ApiCallback.Callback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onError(String err) {
                        ToastUtils2.showToast(err);
                        dismissDialog();
                        if (callback != null) callback.onError(err);
                    }

                    @Override
                    public void onSuccess(JSONObject resp) {
                        if (resp != null) {
                            String inTradeNo = resp.optString("id");
                            JSONObject payRet = resp.optJSONObject("addPayRecordResult");

                            // Converts the amount to cents through BigDecimal.valueOf, which goes
                            // through the decimal string, so 19.9 gives exactly 1990.
                            int realAmount = BigDecimal.valueOf(membershipOption.amount).multiply(BigDecimal.valueOf(100)).intValue();
                            // Stays null when addPayRecordResult or its data is missing, and is
                            // passed on to the processor as it is.
                            JSONObject rawObj = payRet == null ? null : payRet.optJSONObject("data");
                            PayProcessor payProcessor = AdManager2.getPayProcessor();
                            // The processor reports success, the channel and a message. On failure
                            // the message is toasted and passed to onFailed with that channel.
                            payProcessor.process(activity, payChannel, rawObj, null, (isSuccess, payChannel1, str) -> {
                                if (isSuccess) {
                                    showLoadingDialog(activity, "支付结果查询中"); // 支付成功，开始查询最新的订单信息
                                    // The pay-callback response body is ignored. onFinish runs
                                    // whether this request succeeds or not, so membership is
                                    // reloaded either way.
                                    ApiRequest.get(AdManager2.getInstance().getBaseUrl(), "pay/pay-callback")
                                            .addParam("in_trade_no", inTradeNo)
                                            .execute(new ApiCallback.Callback<JSONObject>() {
                                                @Override
                                                public Class<JSONObject> getClazz() {
                                                    return JSONObject.class;
                                                }

                                                @Override
                                                public void onSuccess(JSONObject resp) {
                                                }

                                                @Override
                                                public void onFinish(boolean success) {
                                                    loadMembership(new DramaManager.ResultCallback<LoginEvent>() {
                                                        @Override
                                                        public void onResult(LoginEvent loginEvent) {
                                                            // Only a non-null event with success set ends
                                                            // polling as a purchase; the level description is
                                                            // read from the option for the toast.
                                                            if (loginEvent != null && loginEvent.success) {
                                                                ToastUtils2.showToast(String.format("【%s】开通成功", membershipOption.getMembershipLevelEnum().getDesc()));
                                                                dismissDialog();
                                                                if (callback != null) callback.onResult(true);
                                                            } else {
                                                                // Each failed check raises the delay by 200 ms.
                                                                // Checks 1 to 5 fail and schedule retries after 200,
                                                                // 400, 600, 800 and 1000 ms. The sixth failure makes
                                                                // retryCount 6 and ends polling. handler is used
                                                                // only on this retry path, so it must be non-null
                                                                // whenever a retry is needed. this::onResult reuses
                                                                // this same anonymous callback.
                                                                retryCount++;
                                                                if (retryCount > 5) {
                                                                    // Before giving up, it sets the holder's
                                                                    // force-refresh flag and picks the toast: a null
                                                                    // event gets the network message, and an
                                                                    // unsuccessful one gets the order message.
                                                                    MemberInfoHolder.getInstance().setForceRefresh(true);
                                                                    if (loginEvent == null) {
                                                                        ToastUtils2.showToast("您的网络可能出现异常，请稍后刷新或联系客服");
                                                                    } else {
                                                                        ToastUtils2.showToast("订单异常，请联系客服");
                                                                    }
                                                                    dismissDialog();
                                                                    if (callback != null) callback.onResult(false);
                                                                } else {
                                                                    // 会员信息尚未更新，间隔递增后再次查询
                                                                    handler.postDelayed(() -> loadMembership(this::onResult), retryCount * 200);
                                                                }
                                                            }
                                                        }
                                                    });
                                                }
                                            });
                                } else {
                                    ToastUtils2.showToast(str);
                                    if (callback != null) callback.onFailed(payChannel1, str);
                                    dismissDialog();
                                }
                            });
                        } else {
                            // A null response means no order was created, so no processor call is
                            // made.
                            ToastUtils2.showToast("创建订单失败");
                            dismissDialog();
                            if (callback != null) callback.onError("创建订单失败");
                        }
                    }

                });
    }

    /** 保证有正确的 payChannel 支付渠道 */
    public void ensureChannels(@NonNull MembershipOption membershipOption) {
        // A null or empty list is rebuilt from PayManager's channel configs, skipping null
        // configs, empty platforms and duplicates; platforms A, A and "" give [A]. A non-empty
        // list is instead pruned in place to the entries findChannel recognizes.
        if (CollectionUtils.isEmpty(membershipOption.channels)) {
            membershipOption.channels = new ArrayList<>();
            CollectionUtils.forAllDo(PayManager.getInstance().getChannelConfigs(), (index, channelConfig) -> {
                String platform = channelConfig != null ? channelConfig.getPlatform() : null;
                if (!TextUtils.isEmpty(platform) && !membershipOption.channels.contains(platform)) {
                    membershipOption.channels.add(platform);
                }
            });
        } else {
            CollectionUtils.filter(membershipOption.channels, s -> PayManager.getInstance().findChannel(s) != null);
        }
    }

    /** 过滤掉没有可用支付渠道的会员选项 */
    public void filterAvailable(@NonNull List<MembershipOption> membershipOptions) {
        // Removes, in place, options whose hasAvailableChannels check is false; each option
        // checked gets its channel list filled or pruned along the way.
        CollectionUtils.filter(membershipOptions, this::hasAvailableChannels);
    }

    /**
     * ratio, weight, tag and stamp each ignore their arguments and return a fixed constant.
     */
    public static double ratio() {
        return 0.3610907272101662;
    }

    public static float weight(boolean first, long value, float scale, boolean second) {
        return 0.39809966F;
    }

    public static String tag(long value, double first, double second, float scale) {
        return "cmq";
    }

    public static long stamp(float value) {
        return 350858317120965320L;
    }

    /**
     * onResult reports the polling outcome, onError a failed or empty order request, and onFailed
     * a processor failure. getLoadingText supplies the first dialog text, and a fixed text is used
     * when the callback is null.
     */
    public interface PayCallback {
        void onResult(boolean success);
        void onError(String err);
        void onFailed(String payType, String err);
        String getLoadingText();
    }
}
