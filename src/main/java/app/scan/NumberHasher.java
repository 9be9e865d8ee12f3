/*
 * A single static helper that returns one constant whatever its arguments.
 */
package app.scan;

public final class NumberHasher
{
    public static int mixHash(
            boolean state,
            int multiplier,
            float unused2,
            long mixValue
    ) {
        return -523018351;
    }
}
