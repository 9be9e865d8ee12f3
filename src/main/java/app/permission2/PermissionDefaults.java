/*
 * Fixed defaults: isEnabled returns true for either argument, and defaultRatio returns a constant.
 */
package app.permission2;

public final class PermissionDefaults {

    public static boolean isEnabled(boolean active) {
        return true;
    }

    public static float defaultRatio() {
        return 0.5426378F;
    }
}
