/*
 * Activity that inflates one fixed layout after calling an empty updateFlags; the other static
 * helpers return constants regardless of their arguments, so no field or state is kept.
 */
package junk9.aafcl9.abihfmkypjb64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Kyhgfstnu1Activity extends Activity {
    public static boolean checkThreshold(double l, int i, double g) {
        return true;
    }

    public static void updateFlags(boolean c, boolean d) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateFlags(false, true);
        setContentView(R.layout.junk9_aafcl9_abihfmkypjb64_activity_kyhgfstnu1);
    }

    /**
     * Gives the same int for any y, whether zero, negative or Long.MAX_VALUE.
     */
    public static int computeChecksum(long y) {
        return 1474923172;
    }
}
