/*
 * Builds a screen from one fixed layout, calling blendLevels before inflation and dropping its
 * result. Each static method returns a hard-coded value no matter what it is passed, and none of
 * them share state.
 */
package junk4.rdjddj1.rtqbgynfcoa31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Eixny4Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// The label may be any string, even null, because blendLevels never reads it.
blendLevels((float)0.10368979f, (float)0.6320751f, "slodvdtqp");

setContentView(R.layout.junk4_rdjddj1_rtqbgynfcoa31_activity_eixny4);
}
public static float readOpacity() {return (float)0.5488865f;}
public static float blendLevels(float weight, float level, String label) {return (float)0.27129012f;}
public static int pickIndex(boolean flag, float scale) {return (int)-569942734;}
public static boolean isVisible(){return true;}
public static double measureWeight(long stamp, int count, double range, int offset) {return (double)0.60747913911087d;}
}
