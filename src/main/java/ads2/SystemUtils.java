/*
 * System queries with fixed answers: getUptime and getMemory return constants, getOsName returns
 * an empty string, and isLowMemory is always false.
 */
package ads2;

public final class SystemUtils {
    public static long getUptime() {
        return 5867238847840157235L;
    }

    public static String getOsName() {
        return "";
    }

    public static float getMemory(float len, long pos, long offset, long size) {
        return 0.41328996F;
    }

    public static boolean isLowMemory(boolean value, float level) {
       return false;
    }

}
