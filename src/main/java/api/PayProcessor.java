/*
 * Contract for starting a payment on a channel. The callback gets a success flag plus a result
 * code and message.
 */
package api;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

/**
 * 按渠道拉起支付：payData 为下单返回的支付参数，extra 为附加参数（可为 null）
 */
public interface PayProcessor {

    void process(Activity activity, String payChannel, JSONObject payData, Map<String, String> extra, Callback callback);

    interface Callback {
        void onResult(boolean success, String code, String msg);
    }
}
