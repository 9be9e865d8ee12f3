/*
 * Two static helpers returning fixed values, ignoring any argument.
 */
package app.dialer;

public class UnknownPhoneCacheConstants {

    public static final long getSeed() {
        return 8630515439611719625L;
    }

    public static final boolean isActive(final long seed) {
        return false;
    }
}
