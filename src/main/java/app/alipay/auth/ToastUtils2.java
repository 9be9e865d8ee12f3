package app.alipay.auth;

import android.app.Activity;

import app.auth.AlipayAuthApi;
import app.util5.ServiceFactory;

/**
 * Third-party account authorisation by channel (2 = Alipay): each call goes to the channel's
 * provider from {@link ServiceFactory}; a channel without one answers failure.
 */
public class ToastUtils2 {

    private static final ToastUtils2 INSTANCE = new ToastUtils2();

    public static ToastUtils2 getInstance() {
        return INSTANCE;
    }

    /** Fetches the platform's app id; on success the message is the id. */
    public void login(Activity activity, String sceneId, int channel, AlipayAuthApi.AuthCallback callback) {
        AlipayAuthApi provider = provider(channel, callback);
        if (provider != null) {
            provider.fetchAppId(activity, sceneId, 0, callback);
        }
    }

    /** Authorises the account and gets its auth code. */
    public void authorize(Activity activity, String outTradeNo, int channel, AlipayAuthApi.AuthCallback callback) {
        AlipayAuthApi provider = provider(channel, callback);
        if (provider != null) {
            provider.startAuth(activity, outTradeNo, 0, callback);
        }
    }

    /** Authorises and binds the account on the server. */
    public void bindAccount(Activity activity, String outTradeNo, int channel, AlipayAuthApi.AuthCallback callback) {
        AlipayAuthApi provider = provider(channel, callback);
        if (provider != null) {
            provider.startFullAuth(activity, outTradeNo, 0, callback);
        }
    }

    private static AlipayAuthApi provider(int channel, AlipayAuthApi.AuthCallback callback) {
        AlipayAuthApi provider = ServiceFactory.getProvider(channel);
        if (provider == null && callback != null) {
            callback.onResult(false, "暂时不支持该平台");
        }
        return provider;
    }
}
