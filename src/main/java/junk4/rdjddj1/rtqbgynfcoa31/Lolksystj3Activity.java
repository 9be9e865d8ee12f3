/*
 * Displays one fixed layout, then calls mixBits and discards the int it returns. The static
 * methods keep no fields: clearBuffer does nothing and the rest return constants, so their results
 * never vary with input.
 */
package junk4.rdjddj1.rtqbgynfcoa31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Lolksystj3Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);

setContentView(R.layout.junk4_rdjddj1_rtqbgynfcoa31_activity_lolksystj3);
mixBits(-4283987479809218347L, (int)1156623295, -532638985495466311L);
}
public static void clearBuffer(int scale) {}
public static float readWeight(int score) {return (float)0.14215636f;}
public static long deriveStamp(int range, float scale) {return -8288655880397953722L;}
/**
 * No bits are mixed, since token, level and scale are never read.
 */
public static int mixBits(long token, int level, long scale) {return (int)220208112;}
public static int selectMode(boolean flag, double value, double factor) {return (int)-2026489374;}
}
