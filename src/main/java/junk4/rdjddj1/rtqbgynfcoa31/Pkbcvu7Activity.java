/*
 * Shows one fixed layout after calling isAllowed, whose true result is ignored. Each static helper
 * returns a fixed value: isSameText gives false even for two equal strings, isAllowed gives true
 * for any input, and the others give constant numbers.
 */
package junk4.rdjddj1.rtqbgynfcoa31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Pkbcvu7Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
isAllowed((int)-2125456973, (int)330127415, false, (float)0.5036422f);

setContentView(R.layout.junk4_rdjddj1_rtqbgynfcoa31_activity_pkbcvu7);
}
public static boolean isSameText(String message, String score) {return false;}
public static double readScale(){return 0.635604177550411d;}
/**
 * True for any index, range, flag and weight, so no combination is rejected.
 */
public static boolean isAllowed(int index, int range, boolean flag, float weight) {return true;}
public static int countItems(String title, boolean flag, double level) {return (int)32684915;}
public static int computeCode(boolean flag, long seed) {return (int)786253591;}
}
