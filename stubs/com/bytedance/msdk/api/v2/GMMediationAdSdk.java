// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api.v2.GMMediationAdSdk): only the members the app calls; no real ad network.
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public final class GMMediationAdSdk {
    private static boolean configLoaded;
    private static final List<GMSettingConfigCallback> callbacks = new ArrayList<>();

    /**
     * Does nothing in this stub, while the real SDK's init sets the SDK up from the given config.
     */
    public static void init(Context context, GMAdConfig config) { }

    /** The stand-in's config "arrives" on the main looper right after start-up. */
    public static void startUp() {
        new Handler(Looper.getMainLooper()).post(() -> {
            configLoaded = true;
            for (GMSettingConfigCallback cb : new ArrayList<>(callbacks)) cb.configLoad();
        });
    }

    public static boolean configLoadSuccess() { return configLoaded; }

    public static void registerConfigCallback(GMSettingConfigCallback cb) {
        if (cb != null && !callbacks.contains(cb)) callbacks.add(cb);
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback cb) { callbacks.remove(cb); }

    public static void setUserInfoForSegment(GMConfigUserInfoForSegment info) { }

    public static String getSdkVersion() { return "0"; }
}
