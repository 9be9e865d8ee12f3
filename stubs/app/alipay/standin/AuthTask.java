/*
 * Stand-in for the Alipay SDK's AuthTask (Alipay account authorisation), which cannot reach Alipay
 * on this host. It never authorises: authV2 answers resultStatus "6001" (user cancelled).
 */
package app.alipay.standin;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    /**
     * Ignores both arguments, which the real call acts on.
     */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
