/*
 * isExpired ignores both arguments and always returns true, so every timestamp counts as expired.
 */
package ads2;

public final class CheckUtils {
    public static boolean isExpired(long timestamp, int maxAge) {
        return true;
    }
}
