/*
 * Pays through Alipay by passing the orderInfo pay parameter to AlipayClient.payV2 and reporting
 * the outcome to PayManager, with success only when resultStatus is 9000.
 */
package app.alipay;

import android.app.Activity;
import android.text.TextUtils;

import java.util.Map;

import app.alipay.standin.AlipayClient;
import app.wxpay.AdRequest2;
import app.wxpay.PayManager;
import app.wxpay.PaymentCallback;

/**
 * 支付宝支付：以下单返回的 orderInfo 拉起支付宝，9000 为支付成功
 */
public class AlipayPayHandler implements PaymentCallback {
    @Override
    public void pay(Activity activity, Map<String, String> payParam) {
        String orderInfo = payParam == null ? null : payParam.get("orderInfo");
        // A null map or a missing orderInfo never reaches Alipay; the failure is reported with
        // ERR_ALIPAY_REQUEST.
        if (TextUtils.isEmpty(orderInfo)) {
            PayManager.getInstance().notifyResult(false, AdRequest2.ERR_ALIPAY_REQUEST, "支付参数错误");
            return;
        }
        Map<String, String> result = AlipayClient.payV2(activity, orderInfo);
        String status = result.get("resultStatus");
        PayManager.getInstance().notifyResult(TextUtils.equals("9000", status), status, result.get("memo"));
    }
}
