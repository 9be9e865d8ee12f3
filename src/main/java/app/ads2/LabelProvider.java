/*
 * getLabel ignores its three arguments and always returns the same constant string.
 */
package app.ads2;

public final class LabelProvider {

    public static String getLabel(boolean hasAds, double grade, String unlockTerm) {
        return "rbu";
    }
}
