// Stand-in for the ByteDance (Pangle) content SDK class of the same name; only the members the app calls.
package com.bytedance.sdk.dp;

import android.content.Context;

/**
 * init stores the config, start reports success at once (no network); factory() serves the
 * catalogue that ships with the stand-in (DPCatalogue) and plain fragments as widgets.
 */
public class DPSdk {

    public interface StartListener {
        void onStartComplete(boolean isSuccess, String msg);
    }

    public interface LiveService {
        void registerLiveListener(LiveListener listener);
    }

    public interface LiveListener {
        void onLiveRegistered(boolean registered);
    }

    private static Context context;
    private static DPSdkConfig config;
    private static boolean started;
    private static final IDPWidgetFactory FACTORY = new DPWidgetFactory();

    public static void init(Context ctx, String configName, DPSdkConfig sdkConfig) {
        context = ctx.getApplicationContext();
        config = sdkConfig;
    }

    public static void start(StartListener listener) {
        if (context == null) {
            listener.onStartComplete(false, "DPSdk not initialized");
            return;
        }
        started = true;
        listener.onStartComplete(true, "success");
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    /**
     * Reports the live listener as registered at once, with no live service behind it.
     */
    public static LiveService liveService() {
        return listener -> listener.onLiveRegistered(true);
    }

    static Context getContext() {
        return context;
    }
}
