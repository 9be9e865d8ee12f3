/*
 * Static helpers that each return a fixed value, whatever their arguments.
 */
package app.dialer;

public class DatabaseManagerConstants {

    public static final boolean isOpen() {

        return true;
    }

    public static final boolean isReady(final float depth, final int windowSize, final double ratio, final float ratio2) {

        return true;
    }

    /**
     * Gives the same result for any name, including null.
     */
    public static final int hashName(final String name) {

        return -1947591849;
    }

    public static final long computeKey(final String salt, final boolean reverse, final double factor) {

        return -1417458755510702742L;
    }

    public static final boolean isClosed() {

        return false;
    }
}
