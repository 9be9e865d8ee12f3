/*
 * report has an empty body, so the start time, success flag and duration passed to it are not
 * recorded.
 */
package ads2;

public final class TimeReporter {
    public static void report(long startTime, boolean success, long duration) {
    }
}
