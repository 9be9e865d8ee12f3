// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.TTAdSdk): only the members the app calls; no real ad network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public interface InitCallback {
        void success();
        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        // This always succeeds here and never calls fail, unlike the SDK's init.
        if (callback != null) new Handler(Looper.getMainLooper()).post(callback::success);
    }

    public static TTAdManager getAdManager() { return MANAGER; }
}
