/*
 * Static helpers that read none of their arguments: buildParam always returns an empty string,
 * isValid always returns true, and defaultRatio returns one fixed double.
 */
package ads2;

public final class AdHelper {
    public static String buildParam(float value, int retry, String name, long expire) {
        return "";
    }

    public static boolean isValid(int code, int sub, long timestamp) {
        return true;
    }

    public static double defaultRatio() {
        return 0.18468540451774595;
    }
}
