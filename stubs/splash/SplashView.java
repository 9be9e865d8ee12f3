// Stand-in for the vivo ad SDK, as the app imports it: only the members the app calls; no real ad network.
package splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import vivorequest.AdFailure;
import vivorequest.SplashAdRequest;

public class SplashView {

    private final Activity activity;
    private final SplashViewListener listener;
    private final SplashAdRequest request;

    public SplashView(Activity activity, SplashViewListener listener, SplashAdRequest request) {
        this.activity = activity;
        this.listener = listener;
        this.request = request;
    }

    /** Loads and shows: view ready, shown, time over (or failed when there is no fill). */
    public void show() {
        // Callbacks run back to back in one main-thread task, while the SDK ends a shown ad only
        // after its countdown.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (request.noFill()) {
                listener.onAdFailed(new AdFailure(40218, "no fill"));
                return;
            }
            listener.onViewReady(new View(activity));
            listener.onAdShow();
            listener.onAdTimeOver();
        });
    }

    /**
     * Fixed at 100 here whatever the request, while the SDK's price comes from the served ad.
     */
    public int getPrice() { return 100; }

    public void destroy() { }
}
