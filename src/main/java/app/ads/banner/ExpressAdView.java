/*
 * A BannerAdView that keeps the request's ad code and starts loading only from setListen. The
 * full-screen callback is set first, so it is in place before the ad code starts the load.
 */
package app.ads.banner;

import android.content.Context;

import ads.AdCallbacks;
import ads.views.BannerAdView;

import model.AdRequest3;

/** The banner ad a web page asks for over itself: loads the page's ad code once a listener is set. */
public class ExpressAdView extends BannerAdView {

    private final String adCode;

    public ExpressAdView(Context context, AdRequest3 ad) {
        super(context);
        // Copied when the view is built, so later changes to the request do not reach this view.
        this.adCode = ad.adCode;
    }

    public void setListen(AdCallbacks.AdFullScreenCallback listener) {
        setListener(listener);
        setAdCode(adCode);
    }
}
