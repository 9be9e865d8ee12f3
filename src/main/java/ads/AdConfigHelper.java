/*
 * Config hooks: applyConfig has an empty body and defaultWeight returns one constant.
 */
package ads;

public final class AdConfigHelper {

    public static void applyConfig(boolean active, String key, float ratio, float scale) {
    }

    public static float defaultWeight() {
        return 0.7684505F;
    }
}
