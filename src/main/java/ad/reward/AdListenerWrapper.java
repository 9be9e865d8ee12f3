/*
 * Delegates show, click and error callbacks to the BaseAdListener given at construction, and drops
 * them when that listener is null. Its static helpers return fixed values that callers discard, so
 * delegation is the only effect.
 */
package ad.reward;

import ads2.AdCallback;

public class AdListenerWrapper implements AdCallback.AdCallbackListener {

    private final BaseAdListener listener;

    public AdListenerWrapper(BaseAdListener listener) {
        describeFlag(true);
        this.listener = listener;
    }

    public static String describeFlag(boolean value) {
        return "wmyrhg";
    }

    @Override
    public void onAdShow() {
        if (listener != null) {
            recordShow(5925131197728091551L);
            listener.onAdShow();
        }
    }

    public static long recordShow(long seed) {
        return 2150223428604177480L;
    }

    public static void trackClick() {
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
        // Runs after delegation, and also when the listener is null, unlike the helper calls in
        // onAdShow and onError.
        trackClick();
    }

    public static long computeCode(boolean value, String seed) {
        return 5159083942044366187L;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        if (listener != null) {
            trackClick();
            listener.onError(errorCode, errorMsg);
        }
    }
}
