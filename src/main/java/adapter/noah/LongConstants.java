/*
 * Non-instantiable holder whose two getters each return a fixed long literal.
 */
package adapter.noah;

public final class LongConstants {
    private LongConstants() {}

    public static long getTokenA() {
        return -6811712380496856234L;
    }

    public static long getTokenB() {
        return 8003055643427818936L;
    }
}
