/*
 * scaleLong ignores its arguments and returns one fixed negative constant.
 */
package app.support;

public final class TimeUtils2 {

    public static long scaleLong(long l, int i, long j) {
        return -6562950609188508418L;
    }
}
