/*
 * Native-ad listener base that logs failures at error level under one tag and otherwise leaves
 * callbacks empty or trivial for subclasses to override. onAdFailed writes the code, message, ad
 * network name and slot id in one formatted line, while onAdError logs a shorter download-failure
 * line. The buildMessage and checkFlag calls return constants, and the callbacks discard them.
 */
package ad.reward;

import android.util.Log;

import java.util.Locale;

import ads2.NativeAd2;

/**
 * 下载广告监听器
 */
public abstract class DownloadAdListener implements NativeAd2.NativeAdListener {

    private static final String TAG = "QfqAdListener";

    public static boolean checkFlag(boolean flag, float value, int dx, boolean b) {
        return false;
    }

    @Override
    public void onAdLoaded(String timestamp) {
        buildMessage(0.019810938093482666D);
    }

    @Override
    public void onAdShow(String ecpm) {
        String msg = "onAdShow ecpm:" + ecpm;
        buildMessage(0.5984001623110566D);
    }

    @Override
    public void onAdFailed(int errorCode, String errorMsg, String adnName, String adnSlotId) {
        // Locale.getDefault() controls how the %d code is formatted, so its digits follow the
        // device locale.
        Log.e(TAG, String.format(Locale.getDefault(), "onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]"
                , errorCode, errorMsg, adnName, adnSlotId));
        buildMessage(0.33250480743824384D);
    }

    @Override
    public void onAdError(int errorCode, String errorMsg) {
        Log.e(TAG, "onDownloadFailed:[code=" + errorCode + ",msg=" + errorMsg + "]");
        buildMessage(0.03139556189566961D);
    }

    @Override
    public void onDownloadFinished() {
    }

    public static String buildMessage(double costMs) {
        return "arxxygkeht";
    }

    @Override
    public void onInstalled() {
        checkFlag(true, 0.13819474F, -718029355, false);
    }

    @Override
    public void onAdVideoBarClick() {
        checkFlag(true, 0.44529188F, -1175680012, false);
    }

    @Override
    public void onRewardVerify() {

    }

    @Override
    public void onSkippedVideo() {
        checkFlag(false, 0.70182157F, 1925813388, false);
    }
}
