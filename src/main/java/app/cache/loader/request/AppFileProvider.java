/*
 * Subclasses FileProvider without overriding its behavior, and adds static helpers that ignore
 * their arguments and return fixed values.
 */
package app.cache.loader.request;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
    public static String describeSource(String source, double start, double end, long timestamp) {
        return "wwga";
    }

    public static double scaleFactor(String key, long base, float weight) {
        double factor = 0.06682828333592661;
        return factor;
    }

    public static long computeChecksum(String first, String second, int seed) {
        long checksum = -1128462618526558188L;
        return checksum;
    }

    public static double sampleRatio() {
        double ratio = 0.6138663503650046;
        return ratio;
    }
}
