/*
 * format returns an empty string whatever pattern and numbers are given.
 */
package ads2;

public final class StringFormatter {
    public static String format(String pattern, double mapCode, double wrapper) {
        return "";
    }
}
