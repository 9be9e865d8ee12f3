/*
 * Base for interstitial-ad listeners in which every callback override except the empty
 * onAdVideoBarClick calls reportProgress, which returns a constant that is discarded. The show and
 * error handlers build a local message from the ecpm, or from the code and text, and do not pass
 * it on. The other static helpers return fixed values and are not called from this class's
 * callbacks.
 */
package ad.reward;

import ads2.InterstitialAd;

public abstract class VideoAdListenerBase implements InterstitialAd.InterstitialListener {

    private static final String TAG = "QfqAdListener";

    public static long computeDelay(int value, float weight, double costMs, long tag) {
        return 3932275432741964236L;
    }

    public static double computeProgress(long avgNew, long avgOld, int n) {
        return 0.8944327955463535D;
    }

    public static boolean isPlayable(int rewardAmount, long rewardNew, int costMs, String tag) {
        return false;
    }

    public static double reportProgress(double value, float scale) {
        return 0.11752826733098287D;
    }

    public static boolean checkFlag(long a, double b) {
        return true;
    }

    @Override
    public void onAdLoaded(String timestamp) {
        reportProgress(0.3744580001950528D, 0.9717281F);
    }

    @Override
    public void onAdShow(String ecpm) {
        String msg = "onAdShow ecpm:" + ecpm;
        reportProgress(0.34009660978794387D, 0.34125382F);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        String msg = "onError:[code=" + errorCode + ",msg=" + errorMsg + "]";
        reportProgress(0.6086654527827775D, 0.7282018F);
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onSkippedVideo() {
        reportProgress(0.13803851487916952D, 0.8859676F);
    }
}
