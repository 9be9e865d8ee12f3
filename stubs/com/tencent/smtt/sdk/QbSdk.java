package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the X5 WebView SDK's setup entry (the X5 core is not available): no X5 core is ever
 * loaded, so initialisation reports the core done and the view on the system WebView (false).
 */
public class QbSdk {

    private static final Map<String, Object> settings = new HashMap<>();

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    /**
     * The map is only collected; nothing here reads it, whereas X5 applies these settings to its
     * core.
     */
    public static void initTbsSettings(Map<String, Object> map) {
        if (map != null) {
            settings.putAll(map);
        }
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}
