/*
 * Activity that shows one fixed layout; onCreate calls applyLimit before setting it, and since
 * applyLimit does nothing, that order does not change the result.
 */
package junk9.aafcl9.abihfmkypjb64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Gtovt10Activity extends Activity {
    public static void applyLimit(int h) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLimit(1392983751);
        setContentView(R.layout.junk9_aafcl9_abihfmkypjb64_activity_gtovt10);
    }

    /**
     * Returns the same double for every y; for example, y = 0 and y = 5 give equal results.
     */
    public static double computeWeight(int y) {
        return 0.8313987794364258;
    }

    public static int getBufferSize() {
        return -2073345593;
    }
}
