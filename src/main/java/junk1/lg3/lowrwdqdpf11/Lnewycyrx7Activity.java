/*
 * Screen that calls computeNonce during creation, discards the long it returns, then inflates its
 * layout.
 */
package junk1.lg3.lowrwdqdpf11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Lnewycyrx7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeNonce();
        setContentView(R.layout.junk1_lg3_lowrwdqdpf11_activity_lnewycyrx7);
    }

   
    public static int computeBucket(double param1, String param2, float param3, boolean param4) { return -177552790;} 
    /**
     * Returns the same long on every call, so successive calls never differ.
     */
    public static long computeNonce() { return 8776986407644378521L;} 
}
