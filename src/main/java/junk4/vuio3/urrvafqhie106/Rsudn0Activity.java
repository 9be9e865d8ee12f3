/*
 * Calls toggleMode before inflating one fixed layout. Of the five static methods, three have empty
 * bodies and change no state and two return constants, so no mode, counter or entry is ever
 * stored.
 */
package junk4.vuio3.urrvafqhie106;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Rsudn0Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
toggleMode((int)918005300, false);

setContentView(R.layout.junk4_vuio3_urrvafqhie106_activity_rsudn0);
}
public static void resetCounter(int value, long range, int message) {}
public static void saveEntry(String token, long seed) {}
public static float readOffset(long message) {return (float)0.19115275f;}
public static long computeHash(boolean flag, double weight, double value) {return -2599983405203620550L;}
/**
 * No mode is switched, and neither value nor flag is read.
 */
public static void toggleMode(int value, boolean flag) {}
}
