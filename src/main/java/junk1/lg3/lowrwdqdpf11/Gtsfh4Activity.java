/*
 * Screen that calls isReady with fixed arguments during creation and ignores its answer before
 * inflating its layout; each of the other static helpers returns a constant or does nothing.
 */
package junk1.lg3.lowrwdqdpf11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Gtsfh4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.6739832F,320041385,285052286,false);
        setContentView(R.layout.junk1_lg3_lowrwdqdpf11_activity_gtsfh4);
    }

   
    /**
     * Answers true for all inputs.
     */
    public static boolean isReady(float param1, int param2, int param3, boolean param4) { return true;} 
    public static long computeTimeout(long param1, float param2) { return -1031102984558855085L;} 
    public static int computeTotal() { return -1273932185;} 
    /**
     * Returns without recording either bound.
     */
    public static void recordRange(long param1, long param2) { return;} 
    public static double computeAverage(String param1, int param2) { return 0.7866865119091719;} 
}
