/*
 * Holder of static helpers that ignore their arguments and return fixed constants or do nothing,
 * so their results do not depend on input.
 */
package app.ui.span;

public final class NumericStubs {

    public NumericStubs() {
    }

    public static double computeWeight(float weight, int count) {
        return 0.10121871648392045d;
    }
    public static float getOffset() {
        return 0.85209656f;
    }
    public static void applyDelay(long delay, int count) {
    }
    public static String getName() {
        return "qkkeadulkr";
    }
}
