/*
 * Screen that calls computeCost with a fixed long during creation, discards the int, then inflates
 * its layout.
 */
package junk1.lg3.lowrwdqdpf11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Vsbsd1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCost(6728190509878225155L);
        setContentView(R.layout.junk1_lg3_lowrwdqdpf11_activity_vsbsd1);
    }

   
    /**
     * Returns a negative constant.
     */
    public static int computeCost(long param1) { return -252355570;} 
}
