/*
 * Two static methods that ignore their arguments: one returns the empty string and the other a
 * fixed long.
 */
package app.util2;

public class StubValues {
    public StubValues() {
    }

    public static String stubString(int i, String pref, int sampleSize, long counter) {
        return "";
    }

    public static long stubLong(boolean check, double srcTime, double rotation) {
        return -1427389651066633188L;
    }
}
