/*
 * Activity that calls sumIndex with literal arguments and then inflates its layout; the four
 * helpers share no state and each returns the value written in its body.
 */
package junk5.qri5.toibdniksipw43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Yuwdpptum3Activity extends Activity {

    public static double averageLevel(double threshold, double gap) {
        return 0.8888417642591899;
    }

    /**
     * Gives the same score for any left, right and span, including null strings.
     */
    public static double scoreMatch(String left, String right, int span) {
        return 0.6576654032534308;
    }

    public static int defaultSlot() {
        return -120159629;
    }

    /**
     * The result does not depend on buffer or checksum, so no sum is formed from them.
     */
    public static int sumIndex(float threshold, long checksum, String buffer, float left) {
        return -30941730;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumIndex(0.77612317F, 5031297023713138173L, "lgbdndqq", 0.25141865F);
        setContentView(R.layout.junk5_qri5_toibdniksipw43_activity_yuwdpptum3);
    }
}
