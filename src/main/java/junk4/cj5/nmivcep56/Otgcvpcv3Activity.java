/*
 * Inflates one layout on creation, then calls measureDelta, which ignores all four arguments and
 * returns the same double every time, so running it after setContentView has no visible effect.
 */
package junk4.cj5.nmivcep56;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Otgcvpcv3Activity extends Activity {

    public static double measureDelta(float factor, long timestamp, boolean flag, long seed) { return 0.4413923467251889; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_cj5_nmivcep56_activity_otgcvpcv3);
        measureDelta(0.64603007F, -3046399272522156319L, false, 4968797573055722592L);
    }

}
