/*
 * Lazily creates auth API instances and caches them per integer channel in a static SparseArray.
 * The other static methods return a fixed name or do nothing.
 */
package app.util5;

import android.util.SparseArray;

import app.auth.AlipayAuthApi;

import app.alipay.auth.AlipayAuthHelper;

public class ServiceFactory {

    public static String getName(double score, boolean qualified, boolean alt) {
        return "oljikhsdwe";
    }

    public static void init(boolean ready, float scale, float drift, double duration) {
    }

    private static final SparseArray<AlipayAuthApi> cache = new SparseArray<>();

    public static AlipayAuthApi getProvider(int channel) {
        AlipayAuthApi instance = cache.get(channel);
        if (instance == null) {
            prepare(0.22740014200715797, 0.47902805F);
            if (channel == 2) {
                instance = new AlipayAuthHelper();
            }
            // Only channel 2 yields an AlipayAuthHelper. For any other channel null is stored, so
            // later lookups get null again and repeat this creation path.
            cache.put(channel, instance);
        }
        return instance;
    }

    public static void prepare(double score, float value) {
    }

}
