// Stand-in for the vivo ad SDK, as the app imports it: only the members the app calls; no real ad network.
package vivoreward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import vivorequest.AdFailure;
import vivorequest.SplashAdRequest;

/**
 * Load posts to the main thread and reports either no fill or ready; show fires its callbacks only
 * once per successful load.
 */
public class RewardVideoAd {

    private final SplashAdRequest request;
    private final RewardVideoListener listener;
    private boolean ready;

    public RewardVideoAd(Activity activity, SplashAdRequest request, RewardVideoListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public int getPrice() { return 100; }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (request.noFill()) { listener.onAdError(new AdFailure(40218, "no fill")); return; }
            ready = true;
            listener.onAdReady();
        });
    }

    /** Plays at once: show, reward, close. */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!ready) return;
            ready = false;
            listener.onAdShow();
            listener.onRewardVerify();
            listener.onAdClose();
        });
    }
}
