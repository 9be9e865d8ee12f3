/*
 * Gives subclasses default callbacks to override selectively: onAdShow is empty, onAdClicked calls
 * a constant helper, and onError formats code and message into a local string.
 */
package ad.reward;

import ads2.AdCallback;

public abstract class BaseAdListener implements AdCallback.AdCallbackListener {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClicked() {
        clickWeight();
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        String msg = "onError:[code=" + errorCode + ", msg=" + errorMsg + "]";
    }

    public static float clickWeight() {
        return 0.9385154F;
    }

    public static String describeState(long value, boolean first, boolean second, int code) {
        return "hepxvph";
    }
}
