/*
 * A FeedAdView that keeps the request's ad code and starts loading only from setListen. The
 * listener is set before the ad code, so it is in place when loading begins.
 */
package app.ads.banner;

import android.content.Context;

import ads.AdCallbacks;
import ads.views.FeedAdView;

import model.AdRequest3;

/** The feed ad a web page asks for over itself: loads the page's ad code once a listener is set. */
public class BannerAdView extends FeedAdView {

    private final String adCode;

    public BannerAdView(Context context, AdRequest3 ad) {
        super(context);
        // Copied when the view is built, so later changes to the request do not affect this view.
        this.adCode = ad.adCode;
    }

    public void setListen(AdCallbacks.AdErrorCallback listener) {
        setListener(listener);
        setAdCode(adCode);
    }
}
