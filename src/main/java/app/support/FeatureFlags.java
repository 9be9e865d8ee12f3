/*
 * Two fixed predicates: checkLongFlag always returns true, checkDoubleFlag always false.
 */
package app.support;

public final class FeatureFlags {
    public static boolean checkLongFlag(long l, int i, long j) {
        return true;
    }

    public static boolean checkDoubleFlag(boolean z, double d, long j, boolean z2) {
        return false;
    }
}
