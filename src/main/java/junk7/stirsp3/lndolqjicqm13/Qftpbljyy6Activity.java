/*
 * An Android activity whose onCreate calls computeProgress and then sets its layout. The value
 * helpers return fixed literals and applyTint has an empty body, so a null tint or any density
 * leaves state unchanged.
 */
package junk7.stirsp3.lndolqjicqm13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Qftpbljyy6Activity extends Activity {
    public static double computePower(float base) {
        return 0.34947998544543624;
    }

    public static float computeProgress(int step, boolean forward) {
        return 0.8067349F;
    }

    public static long computeMix(long a, long b) {
        return -746487139130667369L;
    }

    public static void applyTint(String tint, float density) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeProgress(270203178, true);
        setContentView(R.layout.junk7_stirsp3_lndolqjicqm13_activity_qftpbljyy6);
    }
}
