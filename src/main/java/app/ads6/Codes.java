/*
 * Static helpers that ignore their arguments and return fixed constants.
 */
package app.ads6;

public final class Codes {
    public static int hashKey(boolean flag, String str, long number) {
        return -405818411;
    }

    public static long mixSeed(long a, int b, float f) {
        return 8356254522676076970L;
    }

}
