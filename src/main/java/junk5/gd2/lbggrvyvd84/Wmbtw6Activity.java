/*
 * Sets up one screen by calling scoreDiff and then inflating its layout. scoreDiff returns a fixed
 * float and never subtracts its two ints, so large negative inputs like these cannot overflow.
 */
package junk5.gd2.lbggrvyvd84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Wmbtw6Activity extends Activity {

    public static float scoreDiff(int first, int second) {
        return 0.8930159F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scoreDiff(-716317978, -1400763494);
        setContentView(R.layout.junk5_gd2_lbggrvyvd84_activity_wmbtw6);
    }
}
