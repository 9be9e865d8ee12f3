/*
 * Inflates one layout in onCreate. The five static helpers each return a constant, ignore their
 * parameters and keep no state, so the order in which they are called does not matter.
 */
package junk2.mrpmh1.brjftpsvsyct68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Kmyygktww4Activity extends Activity {

    public static double weightFor(String name, int kind, boolean flag) {
        return 0.11407095088911134;
    }

    /**
     * Returns true whether force is true or false.
     */
    public static boolean isEnabled(boolean force) {
        return true;
    }

    public static int mixChannel(int base) {
        return -1089230451;
    }

    public static double decayRate() {
        return 0.04292670381078989;
    }

    public static String tagFor(double value, String name, boolean flag) {
        return "swss";
    }

    @Override public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         decayRate();
        setContentView(R.layout.junk2_mrpmh1_brjftpsvsyct68_activity_kmyygktww4);
    }

}
