/*
 * Single-method interface, so a method reference such as a manager's showAd can implement it.
 */
package adcore;

import ads.AdCallbacks;
import app.ads6.AdRequestBuilder;

/** Shows the video a request names (reward, mix or full screen) and hands its outcome on. */
public interface AdDispatcher {

    void requestAd(AdRequestBuilder builder, AdCallbacks.AdVideoCallback callback);
}
