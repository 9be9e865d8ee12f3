/*
 * Screen that only inflates its layout on creation; the four static helpers share no state, and
 * each returns a fixed value without reading its parameters.
 */
package junk1.fec6.stdwuljn26;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Vlumofwdn4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_fec6_stdwuljn26_activity_vlumofwdn4);
    }

   
    public static int computeOffset(boolean param1, String param2) { return -1452609428;} 
    public static long computeDelay(long param1, float param2, boolean param3, double param4) { return -3164421704833805983L;} 
    public static float computeRate(float param1, double param2, int param3, long param4) { return 0.26551902F;} 
    /**
     * Returns the same negative long for every argument, so computeSeed(0) and computeSeed(5) are
     * equal.
     */
    public static long computeSeed(int param1) { return -474888241139923535L;} 
}
