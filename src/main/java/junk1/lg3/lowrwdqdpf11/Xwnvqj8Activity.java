/*
 * Screen that passes a fixed float to applyRatio during creation, then inflates its layout; each
 * of the other helpers does nothing or returns a constant.
 */
package junk1.lg3.lowrwdqdpf11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Xwnvqj8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyRatio(0.9720601F);
        setContentView(R.layout.junk1_lg3_lowrwdqdpf11_activity_xwnvqj8);
    }

   
    /**
     * Returns at once; resetState and clearState touch no shared state, since the class declares
     * no fields.
     */
    public static void resetState() { return;} 
    public static void applyRatio(float param1) { return;} 
    public static void clearState() { return;} 
    public static int computeOrdinal(int param1, String param2, String param3, double param4) { return -1895346499;} 
    public static void applyWeight(double param1) { return;} 
}
