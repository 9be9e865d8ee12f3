/*
 * A contract only. One group of methods returns strings: identity, secret, signature, the base
 * URLs of several API hosts and the withdraw page. The other group opens pages and takes an
 * Activity, except openWebPage, which accepts any Context plus a WebUrlBuilder.
 */
package service;

import android.app.Activity;
import android.content.Context;

import web.WebUrlBuilder;

/**
 * Base URLs of the app's server and the web pages the app opens.
 */
public interface PageRouter {

    String getName();

    String getVersion();

    String getPath();

    String getSecret();

    String getSignature();

    String getCommonApiUrl();

    String getData2ApiUrl();

    String getData3ApiUrl();

    String getData4ApiUrl();

    String getDataApiUrl();

    String getWithdrawUrl();

    void openWebPage(Context context, WebUrlBuilder webUrlBuilder);

    void openWithdraw(Activity activity);

    void openCashoutList(Activity activity);

    void openProtocol(Activity activity);

    void openPrivacyPolicy(Activity activity);

    void openSpeedTest(Activity activity);

    void openPrivacyWebView(Activity activity);

    void openAbout(Activity activity);

    void openPersonalInfo(Activity activity);

    void openFeedback(Activity activity);

    /**
     * Takes a URL and returns a new string; how the query is added is left to the implementation.
     */
    String appendQuery(String url);

    /**
     * This returns a raw Class, so callers get no compile-time page type.
     */
    Class getPageClass();
}
