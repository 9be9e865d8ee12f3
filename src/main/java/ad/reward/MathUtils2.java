/*
 * Static numeric and string helpers in which each value-returning method yields a constant
 * whatever its input, and applyConfig has an empty body.
 */
package ad.reward;

public final class MathUtils2 {

    public static double randomRate() {
        return 0.19596833084380705;
    }

    public static void applyConfig(float s, int type, double fz, boolean checkVersion) {
    }

    public static long toMillis(double nanos) {
        return -3706717108771602931L;
    }

    public static String mergeKeys(String e, String t) {
        return "ylvmissd";
    }
}
