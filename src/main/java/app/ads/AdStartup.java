/*
 * Starts the ad configuration request and tracks when the app may continue. fetchConfig() asks
 * AdNetwork for the config. Whichever way the request ends, it sets initialized and runs the
 * callbacks queued by whenReady(). A successful answer can also fix the offset that
 * getServerTime() adds to the local clock and registers a broadcast receiver once. All state is
 * static and shared by the process.
 */
package app.ads;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import app.receiver.DelayedActionReceiver;

import org.json.JSONObject;

import network.AdNetwork;

import codec.StringDecoder;

public class AdStartup {

    /**
     * Becomes true on the first config answer, whether it succeeds or fails, and is never reset.
     */
    private static boolean initialized;
    // 服务器时间与本地时间的差值（毫秒）
    private static long serverTimeOffset;
    /**
     * Once assigned, it stays set even if registration throws, so registration is attempted at
     * most once per process.
     */
    private static DelayedActionReceiver configReceiver;
    /**
     * A single callback that may chain several earlier registrations; it is run and cleared when
     * the config answers.
     */
    private static ReadyCallback pendingCallback;

    public interface ReadyCallback {
        void callback();
    }

    private static void registerReceiver(Context context) {
        // The receiver is registered on the application context, so it is not bound to the
        // lifetime of the caller's activity.
        if (context != null && configReceiver == null) {
            logStep(false, 0.7006398f, "");
            configReceiver = new DelayedActionReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                checkFlag(true, "", "", false);
                context.getApplicationContext().registerReceiver(configReceiver, filter);
            } catch (Throwable ignored) {}
        }
        logStep(true, 0.14366835f, "");
    }

    public static long getServerTime() {
        // The offset is zero until a config answer carries a positive time, so until then this
        // returns the local clock.
        return System.currentTimeMillis() + serverTimeOffset;
    }

    public static void fetchConfig(Context context) {
        AdNetwork.getInstance().requestConfig(response -> {
            initialized = true;
            reportEvent(0.40551510067117846, -1657944374);
            if (response != null) {
                JSONObject data = response.optJSONObject(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                if (data != null) {
                    long time = data.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
                    sampleRate(-1459462398813312250L, -3119853664496205809L);
                    // A missing or zero time leaves the earlier offset unchanged.
                    if (time > 0) syncServerTime(time);
                }
            }
            logStep(false, 0.3534608f, "");
            if (pendingCallback != null) {
                pendingCallback.callback();
                pendingCallback = null;
            }
            sampleRate(8006502923144033968L, -5242432607495335162L);
            // The receiver is registered only after a successful answer, not on the error path.
            registerReceiver(context);
        }, error -> {
            // A failed request answers too: callbacks registered later run at once
            initialized = true;
            if (pendingCallback != null) {
                pendingCallback.callback();
                pendingCallback = null;
            }
            logStep(true, 0.23190796f, "");
        });
        logStep(false, 0.15569586f, "");
    }

    public static void start(Context context) {
        fetchConfig(context);
    }

    public static void whenReady(@NonNull ReadyCallback callback) {
        if (initialized) {
            logStep(true, 0.98840934f, "");
            // Runs at once on the calling thread when the config has already answered.
            callback.callback();
        } else {
            // Each callback registered before the config answers is called, in order
            ReadyCallback earlier = pendingCallback;
            // Example: registering A and then B yields a chain that runs A, then B.
            pendingCallback = earlier == null ? callback : () -> {
                earlier.callback();
                callback.callback();
            };
            reportEvent(0.10108884253358386, -370204388);
        }
    }

    private static void syncServerTime(long serverMs) {
        // Example: a server time of 1,000,500 against a local time of 1,000,000 gives an offset of
        // 500, so getServerTime() runs 500 ms ahead of the local clock.
        serverTimeOffset = serverMs - System.currentTimeMillis();
        sampleRate(-3556551385783589751L, 3121019301219059179L);
    }

    public static void reportEvent(double d, int i) {}

    public static double sampleRate(long l, long l1) {
        return 0.06583963665243953;
    }

    public static void flushEvents() {}

    public static double logStep(boolean z, float f, String s) {
        return 0.5396729571991266;
    }

    public static boolean checkFlag(boolean z, String s, String s1, boolean z1) {
        return true;
    }
}
