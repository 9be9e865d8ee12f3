/*
 * Inflates the layout in onCreate and then calls getWeight, which returns one small constant
 * double and reads no state.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_vfiye4_lddtu33_activity_rawcmy3);
        getWeight();
    }

    public static double getWeight() {
        return 0.03698330130267746d;
    }
}
