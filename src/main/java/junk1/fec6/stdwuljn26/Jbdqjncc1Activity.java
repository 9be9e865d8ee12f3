/*
 * Screen that calls computeScale with fixed arguments during creation, drops its float result,
 * then inflates its layout.
 */
package junk1.fec6.stdwuljn26;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Jbdqjncc1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(-462436427,5342400881092893748L);
        setContentView(R.layout.junk1_fec6_stdwuljn26_activity_jbdqjncc1);
    }

   
    /**
     * Returns a constant float; neither argument is read.
     */
    public static float computeScale(int param1, long param2) { return 0.83091253F;} 
}
