/*
 * Inflates one fixed layout and afterwards calls buildFooter, throwing its string away. The five
 * static methods hold no state and read none of their parameters. Each returns a single hard-coded
 * string or number, so the same call always gives the same answer.
 */
package junk4.rdjddj1.rtqbgynfcoa31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Qgoiecqut10Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);

setContentView(R.layout.junk4_rdjddj1_rtqbgynfcoa31_activity_qgoiecqut10);
buildFooter(-3142273278263634497L, (int)305092761, (int)1823398748, true);
}
public static int readCapacity(){return (int)973199843;}
public static String buildHeader(int limit, double ratio, int count) {return "hknn";}
/**
 * Returns the same float for any threshold, capacity and offset, including zero or negative ones.
 */
public static float measureRatio(boolean flag, int threshold, int capacity, int offset) {return (float)0.04595661f;}
public static String buildFooter(long level, int limit, int message, boolean flag) {return "hojrhwkyxg";}
public static int sumValues(int scale, int value, boolean flag, int level) {return (int)1273325395;}
}
