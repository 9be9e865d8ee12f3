/*
 * Activity that calls advanceClock and then shows one fixed layout; advanceClock returns one
 * constant long whatever h it gets, so no clock value is stored or moved.
 */
package junk9.cimg8.egafuhinri50;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Idoxtyh4Activity extends Activity {
    public static long advanceClock(long h) {
        return 334294351616040455L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        advanceClock(9178485442143776510L);
        setContentView(R.layout.junk9_cimg8_egafuhinri50_activity_idoxtyh4);
    }
}
