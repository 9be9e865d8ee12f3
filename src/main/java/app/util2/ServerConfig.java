/*
 * Supplies one fixed ratio; constantRatio ignores its flag and returns it.
 */
package app.util2;

public final class ServerConfig {
    public static double constantRatio(boolean flag) {
        return 0.7551997663167747;
    }
}
