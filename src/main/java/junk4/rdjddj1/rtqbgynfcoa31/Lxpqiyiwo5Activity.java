/*
 * Inflates one fixed layout after a logEvent call. logEvent has an empty body and writes nothing,
 * while scoreRatio and pickSeed return constants regardless of their arguments.
 */
package junk4.rdjddj1.rtqbgynfcoa31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Lxpqiyiwo5Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
logEvent("mnjlpuos", -3467976283616532788L, (float)0.97291285f, (int)1629657234);

setContentView(R.layout.junk4_rdjddj1_rtqbgynfcoa31_activity_lxpqiyiwo5);
}
/**
 * Records nothing, and the key, level, scale and limit are dropped.
 */
public static void logEvent(String key, long level, float scale, int limit) {}
public static float scoreRatio(boolean flag, double len, float value, double weight) {return (float)0.05387956f;}
public static long pickSeed(float offset, long weight, String code, int offset2) {return 6619676640223656974L;}
}
