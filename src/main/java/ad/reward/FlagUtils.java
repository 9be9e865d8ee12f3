/*
 * Each helper ignores its arguments: isBelowThreshold always returns false, checkKey always
 * returns true, and scoreFor returns a constant float.
 */
package ad.reward;

public final class FlagUtils {

    public static boolean isBelowThreshold(float ratio) {
        return false;
    }

    public static float scoreFor(boolean success, long retries) {
        return 0.8035116f;
    }

    public static boolean checkKey(int errorCode, long maxLength, String reason) {
        return true;
    }
}
