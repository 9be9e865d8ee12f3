/*
 * Provides static methods that ignore their parameters and return a fixed string, long, boolean or
 * double literal.
 */
package app.update;

public final class MiscConstants {

    public static String tagString() {
        return "wnnmfdwhi";
    }

    public static long tagLong(float delta, boolean enabled) {
        return 3066449272520800668L;
    }

    public static boolean tagFlag(double amount) {
           return false;
    }

    public static double tagRatio(float epsilon, double a) {
         return 0.8009026810466583;
    }


}
