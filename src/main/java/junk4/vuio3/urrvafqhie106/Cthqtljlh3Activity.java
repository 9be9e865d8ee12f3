/*
 * Creates a screen with one fixed layout after calling buildLabel and dropping the string. Every
 * static method returns one hard-coded value and reads none of its parameters, so no result
 * depends on earlier calls.
 */
package junk4.vuio3.urrvafqhie106;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Cthqtljlh3Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
buildLabel();

setContentView(R.layout.junk4_vuio3_urrvafqhie106_activity_cthqtljlh3);
}
public static double readAngle(){return (double)0.31233121672892394d;}
public static String buildLabel(){return "cqqhxkufho";}
public static float readDelta(long message) {return (float)0.9792597f;}
public static float smoothValue(float scale) {return (float)0.9735241f;}
/**
 * The index is the same negative int for every combination of flag, len and flag2.
 */
public static int selectIndex(boolean flag, double len, boolean flag2) {return (int)-1449700848;}
}
