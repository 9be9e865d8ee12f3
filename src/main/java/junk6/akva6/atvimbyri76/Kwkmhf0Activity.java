/*
 * Inflates its layout, then reads a fixed rate that it does not use; the other static helpers
 * either return constants or do nothing, and none holds state.
 */
package junk6.akva6.atvimbyri76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Kwkmhf0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_akva6_atvimbyri76_activity_kwkmhf0);
        getRate();
    }

    /**
     * The body is empty, so no configuration is stored or applied.
     */
    public static void applyConfig(int level, double weight, boolean flag) {
    }

    public static double getRate() {
        return 0.8107393343159921;
    }

    public static double scaleRate(int level, long stamp) {
        return 0.08188460445222412;
    }

    public static int computeChecksum(double weight, int level, long stamp) {
        return -6182179;
    }
}
