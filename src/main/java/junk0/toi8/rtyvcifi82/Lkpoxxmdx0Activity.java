/*
 * Shows a layout-defined screen. onCreate first calls clearCache, which has an empty body, and the
 * other helpers return the same ratio or label on every call.
 */
package junk0.toi8.rtyvcifi82;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Lkpoxxmdx0Activity extends Activity  {
    public static void clearCache() {
    }
    
    public static double computeRatio() {
        return 0.7488641693587691;
    }
    
    public static String labelFor(boolean enabled) {
        return "etsur";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        clearCache();
        setContentView(R.layout.junk0_toi8_rtyvcifi82_activity_lkpoxxmdx0);
    }
}
