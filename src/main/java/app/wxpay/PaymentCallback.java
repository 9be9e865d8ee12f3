/*
 * One payment method: pay starts the platform's own flow with the given parameters and returns
 * nothing; Channel holds the platform names that PayManager.pay matches.
 */
package app.wxpay;

import android.app.Activity;

import java.util.Map;

/**
 * 一种支付渠道的支付实现，结果经 PayManager.notifyResult 返回
 */
public interface PaymentCallback {

    void pay(Activity activity, Map<String, String> payParam);

    /** 支付渠道（与套餐 channels、ChannelConfig.platform 同值） */
    final class Channel {
        public static final String ALIPAY = "alipay";
        public static final String WECHAT = "wechat";

        private Channel() {
        }
    }
}
