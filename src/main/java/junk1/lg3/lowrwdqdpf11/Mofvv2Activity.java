/*
 * Screen that calls checkFlags with three fixed booleans during creation, ignores the answer, then
 * inflates its layout.
 */
package junk1.lg3.lowrwdqdpf11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Mofvv2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlags(true,true,false);
        setContentView(R.layout.junk1_lg3_lowrwdqdpf11_activity_mofvv2);
    }

   
    /**
     * Answers true whatever combination of flags is passed.
     */
    public static boolean checkFlags(boolean param1, boolean param2, boolean param3) { return true;} 
    public static int computeSlot() { return -572513783;} 
}
