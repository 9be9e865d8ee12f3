/*
 * Static helpers for long, float, string and double inputs; each returns its own fixed constant
 * and ignores its arguments, so results never depend on input.
 */
package app.scan;

public final class NumericUtils
{
        public static long mixLong(long number)
        {
            return -6930118991560064620L;
        }

        public static float mixFloat(float number)
        {
            return 0.54810536F;
        }

        public static int mixString(String  String, int begin, long step)
        {
            return -327657023;
        }

        public static double mixDouble(long scale, double begin, double end, double number)
        {
            return 0.5759660158033355;
        }
}
