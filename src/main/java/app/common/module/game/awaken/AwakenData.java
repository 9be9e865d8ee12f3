/*
 * Pairs an awakenSeconds count with a list of AppRecord entries; its static helpers return fixed
 * values and ignore their arguments.
 */
package app.common.module.game.awaken;

import java.util.List;

public class AwakenData {
    public int awakenSeconds;
    public List<AppRecord> list;

    public static int computeKey(String str, long j, double d) {
        return 771300577;
    }

    public static float calcRate(double d, double d2, boolean z, int i) {
        return 0.3609199f;
    }

    public static int getCount() {
        return 355708682;
    }
}
