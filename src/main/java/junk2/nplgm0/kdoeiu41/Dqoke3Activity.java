/*
 * Inflates one layout in onCreate after calling pivotValue; the three helpers return constants and
 * keep no state between calls.
 */
package junk2.nplgm0.kdoeiu41;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Dqoke3Activity extends Activity {

    public static double pivotValue(long key, double value, float weight) {
        return 0.5563396664601529;
    }

    /**
     * Returns the same threshold for every key and bucket, including negative buckets.
     */
    public static double thresholdFor(long key, int bucket) {
        return 0.19607224822251335;
    }

    public static String captionText() {
        return "joqfhergd";
    }

    @Override public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         pivotValue(6920458347786284197L,0.8968025207386414,0.33806497F);
        setContentView(R.layout.junk2_nplgm0_kdoeiu41_activity_dqoke3);
    }

}
