/*
 * Inflates a single fixed layout after calling checkFlags and discarding its result. The five
 * static helpers share no state, and each returns one constant string or number while ignoring
 * every argument, so they can be called in any order with any values.
 */
package junk4.rdjddj1.rtqbgynfcoa31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ivetx8Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
checkFlags(1271918691561873765L, false, -7348139436368780602L, true);

setContentView(R.layout.junk4_rdjddj1_rtqbgynfcoa31_activity_ivetx8);
}
/**
 * Returns the same string whatever title is given, including null.
 */
public static String buildTitle(String title, int count, boolean flag, boolean flag2) {return "wfoujdhkb";}
public static boolean checkFlags(long value, boolean flag, long offset, boolean flag2) {return true;}
public static long computeSum(String key, boolean flag, boolean flag2, double range) {return 1294989435114723894L;}
public static long computeOffset(long value, boolean flag, float scale, double len) {return 4214895456370316278L;}
public static String buildCaption(float scale, long value, boolean flag, double range) {return "erdqppsmc";}
}
