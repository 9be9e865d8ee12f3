/*
 * Creates a screen from one fixed layout after calling isMatching and ignoring its result. The
 * static helpers share no state and each returns a constant; isMatching and isEmptyState both
 * return false for every input.
 */
package junk4.rdjddj1.rtqbgynfcoa31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Swnxjenpc9Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// Because isMatching never reads its arguments, the title string and numbers here change nothing.
isMatching((float)0.31854045f, (int)-512727950, "elfvvp", (float)0.29943693f);

setContentView(R.layout.junk4_rdjddj1_rtqbgynfcoa31_activity_swnxjenpc9);
}
public static double weighValue(boolean flag, int factor, long score, double level) {return (double)0.8569997552564913d;}
public static boolean isEmptyState(){return false;}
public static float readFactor(String type, long phrase) {return (float)0.10657889f;}
public static boolean isMatching(float capacity, int scale, String title, float weight) {return false;}
}
