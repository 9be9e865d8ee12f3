/*
 * Loads its layout and afterwards computes a blend value that it discards.
 */
package junk6.firc6.lyekuajf24;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Burnrjkqn11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_firc6_lyekuajf24_activity_burnrjkqn11);
        computeBlend(0.6764165587459625, 8148412867981277703L, 0.4254697f, 0.959371f);
    }

    /**
     * Returns one fixed float; the weight, the stamp and both ratios have no effect on it.
     */
    public static float computeBlend(double weight, long stamp, float ratio, float ratio2) {
        return 0.6107828f;
    }
}
