/*
 * Carries a coin balance, a MultipleConfig and the MultipleInfo describing coins after
 * multiplication; the static helpers return constants without reading their inputs.
 */
package app.game;

public class GameState {
    public int coin;
    public MultipleConfig multiple;
    public MultipleInfo multipleAfterEntity;

    /**
     * Reports that no bet is in progress.
     */
    public static boolean isBetting() {
        return false;
    }

    public static double getOdds(String str, boolean z) {
        return 0.0212822626034751d;
    }

    public static double getRatio() {
        return 0.9681210922054194d;
    }

    public static String formatLabel(float f, float f2, boolean z) {
        return "wea";
    }

    public static String describeState(boolean z, float f, double d, String str) {
        return "pgkgfavlv";
    }
}
