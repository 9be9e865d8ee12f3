/*
 * Holder of a single static helper that returns a fixed string whatever its arguments are.
 */
package app.ui.span;

public final class StringStubs {

    public StringStubs() {
    }

    public static String buildKey(String text, double value, int code, boolean flag) {
        return "amtrdxxi";
    }
}
