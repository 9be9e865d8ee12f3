/*
 * Process-wide payment coordinator. init creates the WeChat API once and loads the channel list
 * from the pay-channel endpoint. pay picks a WxPayHandler or an AlipayPayHandler by platform and
 * starts it. The outcome comes back through notifyResult, which hands it to the callback stored by
 * the latest pay call and then drops that callback. process adapts the PayProcessor interface by
 * merging payData into the extra map and forwarding the result to pay. Only one callback is held
 * at a time, so a second pay before the first result replaces the first callback.
 */
package app.wxpay;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import api.AdManager2;
import api.PayProcessor;
import app.alipay.AlipayPayHandler;
import app.service.ApiCallback;
import app.util8.ApiRequest;
import app.wechat.ChannelConfig;

/**
 * 支付渠道配置、微信 API，以及一次支付的发起与结果回传
 */
public class PayManager implements PayProcessor {

    private static final PayManager instance = new PayManager();

    /**
     * Null until init runs; getApi and getWxApi both return this same object.
     */
    private IWXAPI wxApi;
    /**
     * Replaced as a whole on each successful channel fetch; getChannelConfigs hands out this live
     * list itself.
     */
    private final List<ChannelConfig> channelConfigs = new ArrayList<>();
    /**
     * Callback of the payment in progress; notifyResult clears it so that each result is delivered
     * only once.
     */
    private AdRequest2 resultCallback;

    public static PayManager getInstance() {
        return instance;
    }

    /** 创建微信 API，并拉取支付渠道配置 */
    public void init() {
        // A repeated init keeps the existing API object but still fetches the channels again.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(Utils.getApp(), null);
        }
        ApiRequest.get(AdManager2.getInstance().getBaseUrl(), "pay/pay-channel")
                .execute(new ApiCallback.Callback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        JSONArray list = result == null ? null : result.optJSONArray("list");
                        // A response without a list keeps the previous configs, while an empty
                        // list clears them.
                        if (list == null) return;
                        // The TypeToken carries the generic List type to Gson, which maps each
                        // entry to a ChannelConfig.
                        List<ChannelConfig> configs = new Gson().fromJson(list.toString(), new TypeToken<List<ChannelConfig>>() {
                        }.getType());
                        channelConfigs.clear();
                        if (configs != null) channelConfigs.addAll(configs);
                    }

                    @Override
                    public void onError(String msg) {
                    }
                });
    }

    public IWXAPI getApi() {
        return wxApi;
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }

    public List<ChannelConfig> getChannelConfigs() {
        return channelConfigs;
    }

    /** 支付平台对应的渠道号，未配置时为 null */
    public String findChannel(String platform) {
        for (ChannelConfig config : channelConfigs) {
            // An empty platform never matches, and the first config with that platform wins.
            if (config != null && !TextUtils.isEmpty(platform) && TextUtils.equals(platform, config.getPlatform())) {
                return config.getChannel();
            }
        }
        return null;
    }

    public void pay(Activity activity, String platform, Map<String, String> payParam, AdRequest2 callback) {
        PaymentCallback handler;
        if (TextUtils.equals(PaymentCallback.Channel.WECHAT, platform)) {
            handler = new WxPayHandler();
        } else if (TextUtils.equals(PaymentCallback.Channel.ALIPAY, platform)) {
            handler = new AlipayPayHandler();
        } else {
            // An unknown platform fails at once with ERR_PAY_CHANNEL and leaves any stored
            // callback as it was.
            if (callback != null) callback.onResult(false, AdRequest2.ERR_PAY_CHANNEL, "暂不支持该支付方式");
            return;
        }
        // The callback is stored before handler.pay, so a result that arrives during pay still
        // finds it.
        resultCallback = callback;
        handler.pay(activity, payParam);
    }

    /** 支付渠道回传结果，交给本次支付的回调（只回调一次） */
    public void notifyResult(boolean success, String code, String msg) {
        AdRequest2 callback = resultCallback;
        // Clearing the field before the call means a second notify, even one made from inside the
        // callback, finds nothing.
        resultCallback = null;
        if (callback != null) callback.onResult(success, code, msg);
    }

    @Override
    public void process(Activity activity, String payChannel, JSONObject payData, Map<String, String> extra, PayProcessor.Callback callback) {
        // A given extra map is written into and then passed to pay, so the caller's map gains
        // payData's keys; same-named keys are overwritten with optString values.
        Map<String, String> payParam = extra == null ? new HashMap<>() : extra;
        if (payData != null) {
            Iterator<String> keys = payData.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                payParam.put(key, payData.optString(key));
            }
        }
        pay(activity, payChannel, payParam, (success, code, msg) -> {
            if (callback != null) callback.onResult(success, code, msg);
        });
    }
}
