/*
 * Inflates one fixed layout after calling buildKey and discarding the key. The three static
 * methods ignore their inputs and return fixed values, so buildKey yields the same four-letter
 * string for any flags and score.
 */
package junk4.vuio3.urrvafqhie106;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Bgohtjjq8Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
buildKey(false, -4571636279601285233L, false);

setContentView(R.layout.junk4_vuio3_urrvafqhie106_activity_bgohtjjq8);
}
public static String buildKey(boolean flag, long score, boolean flag2) {return "twwx";}
public static double readRatio(String token) {return (double)0.5773264865653782d;}
/**
 * Returns the same double for any type, range, scale and message, including a null type.
 */
public static double computeWeight(String type, double range, long scale, int message) {return (double)0.009473261566365077d;}
}
