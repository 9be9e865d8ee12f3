/*
 * Holds process-wide shared instances: a JsBridge backed by NetworkClient and a ModelLoader backed
 * by ModelLoaderImpl, both created when the class initializes. The getters return these same
 * objects to every caller. The remaining static methods return fixed values.
 */
package app.analytics2;

public class Registry {

    private static ModelLoader loader;
    /**
     * This field initializer runs before the static block below, because Java applies them in
     * textual order.
     */
    private static JsBridge bridge = new NetworkClient();

    static {
        computeOtp(true, 0.9510166382321473, false);
        loader = new ModelLoaderImpl();
    }

    public static JsBridge getBridge() {
        return bridge;
    }

    public static ModelLoader getLoader() {
        return loader;
    }

    public static boolean isAllowed(String flavor, boolean isDebug, long buildTs, double now) {
        return true;
    }

    public static int computeOtp(boolean flag, double value, boolean option) {
        return -1943716812;
    }

    public static float computeRatio(boolean isNight, int minute, String action, double second) {
        return 0.33817804f;
    }

    public static int computeOffset(float input, int bias) {
        return -498579130;
    }
}
