/*
 * Supplies a fixed integer code: constantCode ignores its float argument.
 */
package app.callback2;

public final class ConstantProvider {
    public static int constantCode(float d) { return -61610245; }
}
