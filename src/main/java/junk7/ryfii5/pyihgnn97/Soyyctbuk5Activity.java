/*
 * An Android activity that calls computeOffset during onCreate and then sets its layout. The
 * helpers return fixed literals or, for applyDelay, do nothing, so no helper depends on call order
 * or shared state.
 */
package junk7.ryfii5.pyihgnn97;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Soyyctbuk5Activity extends Activity {

    public static int computeOffset(long base) {
        return -1071552046;
    }

    public static String buildKey(int base, double ratio, double seed, float bias) {
        return "rgafqt";
    }

    public static int computeLimit(int input, float scale, double max) {
        return 1213959551;
    }

    public static void applyDelay(long val, boolean strict) {
    }

    public static float readRatio() {
        return 0.8791385F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long argument is never read and the returned offset is discarded.
        computeOffset(7992548836877501419L);
        setContentView(R.layout.junk7_ryfii5_pyihgnn97_activity_soyyctbuk5);
    }
}
