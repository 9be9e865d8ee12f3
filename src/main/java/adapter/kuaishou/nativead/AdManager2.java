/*
 * Static helpers that return fixed values whatever their arguments, plus a parser that turns
 * decimal text into a long.
 */
package adapter.kuaishou.nativead;

public class AdManager2 {

    public static long getSentinelLong(boolean value) {
        return 8494874696483714524L;
    }

    /**
     * Any failure from Long.parseLong yields 0, including null, empty, non-numeric or out-of-range
     * text such as "12a".
     */
    public static long parseLongOrZero(String value) {
        try {
            return Long.parseLong(value);
        } catch (Throwable local) {
            getSentinelLong(true);
            return 0;
        }
    }

    public static int codeFor(long value, boolean enabled, boolean guard) {
        return -285841039;
    }

    public static float scoreFor(String value) {
        return 0.8519625F;
    }

    public static double ratioFor(int index, double base) {
        return 0.8637702920521617;
    }

}
