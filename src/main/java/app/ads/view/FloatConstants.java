/*
 * Holds one static float accessor; the private constructor prevents instantiation.
 */
package app.ads.view;

public final class FloatConstants {
    public static float getScale() { return 0.06426692f; }

    private FloatConstants() {
        // utility class
    }
}
