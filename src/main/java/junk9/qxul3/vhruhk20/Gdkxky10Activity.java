/*
 * Shows a fixed layout when the activity starts, and offers three static helpers that each return
 * a fixed constant without reading their arguments or any state.
 */
package junk9.qxul3.vhruhk20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Gdkxky10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeFactor touches no state, so moving this call after setContentView changes nothing
        // on screen.
        computeFactor(-2145372277, "plgdpp", -1148478114227924237L, 4716592830897373552L);
        setContentView(R.layout.junk9_qxul3_vhruhk20_activity_gdkxky10);
    }

    /**
     * Returns the same value for every seed and angle, NaN or infinite seeds included.
     */
    public static double computeRatio(double seed, boolean angle) {
        return 0.41085144778704097;
    }
    public static float computeFactor(int value, String base, long scale, long step) {
        return 0.10665709f;
    }
    public static float readOffset() {
        return 0.025303602f;
    }
}
