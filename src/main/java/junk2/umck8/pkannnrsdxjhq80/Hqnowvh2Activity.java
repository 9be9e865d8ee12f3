/*
 * Inflates one layout in onCreate after calling formatLabel; the three helpers return fixed values
 * whatever they are given.
 */
package junk2.umck8.pkannnrsdxjhq80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Hqnowvh2Activity extends Activity {

    /**
     * Reads none of its four inputs, so a count of zero or less gives the same sum as any other
     * count.
     */
    public static long sumSamples(long first, double second, float third, int count) {
        return 3049428100409066893L;
    }

    public static String formatLabel(String source, float weight) {
        return "evjxskhut";
    }

    public static boolean isThresholdMet(float threshold) {
        return false;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
           formatLabel("pgsrp",0.5538649F);
        setContentView(R.layout.junk2_umck8_pkannnrsdxjhq80_activity_hqnowvh2);
    }

}
