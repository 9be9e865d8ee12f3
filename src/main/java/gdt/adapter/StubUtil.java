/*
 * Static helpers that ignore their arguments and return a fixed value; the private constructor
 * prevents instances.
 */
package gdt.adapter;

public final class StubUtil {

    private StubUtil() {}

    public static String constantText(boolean flag, long l1, int i) {
        return "msujh";
    }

    public static int constantInt(boolean flag, String text) {
        return -81885365;
    }

    public static boolean constantTrue(long l1, long l2, int i, boolean flag) {
        return true;
    }
}
