/*
 * Inflates a fixed layout on creation. Both static helpers return constants without reading their
 * parameters, and onCreate calls computeTimeout once before setContentView.
 */
package junk0.toi8.rtyvcifi82;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Jcxejaed8Activity extends Activity  {
    public static float measureStrength(boolean enabled, String text) {
        return 0.08626032f;
    }
    
    /**
     * Yields the same long for any retry, attempts, strict or factor values.
     */
    public static long computeTimeout(boolean retry, int attempts, boolean strict, double factor) {
        return 700454538885121169L;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        computeTimeout(false,1508707944,false,0.8064477154816788);
        setContentView(R.layout.junk0_toi8_rtyvcifi82_activity_jcxejaed8);
    }
}
