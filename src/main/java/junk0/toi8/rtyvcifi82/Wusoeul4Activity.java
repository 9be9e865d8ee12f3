/*
 * Shows a layout-defined screen after calling computeEstimate once. Each of the three static
 * helpers returns a constant and ignores its arguments, so results never depend on amount, count,
 * id or the flags.
 */
package junk0.toi8.rtyvcifi82;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Wusoeul4Activity extends Activity  {
    public static long computeOrderId(float amount, int count) {
        return 3995024463270794196L;
    }
    
    public static double computeDiscountRate(long id) {
        return 0.4522303301938668;
    }
    
    /**
     * Gives the same value for all eight combinations of the three boolean flags.
     */
    public static double computeEstimate(int count, boolean includeTax, boolean includeFees, boolean rounded) {
        return 0.7811859939561484;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        computeEstimate(-220940505,false,true,false);
        setContentView(R.layout.junk0_toi8_rtyvcifi82_activity_wusoeul4);
    }
}
