/*
 * Static helpers that each return one fixed value; none of them reads its arguments, so results
 * never vary between calls.
 */
package app.reward2;

public final class RewardEvents {

    public static long getStartTime(double t, float v, String m, int z) {
        long base = -4865370505531262287L;
        return base;
    }

    public static int getErrorCode(long seed, double threshold, boolean flip) {
        return -487250093;
    }

    public static String getLabel(String x, float y) {
        return "oeq";
    }

    public static int getRewardType(boolean gdt) {
        return 1622530429;
    }
}
