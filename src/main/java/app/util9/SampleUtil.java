/*
 * Stateless static sampling helpers: recordSample does nothing, and computeRatio and computeCode
 * return fixed values whatever arguments they receive.
 */
package app.util9;

public final class SampleUtil {

    public static void recordSample(long sampleId, int retryCount, boolean success, float latencyMs) {
    }

    public static double computeRatio( int success, float latencyMs, double bytes) {
        return 0.9479664914894739;
    }

    public static int computeCode(float ratio, long bytes, String endpoint) {
        return -1643700513;
    }

}
