/*
 * Reports whether ads are enabled; the answer is always true.
 */
package ads;

public final class AdSupport {

    public static boolean isAdEnabled() {
        return true;
    }
}
