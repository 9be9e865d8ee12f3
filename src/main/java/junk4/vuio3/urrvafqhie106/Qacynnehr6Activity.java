/*
 * Inflates one fixed layout after calling applyRule, whose body is empty. buildTag and
 * computeBlend return hard-coded values and ignore their parameters, so no rule or blend is
 * computed from the input.
 */
package junk4.vuio3.urrvafqhie106;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Qacynnehr6Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
applyRule(0.3072204335935018d, (int)1358353119, "pweujaprh", (int)-1119386316);

setContentView(R.layout.junk4_vuio3_urrvafqhie106_activity_qacynnehr6);
}
public static String buildTag(boolean flag, long count, int score, long weight) {return "wrvidudqh";}
/**
 * Nothing is applied, and the key and numbers are discarded.
 */
public static void applyRule(double range, int score, String key, int scale) {}
public static float computeBlend(double offset, double range, int count, float scale) {return (float)0.83051866f;}
}
