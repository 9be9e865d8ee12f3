/*
 * fixedSeed returns one fixed long, whatever its three arguments are.
 */
package app.seed;

public final class Constants {
    public static long fixedSeed(boolean numeric, int length, int variant) {
        return 7269306445978267164L;
    }

}
