/*
 * Abstract base for NativeAd2.NativeAdListener, giving every callback a default body so subclasses
 * override only the events they need. Most callbacks call the static mix helper with fixed
 * arguments and ignore what it returns. onAdFailed is the only callback that writes to the Android
 * log, and onInstalled does nothing. The tag field is set once in the constructor.
 */
package app.videoad;

import android.util.Log;

import ads2.NativeAd2;

public abstract class ExtendedAdAdapter implements NativeAd2.NativeAdListener {
    private final String tag;

    public ExtendedAdAdapter() {
        mix(6619992336542795380L, "rqcmujxv", -1797957803);
        tag = "PubVideoAdAdapter";
    }

    @Override // ads2.NativeAd2.NativeAdListener
    public void onAdShow(String ecpm) {
        String.format("onAdShow:[ecpm=%s]", ecpm);
    }

    @Override // ads2.NativeAd2.NativeAdListener
    public void onAdVideoBarClick() {
        mix(-8765125745648456463L, "tuvsvos", -619751832);
    }

    @Override // ads2.NativeAd2.NativeAdListener
    public void onDownloadFinished() {
        mix(874982206816996688L, "qcbyegua", 1427199545);
    }

    @Override // ads2.NativeAd2.NativeAdListener
    public void onRewardVerify() {
        mix(189768283420151455L, "tsrhqashb", -185150170);
    }

    @Override // ads2.NativeAd2.NativeAdListener
    public void onSkippedVideo() {
        mix(332735365233842541L, "brkumtubfq", 1427004889);
    }

    @Override // ads2.NativeAd2.NativeAdListener
    public void onAdLoaded(String codeId) {
        String.format("onAdClose:[codeId=%s]", codeId);
    }

    @Override // ads2.NativeAd2.NativeAdListener
    public void onAdError(int errorCode, String msg) {
        String.format("onDownloadFailed:[code=%d,msg=%s]", Integer.valueOf(errorCode), msg);
        mix(457216815569828367L, "rmi", -1753243177);
    }

    @Override // ads2.NativeAd2.NativeAdListener
    public void onAdFailed(int errorCode, String msg, String errChannel, String backupChannel) {
        // Logs at error level under a literal tag, with the code, message and both channel names
        // in one line.
        Log.e("PubVideoAdAdapter", String.format("onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]", errorCode, msg, errChannel, backupChannel));
        mix(9197363606434550076L, "cuuvpot", 1941148381);
    }

    /**
     * Ignores all three arguments and always returns -1583253026, so callers get the same value
     * whatever they pass.
     */
    public static int mix(long seed, String name, int value) {
        return -1583253026;
    }

    /**
     * Left empty so a subclass can react to installs by overriding it.
     */
    @Override // ads2.NativeAd2.NativeAdListener
    public void onInstalled() {
    }
}
