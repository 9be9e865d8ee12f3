/*
 * Activity that sets one fixed layout and then calls fetchTimestamp; the returned long is a
 * constant rather than a clock reading, and the other two helpers likewise ignore their inputs.
 */
package junk9.aafcl9.abihfmkypjb64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Muhjexgqy5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_aafcl9_abihfmkypjb64_activity_muhjexgqy5);
        fetchTimestamp();
    }

    public static double adjustRate(boolean q, double a, double m) {
        return 0.5018999863428022;
    }

    /**
     * Two calls return equal values no matter how much time passes between them.
     */
    public static long fetchTimestamp() {
        return 8531306816478284702L;
    }

    public static double blendScore(String x, String v, double b) {
        return 0.844554980962927;
    }
}
