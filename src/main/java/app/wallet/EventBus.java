/*
 * Holds the user's coin account in one shared instance and publishes it through LiveData, so each
 * observer tied to a lifecycle gets the latest account when it becomes active and again after each
 * update. fetchAccount posts to the account endpoint and stores a non-null result before passing
 * it to the caller. isBound reads only that stored value, so it answers false until a fetch has
 * succeeded. withdraw posts the pay type and amount and, on success, starts a new fetch so
 * subscribers see the new balance.
 */
package app.wallet;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import app.callback.ResultCallback;
import app.config3.AccountConfig;
import api.AdManager2;
import app.service.ApiCallback;
import app.util8.ApiRequest;

/**
 * 元宝账户：余额、可提现额度、绑定状态，以及元宝提现。
 * 名为 EventBus，实为账户信息的持有者：订阅者在每次账户信息更新时收到 AccountConfig。
 */
public class EventBus {

    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares the one LiveData.
     */
    private static final EventBus instance = new EventBus();

    private final MutableLiveData<AccountConfig> accountLiveData = new MutableLiveData<>();

    public static EventBus getInstance() {
        return instance;
    }

    public void subscribe(LifecycleOwner owner, Observer<AccountConfig> observer) {
        // LiveData's observe ties the observer to the owner's lifecycle and must be called on the
        // main thread.
        accountLiveData.observe(owner, observer);
    }

    public void register(LifecycleOwner owner, Observer<AccountConfig> observer) {
        subscribe(owner, observer);
    }

    public void unsubscribe(LifecycleOwner owner) {
        // This removes every observer registered with this owner, not just one.
        accountLiveData.removeObservers(owner);
    }

    public void unregister(LifecycleOwner owner) {
        unsubscribe(owner);
    }

    public AccountConfig getAccount() {
        return accountLiveData.getValue();
    }

    /** 拉取元宝账户信息，成功后通知订阅者 */
    public void fetchAccount(ResultCallback<AccountConfig> callback) {
        ApiRequest.post(AdManager2.getInstance().getBaseUrl(), "yuanbao/account-info")
                .execute(new ApiCallback.Callback<AccountConfig>() {
                    @Override
                    public Class<AccountConfig> getClazz() {
                        return AccountConfig.class;
                    }

                    @Override
                    public void onSuccess(AccountConfig result) {
                        // setValue is LiveData's main-thread setter. A null result leaves the
                        // stored account unchanged but is still passed to the callback.
                        if (result != null) accountLiveData.setValue(result);
                        if (callback != null) callback.onSuccess(result);
                    }

                    @Override
                    public void onError(String msg) {
                        if (callback != null) callback.onError(msg);
                    }
                });
    }

    /** 该登录方式（alipay / wechat / xcx）是否已绑定提现账号 */
    public boolean isBound(String loginWay) {
        AccountConfig account = getAccount();
        // Before any fetch has succeeded there is no account, so every login way reads as unbound.
        if (account == null) return false;
        if (TextUtils.equals("alipay", loginWay)) {
            // Only a bind.alipay value of exactly 1 counts as bound.
            return account.bind != null && account.bind.alipay == 1;
        }
        // Every login way other than alipay, including xcx and null, is checked against the WeChat
        // fields: either the isBindWechat flag or bind.wechat equal to 1.
        return account.isBindWechat || (account.bind != null && account.bind.wechat == 1);
    }

    /** 元宝提现，payType 1 微信、2 支付宝，yuanbao 为提现的元宝数；成功后刷新账户 */
    public void withdraw(int payType, int yuanbao, ResultCallback<JSONObject> callback) {
        ApiRequest.post(AdManager2.getInstance().getBaseUrl(), "yuanbao/withdraw")
                .addParam("drawtype", payType)
                .addParam("yuanbao", yuanbao)
                .execute(new ApiCallback.Callback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        // The caller hears of success first. The refresh that follows passes no
                        // callback, so only subscribers see its outcome.
                        if (callback != null) callback.onSuccess(result);
                        fetchAccount(null);
                    }

                    @Override
                    public void onError(String msg) {
                        if (callback != null) callback.onError(msg);
                    }
                });
    }

    public void requestWithdraw(int payType, int yuanbao, ResultCallback<JSONObject> callback) {
        withdraw(payType, yuanbao, callback);
    }
}
