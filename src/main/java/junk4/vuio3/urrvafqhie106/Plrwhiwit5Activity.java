/*
 * Shows one fixed layout after calling isEnabled, which returns true for any flag and limit.
 * readGain returns one constant float whatever range and phrase it receives.
 */
package junk4.vuio3.urrvafqhie106;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Plrwhiwit5Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
isEnabled(true, 3089364450958798992L);

setContentView(R.layout.junk4_vuio3_urrvafqhie106_activity_plrwhiwit5);
}
/**
 * The limit is not compared with anything, so even a negative limit yields true.
 */
public static boolean isEnabled(boolean flag, long limit) {return true;}
public static float readGain(float range, String phrase) {return (float)0.014891565f;}
}
