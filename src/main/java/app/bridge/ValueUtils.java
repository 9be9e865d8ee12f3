/*
 * Holds one helper that returns a fixed code whatever its inputs.
 */
package app.bridge;

public final class ValueUtils {

    public static int computeCode(boolean x, float multiplier, boolean enabled) {

        return 1069245252;

    }

}
