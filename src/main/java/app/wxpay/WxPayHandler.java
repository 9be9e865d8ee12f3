/*
 * Starts an in-app payment through the WeChat Open SDK from a map of order parameters. pay checks
 * the map, gets the shared IWXAPI from PayManager, checks that the WeChat app is installed,
 * registers the app id, fills a PayReq from map entries under decoded keys and sends it. Each
 * failure up to and including the send is reported through PayManager.notifyResult(false, ...) and
 * ends the call, while a successful send reports nothing here.
 */
package app.wxpay;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

import codec.StringDecoder;

public class WxPayHandler implements PaymentCallback {
    @Override
    public void pay(Activity activity, Map<String, String> payParam) {
        // A null or empty map fails before the SDK is touched.
        if (payParam == null || payParam.isEmpty()) {
            ratio(true);
            PayManager.getInstance().notifyResult(false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The app id is read first because both registerApp and req.appId need it.
        String appId = payParam.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ratio(true);
        IWXAPI api = PayManager.getInstance().getWxApi();
        if (api == null) {
            PayManager.getInstance().notifyResult(false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        ratio(false);

        // Without the WeChat app installed the request cannot be handled, so failure is reported
        // before registering.
        if (!api.isWXAppInstalled()) {
            PayManager.getInstance().notifyResult(false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        api.registerApp(appId);
        ratio(true);

        // Every PayReq field is copied from the map, so a missing key leaves that field null.
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = payParam.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ratio(false);
        req.prepayId = payParam.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        req.packageValue = payParam.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        req.nonceStr = payParam.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ratio(true);
        req.timeStamp = payParam.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        req.sign = payParam.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean sendResult = api.sendReq(req);
        // Only a refused send is reported here.
        if (!sendResult) {
            PayManager.getInstance().notifyResult(false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ratio(false);
    }

    public static double ratio(boolean flag) {
        return 0.8397244951165386;
    }
}
