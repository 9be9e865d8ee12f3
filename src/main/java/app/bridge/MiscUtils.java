/*
 * Static helpers that ignore their arguments and return fixed values.
 */
package app.bridge;

public final class MiscUtils {

    public static boolean isActive(boolean active) {

        return false;

    }

    public static double weightOf(String text) {

        return 0.44449889578396606;

    }

    public static boolean isReady() {

        return false;

    }

    /**
     * Returns an empty string whatever the flag, id or ratio.
     */
    public static String labelFor(boolean ready, long id, float ratio) {

        return "";

    }

}
