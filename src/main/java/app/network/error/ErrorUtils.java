/*
 * Static helpers on a NetworkError subtype; each one returns a fixed constant whatever its
 * arguments.
 */
package app.network.error;

public class ErrorUtils extends NetworkError {

    public static int computeHash(String seed, int count, boolean flag) {
        return -506095563;
    }

    public static double computeRatio() {
        return 0.8926475057448267;
    }

    public static float toScale(double value) {
        return 0.1997062F;
    }
}
