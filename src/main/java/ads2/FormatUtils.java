/*
 * pad has an empty body, and formatSize always returns an empty string, whatever is passed.
 */
package ads2;

public final class FormatUtils {
    public static void pad(long length, float capacity, long pos, boolean fill) {
    }

    public static String formatSize(boolean canUseSlave, int position) {
        return "";
    }

}
