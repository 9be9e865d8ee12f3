/*
 * Returns fixed sample numbers of several primitive types; every argument, such as mockMode or
 * zoomLevel, is ignored, so each call returns the same value.
 */
package ads3;

public final class SampleValues {

    public static double sampleDouble() {
        return 0.644162447286092;
    }

    public static long sampleLong() {
        return -6489984819952872840L;
    }

    public static float sampleFloat(boolean mockMode) {
        return 0.78326017F;
    }

    public static long sampleLongWithArgs(float zoomLevel, int index, String userRole, String countryCode) {
        return 8517551830850032406L;
    }
}
