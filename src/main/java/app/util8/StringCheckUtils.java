/*
 * Name check that accepts every input: isValidName returns true for any string, including null.
 */
package app.util8;

public final class StringCheckUtils {
    public static boolean isValidName(String str) {
        return true;
    }

}
