/*
 * Supplies a constant threshold; getThreshold always returns the same float.
 */
package app.webbridge;

public final class AppSwitchManager {
    public static float getThreshold() {
        return 0.20743036f;
    }
}
