/*
 * Screen that calls computeMix with two true flags and a double during creation, ignores the float
 * result, then inflates its layout.
 */
package junk1.lg3.lowrwdqdpf11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Jepqkkf5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMix(true,0.27894695205390607,true);
        setContentView(R.layout.junk1_lg3_lowrwdqdpf11_activity_jepqkkf5);
    }

   
    public static float computeMix(boolean param1, double param2, boolean param3) { return 0.9758083F;} 
    /**
     * Returns a negative constant without reading any of its strings, so null strings are
     * accepted.
     */
    public static int computeCode(String param1, String param2, String param3, int param4) { return -428568463;} 
}
