/*
 * Callback for one payment's outcome: a success flag, a code such as the constants below, and a
 * message; the codes are plain strings, so callers compare them with equals.
 */
package app.wxpay;

/**
 * 支付结果回调（PayManager.pay）
 */
public interface AdRequest2 {
    String ERR_NOT_INSTALLED = "not_installed";
    String ERR_NO_APPID = "no_appid";
    String ERR_WECHAT_REQUEST = "wechat_request";
    String ERR_PAY_CHANNEL = "pay_channel";
    String ERR_FREQUENT = "frequent";
    String ERR_ALIPAY_NOT_INSTALLED = "alipay_not_installed";
    String ERR_ALIPAY_REQUEST = "alipay_request";

    void onResult(boolean success, String code, String msg);
}
