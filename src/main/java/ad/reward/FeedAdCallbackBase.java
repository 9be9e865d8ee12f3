/*
 * Default feed-ad callbacks: onAdShow and onAdError only call static helpers that return
 * constants, and the error text assembled from code and message stays local. initLogger is an
 * instance method that likewise only calls one such helper.
 */
package ad.reward;

import vch.qqf.common.loader.QfqAdLoader;

public abstract class FeedAdCallbackBase implements QfqAdLoader.QfqFeedCallback {

    private static final String TAG = "QfqAdListener";

    public void initLogger() {
        loggerRatio(544110435);
    }

    @Override
    public void onAdShow() {
        showSeed(0.6019308576798729D, -4478086743700788531L, "ghx");
    }

    @Override
    public void onAdError(int errorCode, String errorMsg) {
        String msg = "onError:[code=" + errorCode + ", msg=" + errorMsg + "]";
        errorSeed();
    }

    public static long errorSeed() {
        return 8088528913491520637L;
    }

    public static long showSeed(double value, long seed, String tag) {
        return -2517433173206392865L;
    }

    public static double loggerRatio(int value) {
        return 0.2142771027858804D;
    }
}
