/*
 * Contract for preloading ads per placement, each call given the activity and an ad id; mixed
 * video takes two ids. getName and getVersion identify the implementation.
 */
package core;

import android.app.Activity;

/**
 * Ad preloads by placement.
 */
public interface AdEventListener {

    void cacheFeed(Activity activity, String adId);

    void cacheSplash(Activity activity, String adId);

    void cacheVideo(Activity activity, String adId);

    void cacheFullscreen(Activity activity, String adId);

    void cacheInteraction(Activity activity, String adId);

    void cacheNativeFeed(Activity activity, String adId);

    void cacheMixVideo(Activity activity, String adId1, String adId2);

    String getName();

    String getVersion();
}
