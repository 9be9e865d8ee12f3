/*
 * Feature switch whose isEnabled check always returns false.
 */
package app.drama;

public final class PlaceholderUtils {

    public static boolean isEnabled() {
        return false;
    }
}
