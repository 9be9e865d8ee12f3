/*
 * Presents a layout-based screen. The static readers return fixed floats, and isEligible, called
 * once in onCreate before the layout is set, gives false for every count and amount.
 */
package junk0.toi8.rtyvcifi82;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ryelkoxt5Activity extends Activity  {
    public static float readDiscount() {
        return 0.7709068f;
    }
    
    public static float readTax() {
        return 0.5501836f;
    }
    
    public static float readShipping() {
        return 0.7317469f;
    }
    
    /**
     * Returns false for every input, so no caller can get an eligible result.
     */
    public static boolean isEligible(int count, double amount) {
        return false;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        isEligible(-497631613,0.3065309808319674);
        setContentView(R.layout.junk0_toi8_rtyvcifi82_activity_ryelkoxt5);
    }
}
