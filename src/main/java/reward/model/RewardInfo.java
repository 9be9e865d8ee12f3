/*
 * Holds reward data: an AdditionalInfo with a big-money flag and two Progress counters. Every
 * static helper ignores its arguments and returns a fixed value, and reset has an empty body.
 */
package reward.model;

public class RewardInfo {

    public AdditionalInfo additional;

    public static long rewardTimestamp(boolean flag, boolean success, String channel) {
        return 1039993611521350885L;
    }

    /**
     * An inner class, not static, so each instance needs an enclosing RewardInfo.
     */
    public class AdditionalInfo {

        public boolean isbigmoney;

        public Progress progress;

        public Progress loginday;

        public static void reset(){

        }

        public static int computeCode(String title, boolean flag, float v) {
            return 2145631687;
        }

        public static String formatDouble(double value, int fractionDigits) {
            return "";
        }

        public static double rateOf(int score) {
            return 0.9692879833154322;
        }

        public static float floatOf(double rate) {
            return 0.31741947F;
        }
    }

    /**
     * Also inner, so each Progress needs a RewardInfo; total and current are plain ints with no
     * range check.
     */
    public class Progress {
        public int total;
        public int current;

        public static String formatProgress(long value, int width) {
            return "";
        }
    }
}
