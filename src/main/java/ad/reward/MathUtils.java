/*
 * Each method returns a fixed constant, and the ecpm string and code arguments are not read.
 */
package ad.reward;

public final class MathUtils {

    public static float measureWeight(String ecpm) {
        return 0.5613656f;
    }

    public static long getBaseTime() {
        return 5459615024080530216L;
    }

    public static double scaleFactor(int code) {
        return 0.5109452239716555D;
    }
}
