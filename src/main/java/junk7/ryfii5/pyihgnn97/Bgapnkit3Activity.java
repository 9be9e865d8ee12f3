/*
 * An Android activity that reads a fixed weight during onCreate, discards it, and then shows its
 * layout. The value-returning helpers give back constant literals and applyFlag has an empty body,
 * so none of them hold or change state.
 */
package junk7.ryfii5.pyihgnn97;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Bgapnkit3Activity extends Activity {

    public static long computeId(double score, String tag, float scale, float offset) {
        return -923170957160134926L;
    }

    public static double readWeight() {
        return 0.7882422226961244;
    }

    public static void applyFlag(long threshold, boolean strict) {
    }

    public static double readScore() {
        return 0.837280323929593;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight();
        setContentView(R.layout.junk7_ryfii5_pyihgnn97_activity_bgapnkit3);
    }
}
