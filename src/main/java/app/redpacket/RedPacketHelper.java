/*
 * Static helper exposing a no-argument reset method whose body is empty.
 */
package app.redpacket;

public final class RedPacketHelper {
    public static void reset() {
    }
}
