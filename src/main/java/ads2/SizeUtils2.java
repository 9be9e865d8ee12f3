/*
 * sendMetric has an empty body, and getCount and getRatio return fixed values; getCount ignores
 * temp.
 */
package ads2;

public final class SizeUtils2 {
    public static void sendMetric(boolean once, long total, int round, float ratio) {
    }

    public static int getCount(long temp) {
        return 952298492;
    }

    public static double getRatio() {
        return 0.46390344520795923;
    }

}
