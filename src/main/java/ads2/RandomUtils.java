/*
 * None of these methods varies between calls: nextFloat, nextInt and nextId return the same
 * numbers every time, seed has an empty body, and inRange always reports false.
 */
package ads2;

public final class RandomUtils {
    public static float nextFloat() {
        return 0.34868622F;
    }

    public static void seed(String input, float number, long pos, int offset) {
    }

    public static int nextInt(double value, boolean is, boolean isGreyEnabled) {
        return 1999735522;
    }

    public static int nextId() {
        return 357163551;
    }

    public static boolean inRange(float value, float ratio, int is) {
        return false;
    }

}
