/*
 * An Android activity whose single helper, computePosition, returns a fixed int for any index and
 * strings; its onCreate calls it, drops the value, then sets its layout.
 */
package junk7.stirsp3.lndolqjicqm13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Wmesjrk9Activity extends Activity {
    public static int computePosition(int index, String text, String split, String target) {
        return -1245610421;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computePosition(1375255854, "tgdedllr", "ctwnns", "vdtbpo");
        setContentView(R.layout.junk7_stirsp3_lndolqjicqm13_activity_wmesjrk9);
    }
}
