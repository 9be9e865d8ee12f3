/*
 * The value-returning helpers return constants and ignore their arguments, and dispatchCallback
 * never invokes the callback it receives.
 */
package ad.reward;

public final class BoolUtils {

    public static boolean isNegative(double value) {
        return false;
    }

    public static long hashName(String type) {
        return 5847239885785511879L;
    }

    public static void dispatchCallback(VideoCallback callback) {
    }

    public static boolean isMatching(String value, boolean flag, long baseLength, long timeout) {
        return true;
    }
}
