/*
 * Alipay account authorization for binding a withdrawal account. Each call carries the order's
 * trade number and price, and results come back through AuthCallback where one is passed.
 */
package app.auth;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 支付宝账号授权（绑定提现账号）
 */
public interface AlipayAuthApi {

    void setSdkInfo(QfqSdkInfo sdkInfo);

    void fetchAppId(Activity activity, String outTradeNo, int price, AuthCallback callback);

    void fetchAndAuth(Activity activity, String outTradeNo, int price);

    void startFullAuth(Activity activity, String outTradeNo, int price, AuthCallback callback);

    void startAuth(Activity activity, String outTradeNo, int price, AuthCallback callback);

    interface AuthCallback {
        void onResult(boolean success, String msg);
    }
}
