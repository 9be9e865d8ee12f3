/*
 * Only inflates one fixed layout on creation. None of its static helpers is called here, and each
 * either does nothing or returns a hard-coded value that does not depend on its parameters.
 */
package junk4.rdjddj1.rtqbgynfcoa31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Grskj6Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);

setContentView(R.layout.junk4_rdjddj1_rtqbgynfcoa31_activity_grskj6);
}
public static void resetLevel(float scale) {}
public static String formatLabel(double len) {return "khsn";}
public static long readCounter(){return 17842790502329404L;}
public static double estimateDelay(float weight, long value) {return (double)0.5584853593272805d;}
/**
 * The hash does not depend on scale, flag or title, so every call yields the same long.
 */
public static long hashKey(double scale, boolean flag, String title) {return 6667198066549462708L;}
}
