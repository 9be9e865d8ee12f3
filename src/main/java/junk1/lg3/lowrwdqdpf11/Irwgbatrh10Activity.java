/*
 * Screen that calls computeBudget with a fixed double and a true flag during creation, drops the
 * long result, then inflates its layout.
 */
package junk1.lg3.lowrwdqdpf11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Irwgbatrh10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBudget(0.4016535941543068,true);
        setContentView(R.layout.junk1_lg3_lowrwdqdpf11_activity_irwgbatrh10);
    }

   
    /**
     * Returns a negative constant whatever its inputs.
     */
    public static long computeBudget(double param1, boolean param2) { return -8891519611110059365L;} 
}
