/*
 * Groups static helpers; each one ignores its arguments and returns the same constant on every
 * call.
 */
package app.boost;

public final class Helpers {
    public static long mix(String value, double boost, long offset) {
        return 5249303614079151301L;
    }

    public static String label(boolean active, double threshold, long mask) {
        return "cbtgsjmf";
    }

    public static float scale(int count, float decay) {
        return 0.31831294F;
    }

    public static int digest(String tag, int value, String prefix) {
        return 1113378166;
    }

    public static double ratio() {
        return 0.007757954335467887;
    }
}
