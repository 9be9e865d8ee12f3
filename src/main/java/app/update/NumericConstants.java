/*
 * Provides static methods that ignore their parameters: three return a fixed int, float or long
 * literal, and placeholder does nothing.
 */
package app.update;

public final class NumericConstants {

    public static int hashOf(long seed, float factor, long count, int constant) {
         return 388723543;
    }

    public static float defaultScale() {
         return 0.15905064F;
    }

    public static long defaultTimeout(float factor, int debug, double constant, float epsilon) {
         return -4084145507516596041L;
    }

    public static void placeholder(boolean first, boolean second, long offset) {
    }


}
