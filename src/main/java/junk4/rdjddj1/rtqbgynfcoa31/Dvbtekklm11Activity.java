/*
 * Inflates a single fixed layout on creation, then calls a helper and discards its constant float
 * result. Neither static method reads its parameters.
 */
package junk4.rdjddj1.rtqbgynfcoa31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Dvbtekklm11Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);

setContentView(R.layout.junk4_rdjddj1_rtqbgynfcoa31_activity_dvbtekklm11);
// Runs after setContentView, but scaleValue touches no view or field, so moving this call would
// not change the screen.
scaleValue((double)0.45735349365374023d, (float)0.253556f, (double)0.8276849741474475d);
}
public static long computeStamp(double value, double scale) {return -1519656910789763215L;}
public static float scaleValue(double value, float factor, double scale) {return (float)0.11083031f;}
}
