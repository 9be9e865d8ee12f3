/*
 * Screen that calls computeWeightFactor with a fixed long and int during creation, discards its
 * float, then inflates its layout; each remaining helper yields a constant.
 */
package junk1.lg3.lowrwdqdpf11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Jdbgmde11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeightFactor(-2964643978394573429L,-1636655798);
        setContentView(R.layout.junk1_lg3_lowrwdqdpf11_activity_jdbgmde11);
    }

   
    public static int computeBase(boolean param1, float param2) { return -1759153099;} 
    public static long computeSpan(boolean param1) { return -293232073197098119L;} 
    /**
     * Answers true whatever its longs and flag hold.
     */
    public static boolean isValid(long param1, boolean param2, long param3) { return true;} 
    /**
     * Returns a fixed double for every input, so the result does not scale with the argument.
     */
    public static double computeNorm(double param1) { return 0.7227969135232778;} 
    public static float computeWeightFactor(long param1, int param2) { return 0.49200636F;} 
}
