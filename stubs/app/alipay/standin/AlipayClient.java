/*
 * Stand-in for the Alipay app's pay call (the SDK's PayTask.payV2), which cannot reach Alipay on
 * this host. It never takes money: it answers resultStatus "6001" (not paid) unless a test has
 * called setPaid(true) itself.
 */
package app.alipay.standin;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AlipayClient {

    private static boolean paid;

    /** For tests only. */
    public static void setPaid(boolean value) {
        paid = value;
    }

    /**
     * Both arguments are ignored and the call returns at once. The real PayTask.payV2 is an
     * instance method that runs Alipay's payment flow for the given order.
     */
    public static Map<String, String> payV2(Activity activity, String orderInfo) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("memo", paid ? "" : "用户中途取消");
        result.put("result", "");
        return result;
    }
}
