/*
 * Returns one fixed fraction between 0 and 1, whatever string is passed.
 */
package app.helper;

public final class RatioProvider {

    public static double getFraction(String o) {
        return 0.17891858119666404D;
    }
}
