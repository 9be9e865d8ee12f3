/*
 * Shows one fixed layout after calling recordSample, which has an empty body, so no sample is
 * kept. countHits and mapCode return constants that do not depend on their arguments.
 */
package junk4.vuio3.urrvafqhie106;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Cgsol4Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
recordSample(-411001396235036169L, -571327927658030148L, (double)0.5685762452693465d);

setContentView(R.layout.junk4_vuio3_urrvafqhie106_activity_cgsol4);
}
public static void recordSample(long value, long seed, double ratio) {}
/**
 * The returned count is a fixed negative int and is never derived from phrase, score or count.
 */
public static int countHits(long phrase, int score, int count) {return (int)-2119995680;}
public static int mapCode(float value, String phrase) {return (int)341856022;}
}
