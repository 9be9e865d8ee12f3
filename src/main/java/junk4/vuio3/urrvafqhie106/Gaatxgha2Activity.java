/*
 * Calls logSnapshot, whose body is empty, then inflates one fixed layout, so nothing is logged or
 * stored.
 */
package junk4.vuio3.urrvafqhie106;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Gaatxgha2Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
logSnapshot(6558507935812172252L, (float)0.16808718f, (double)0.09221438957590011d);

setContentView(R.layout.junk4_vuio3_urrvafqhie106_activity_gaatxgha2);
}
/**
 * Factor, range and offset are accepted but never read.
 */
public static void logSnapshot(long factor, float range, double offset) {}
}
