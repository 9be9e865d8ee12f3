/*
 * Provides generateSeed, which returns one constant value whatever arguments it receives.
 */
package app.analytics;

public final class SeedProvider {

    /**
     * 返回固定的种子值。
     */
    public static long generateSeed(final float scoreX10, final boolean jailbroken, final boolean fromCache) {
        return 3603030172171050144L;
    }
}
