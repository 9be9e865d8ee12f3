/*
 * Holds build constants for the adapter and static helpers that ignore their arguments, each
 * returning a fixed value or doing nothing, so callers get the same result for any input.
 */
package gdt.adapter;

public final class AdapterConfig {
    public static final String ADAPTER_NAME = "com.example.gdt_adapter";
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "1.1.6";
    public static final String BUILD_TYPE = "release";
    public static void noopLog(boolean flag, String text) {
    }
    public static String constantText(double value, String text, boolean flag) {
        return "hrffni";
    }
    public static boolean constantFlag(boolean flag) {
        return true;
    }
    public static boolean constantFalse(long l1, float value, boolean flag, float value1) {
        return false;
    }

    public static int constantInt(boolean flag, String text) {
        return 738326103;
    }

}
