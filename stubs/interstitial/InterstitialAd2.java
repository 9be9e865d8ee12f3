/*
 * Stand-in for the outside interstitial SDK the home screen loads after the splash (the real one
 * can't be had): load answers its callback at once with the code set in loadResult (1 = loaded).
 */
package interstitial;

import android.app.Activity;

public class InterstitialAd2 {
    private static final InterstitialAd2 INSTANCE = new InterstitialAd2();

    /** The code the next loads answer with. */
    public static int loadResult = 1;

    public interface LoadCallback {
        void onResult(int code);
    }

    public static InterstitialAd2 getInstance() {
        return INSTANCE;
    }

    public void load(Activity activity, String appKey, LoadCallback callback) {
        if (callback != null) {
            callback.onResult(loadResult);
        }
    }
}
