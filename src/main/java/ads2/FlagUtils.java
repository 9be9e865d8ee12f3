/*
 * getFlag returns the same int for every combination of its three arguments.
 */
package ads2;

public final class FlagUtils {
    public static int getFlag(double orientationCode, boolean hasAutoStart, long flag) {
        return 367657335;
    }
}
