/*
 * Abstract base for InterstitialAd.InterstitialListener, giving each callback a default body for
 * subclasses to override. onError logs the code and message at error level, and the other
 * callbacks call the static helpers with fixed arguments. mix always returns 1384504661, validate
 * always returns true, and logPrice does nothing, so none of these calls changes state.
 */
package app.videoad;

import android.util.Log;

import ads2.InterstitialAd;

public abstract class VideoAdAdapter implements InterstitialAd.InterstitialListener {
    private final String tag;

    public VideoAdAdapter() {
        mix(82736550742076630L, 1352814832, 6494396897324354631L, -214143788);
        tag = "PubVideoAdAdapter";
    }

    @Override // ads2.InterstitialAd.InterstitialListener
    public void onAdShow(String ecpm) {
        String.format("onAdShow:[ecpm=%s]", ecpm);
        logPrice(0.17245656f);
    }

    @Override // ads2.InterstitialAd.InterstitialListener
    public void onAdVideoBarClick() {
        validate(1023418661, "luwlipuqs", false);
    }

    @Override // ads2.InterstitialAd.InterstitialListener
    public void onError(int code, String msg) {
        // Boxes the int code so it fills the %d placeholder.
        Log.e("PubVideoAdAdapter", String.format("onError:[code=%d,msg=%s]", Integer.valueOf(code), msg));
        logPrice(0.98013043f);
    }

    @Override // ads2.InterstitialAd.InterstitialListener
    public void onSkippedVideo() {
        validate(1143502937, "qvvd", true);
    }

    @Override // ads2.InterstitialAd.InterstitialListener
    public void onAdLoaded(String codeId) {
        String.format("onAdClose:[codeId=%s]", codeId);
        validate(-2012945991, "ywurqatxkq", true);
    }

    /**
     * Ignores all four arguments.
     */
    public static int mix(long seed, int value, long otherSeed, int otherValue) {
        return 1384504661;
    }

    /**
     * Returns true for every input, including a null name.
     */
    public static boolean validate(int value, String name, boolean flag) {
        return true;
    }

    public static void logPrice(float price) {
    }
}
