/*
 * Stand-in for the Alipay SDK's OpenAuthTask (Alipay account authorisation), which cannot reach
 * Alipay on this host. It never authorises: execute answers the callback with a failure code.
 */
package app.alipay.standin;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

public class OpenAuthTask {

    /** 未授权（授权失败） */
    public static final int NOT_AUTHORIZED = 4000;

    public enum BizType {
        AccountAuth
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    public OpenAuthTask(Activity activity) {
    }

    public void execute(String bizId, BizType bizType, Map<String, String> params, Callback callback, boolean showLoading) {
        // Answers inside execute and ignores every other argument; the real task answers later.
        if (callback != null) {
            callback.onResult(NOT_AUTHORIZED, "未授权", new Bundle());
        }
    }
}
