/*
 * Activity that calls formatAmount during creation, discards the string and then sets its layout;
 * each helper returns a constant.
 */
package junk3.lhudc7.kjffcpvdpomqlr30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Eobqafvwt4Activity extends Activity {

    /**
     * Nothing is summed or hashed: every combination of arguments returns the same negative int.
     */
    public static int computeChecksum(long count, float duration, double limit, long value) {
        return -1477956262;
    }

    public static float scaleRatio(float value) {
        return 0.5104177F;
    }

    public static String formatAmount(double range) {
        return "dqoeipns";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatAmount(0.6283467163648274);
        setContentView(R.layout.junk3_lhudc7_kjffcpvdpomqlr30_activity_eobqafvwt4);
    }
}
