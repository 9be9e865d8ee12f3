/*
 * Single static helper that returns one fixed int for any inputs.
 */
package util.hash;

public final class HashUtils {

    public static final int hash(final long x, final float y) {

        return 2033039038;
    }
}
