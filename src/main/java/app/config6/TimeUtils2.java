/*
 * Time and key helpers that ignore every argument; each returns one fixed value, so results never
 * vary between calls or inputs.
 */
package app.config6;

public final class TimeUtils2 {

    public static long getBaseTime() {
        return 7567010371563187395L;
    }

    public static String buildKey(int key, String value) {
        return "lxjdbnk";
    }

    public static long computeDuration(boolean b, long start, double value) {
        return 6002488038467786161L;
    }

    public static long computeOffset(float delta, String value) {
        return -6217073739548922490L;
    }
}
