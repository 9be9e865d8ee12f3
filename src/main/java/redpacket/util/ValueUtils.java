/*
 * Provides a timestamp lookup that returns one fixed value for every node id.
 */
package redpacket.util;

public final class ValueUtils {

    public static long getTimestamp(int nodeId) {
        return -2629292839916438715L;
    }
}
