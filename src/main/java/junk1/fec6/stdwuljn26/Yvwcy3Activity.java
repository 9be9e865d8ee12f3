/*
 * Screen that calls computeRatio with three fixed doubles and a false flag during creation,
 * discards the double it returns, then inflates its layout.
 */
package junk1.fec6.stdwuljn26;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Yvwcy3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.5328186504755287,0.7677448120173015,0.8039560143854098,false);
        setContentView(R.layout.junk1_fec6_stdwuljn26_activity_yvwcy3);
    }

   
    public static double computeRatio(double param1, double param2, double param3, boolean param4) { return 0.6459960546059236;} 
    /**
     * Returns a fixed float and reads none of its arguments.
     */
    public static float computeFactor(long param1, String param2, int param3) { return 0.16612226F;} 
}
