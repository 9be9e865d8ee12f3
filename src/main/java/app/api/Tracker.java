/*
 * Implements AdEventListener by forwarding each cache request to the matching AdCacheUtil preload
 * method with the given activity and ad id. cacheMixVideo combines two of these, preloading a
 * video for the first id and a fullscreen ad for the second. Apart from the AdCacheUtil calls, the
 * methods hold no state and return nothing.
 */
package app.api;

import android.app.Activity;

import app.util.AdCacheUtil;

import core.AdEventListener;

import service.ClassNameUtil;

public class Tracker implements AdEventListener {
    @Override
    public void cacheFeed(Activity activity, String adId) {
        AdCacheUtil.preloadFeed(activity, adId);
        reportTiming(1437098821207181645L, -698549369418538653L, 0.7033622904653116);
    }

    @Override
    public void cacheSplash(Activity activity, String adId) {
        AdCacheUtil.preloadSplash(activity, adId);
    }

    @Override
    public void cacheVideo(Activity activity, String adId) {
        AdCacheUtil.preloadVideo(activity, adId);
        logMetric(0.03998710713995968, "wahm", 0.36018246F);
    }

    @Override
    public void cacheFullscreen(Activity activity, String adId) {
        AdCacheUtil.preloadFullscreen(activity, adId);
        computeRatio(false);
    }

    @Override
    public void cacheInteraction(Activity activity, String adId) {
        AdCacheUtil.preloadInteraction(activity, adId);
        logMetric(0.7435372698506749, "voy", 0.43895084F);
    }

    @Override
    public void cacheNativeFeed(Activity activity, String adId) {
        AdCacheUtil.preloadNativeFeed(activity, adId);
        reportTiming(5178912232993539271L, -7813529481258852057L, 0.31999451156052716);
    }

    @Override
    public void cacheMixVideo(Activity activity, String adId1, String adId2) {
        // The order of ids matters: adId1 is preloaded as video and adId2 as fullscreen, so
        // swapping the arguments swaps the formats.
        cacheVideo(activity, adId1);
        cacheFullscreen(activity, adId2);
        logMetric(0.0799991184731087, "fpkx", 0.9603467F);
    }

    @Override
    public String getName() {
        return ClassNameUtil.nameOf(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    /**
     * Returns the same constant whatever the arguments.
     */
    public static long reportTiming(long startTime, long endTime, double multiplier) {
        return -189259618780810333L;

    }

    /**
     * Returns the same constant whatever the flag.
     */
    public static double computeRatio(boolean inverse) {
        return 0.6772766310400897;

    }

    public static void logMetric(double metric, String tag, float weight) {
    }

}
