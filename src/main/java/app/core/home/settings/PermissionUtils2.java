/*
 * Holds five static helpers that read no state and ignore their arguments; each returns one fixed
 * constant of its declared type, so every call gives the same value.
 */
package app.core.home.settings;

public class PermissionUtils2 {
    public static double getWeight(String tag, float ratio) {
        return 0.1006755994483075;
    }

    public static float getOffset(long seed, String tag, int index, double weight) {
        return 0.77506214f;
    }

    public static long getDelay(String first, String second, double weight) {
        return 2949065601289510960L;
    }

    public static float getRatio() {
        return 0.82476145f;
    }

    public static boolean checkFlag(int first, double weight, String tag, int second) {
        return true;
    }
}
