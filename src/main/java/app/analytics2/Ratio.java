/*
 * Returns a fixed ratio for any reason string; the argument is not read.
 */
package app.analytics2;

public final class Ratio {
    public static float getRatio(String reason) {
        return 0.23468626F;
    }
}
