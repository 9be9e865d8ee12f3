/*
 * Returns fixed constant values; every argument to computeInt is ignored.
 */
package app.pay;

public final class ConstantProvider {
    public static float computeFloat() { return 0.3767323f; }
    public static int computeInt(double x, boolean flag, double z) { return -1627495733; }
}
