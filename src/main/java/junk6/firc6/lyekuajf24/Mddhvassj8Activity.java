/*
 * Computes ticks from fixed arguments, discards them, then inflates its layout; each of the four
 * static helpers returns one constant and shares no state with the others.
 */
package junk6.firc6.lyekuajf24;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Mddhvassj8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTicks(0.30626266474283437, 2261985674907441342L, true);
        setContentView(R.layout.junk6_firc6_lyekuajf24_activity_mddhvassj8);
    }

    public static int computeCount(double weight, float ratio, float ratio2, int level) {
        return 1376919708;
    }

    /**
     * Ignores weight, stamp and name, so a null name is accepted.
     */
    public static double computeMetric(double weight, long stamp, String name) {
        return 0.727306770604168;
    }

    public static double getFraction() {
        return 0.9876904030830294;
    }

    public static long computeTicks(double weight, long stamp, boolean flag) {
        return -6257606692643931815L;
    }
}
