/*
 * Gives the membership page a single object for its routing needs. Each method forwards to the
 * app's router or the AdManager2 singletons, or to WebRouter, and keeps no state of its own.
 * Results therefore follow whatever those singletons return at the moment of the call.
 */
package framework;

import android.app.Activity;

import app.util.WebRouter;
import web.WebUrlBuilder;

/**
 * What the membership page asks of the router: the API and web hosts, web pages and help.
 */
public class PageRouter {

    /** Host of the app's API. */
    public String getBaseUrl() {
        return api.AdManager2.getInstance().getBaseUrl();
    }

    /** Host of the app's web pages. */
    public String getHost() {
        return core.AdManager2.getRouter().getPath();
    }

    /** The url with the app's common query (device and user info) appended. */
    public String toAbsoluteUrl(String url) {
        return core.AdManager2.getRouter().appendQuery(url);
    }

    /**
     * The builder is passed on unchanged. The app router decides how the page opens.
     */
    public void open(Activity activity, WebUrlBuilder builder) {
        core.AdManager2.getRouter().openWebPage(activity, builder);
    }

    public void openHelp(Activity activity) {
        WebRouter.openFeedback(activity);
    }
}
