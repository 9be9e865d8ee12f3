/*
 * Screen that inflates its layout first and only afterwards calls formatId with a fixed long,
 * discarding the string; each of the other static helpers returns a constant or does nothing.
 */
package junk1.lg3.lowrwdqdpf11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Mfmwrui9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_lg3_lowrwdqdpf11_activity_mfmwrui9);
        // Called once the content view is set; it touches no views, so this order has no visible
        // effect.
        formatId(530905624449866459L);
    }

   
    /**
     * Answers true for any values, including null strings.
     */
    public static boolean matchPattern(double param1, float param2, String param3, String param4) { return true;} 
    public static void recordEvent(String param1, long param2, long param3, String param4) { return;} 
    public static double computeYield(int param1, int param2) { return 0.20531390881282297;} 
    public static String formatId(long param1) { return "aaya";} 
    public static long computeWindow(boolean param1, long param2, int param3) { return 7238134204169176382L;} 
}
