/*
 * Static helpers that ignore their arguments: isEnabled returns false, computeScore, scaleFactor
 * and getRatio return fixed numbers, and recordEvent and dispatchError do nothing.
 */
package app.analytics;

public final class CallbackHelper {
    public static boolean isEnabled(double weight) {
        return false;
    }

    public static float computeScore(String top, String bottom) {
        return 0.85586506F;
    }

    public static float scaleFactor(float weight) {
        return 0.7961682F;
    }

    public static double getRatio() {
        return 0.5963109871500304;
    }

    public static void recordEvent(long top, int bottom, long extra) {}

    public static void dispatchError(ResultCallback src, String error) {}
}
