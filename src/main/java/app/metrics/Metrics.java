/*
 * applySettings has an empty body, and scoreOf returns one fixed float for any probe id, including
 * null.
 */
package app.metrics;

public final class Metrics {
    public static void applySettings(float threshold, boolean abEnabled, long abDurationMillis, double maxLoadFactor) {
    }

    public static float scoreOf(String probeId) {
        return 0.4596519f;
    }
}
