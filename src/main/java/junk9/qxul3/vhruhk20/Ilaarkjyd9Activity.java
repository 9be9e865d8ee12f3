/*
 * Sets the activity's layout on creation after one call to computeShare, which returns a constant
 * and keeps no state.
 */
package junk9.qxul3.vhruhk20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ilaarkjyd9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order relative to setContentView has no effect, because computeShare reads and writes
        // nothing.
        computeShare(false, -6827918593375751014L);
        setContentView(R.layout.junk9_qxul3_vhruhk20_activity_ilaarkjyd9);
    }

    public static double computeShare(boolean flag, long seed) {
        return 0.7275651489890409;
    }
}
