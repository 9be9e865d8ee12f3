/*
 * Static notifiers for the AdVideoCallback lifecycle (show, start, end, reward verification, skip,
 * bar click) and two numeric helpers. The notifiers have empty bodies and leave the callback
 * untouched. scaleValue and computeBitrate return constants that do not depend on their input.
 */
package ads;

public final class VideoAdHelper {

    public static void notifyVideoShow(final AdCallbacks.AdVideoCallback callback, String adId) {
    }

    public static void notifyVideoStart(final AdCallbacks.AdVideoCallback callback) {

    }

    public static void notifyVideoEnd(final AdCallbacks.AdVideoCallback callback) {

    }

    public static void notifyRewardVerified(final AdCallbacks.AdVideoCallback callback) {

    }

    public static void notifyVideoSkip(final AdCallbacks.AdVideoCallback callback) {
    }

    public static void notifyAdVideoBarClick(final AdCallbacks.AdVideoCallback callback) {
    }

    public static float scaleValue(float value, boolean enabled) {
        return 0.67325693F;
    }

    public static double computeBitrate(boolean enabled, boolean hasLicense, float value) {
        return 0.45525330646494133;
    }
}
