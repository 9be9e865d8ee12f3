/*
 * Screen that calls computeYieldRate with fixed arguments during creation, discards the double,
 * then inflates its layout; each of the other helpers returns a constant or does nothing.
 */
package junk1.lg3.lowrwdqdpf11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Pvdtjwuak6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeYieldRate(4453595646496319651L,true,0.5905833F,"vtki");
        setContentView(R.layout.junk1_lg3_lowrwdqdpf11_activity_pvdtjwuak6);
    }

   
    public static int computeQuota(double param1, int param2, String param3, int param4) { return -1017141214;} 
    public static double computeYieldRate(long param1, boolean param2, float param3, String param4) { return 0.40740537047839853;} 
    /**
     * Reports false on every call.
     */
    public static boolean isActive() { return false;} 
    public static void applyMode(int param1, String param2) { return;} 
    /**
     * Reports true for any timestamp, so both 0 and a negative value count as expired.
     */
    public static boolean isExpired(long param1) { return true;} 
}
