// Stand-in for the TopOn ad SDK (com.anythink.core.api.ATSDK): only the members the app calls; no real ad network.
package com.anythink.core.api;

import android.content.Context;
import java.util.Map;

public final class ATSDK {
    /**
     * Empty here; the real init starts the SDK with these keys.
     */
    public static void init(Context context, String appId, String appKey) { }
    public static void initCustomMap(Map<String, String> map) { }
    public static void integrationChecking(Context context) { }
    public static void deniedUploadDeviceInfo(String... keys) { }

    /** Stand-in rule: a placement id that is empty or starts with "fail" gets no fill. */
    public static boolean noFill(String placementId) {
        return placementId == null || placementId.isEmpty() || placementId.startsWith("fail");
    }

    public static void post(Runnable r) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(r);
    }
}
