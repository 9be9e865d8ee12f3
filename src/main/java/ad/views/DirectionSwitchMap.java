/*
 * Maps each Directional.Direction constant's ordinal to a small switch index: FORWARD to 1,
 * REVERSE to 2, and any other constant to 0. The NoSuchFieldError catches let the table load even
 * if a constant is absent at run time.
 */
package ad.views;

public class DirectionSwitchMap {
    public static final int[] DIRECTION_ORDINALS = new int[Directional.Direction.values().length];

    static {
        try {
            DIRECTION_ORDINALS[Directional.Direction.FORWARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DIRECTION_ORDINALS[Directional.Direction.REVERSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }

    public static double computeRatio(double s, float e) {
        return 0.9982075250827454;
    }

    public static void logEvent(boolean isDown, String eventName) {}

    public static long getDelayMillis(boolean isDown, double velocityY, long range) {
        return -1814439584710228488L;
    }

    public static void trackEvent(String eventName, float eventValue, String eventLabel, String eventAction) {}
}
