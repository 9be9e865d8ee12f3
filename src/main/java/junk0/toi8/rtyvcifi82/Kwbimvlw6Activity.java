/*
 * Sets a layout as the screen content after calling computeWeight, which returns one fixed float
 * whatever value or normalized flag it is given.
 */
package junk0.toi8.rtyvcifi82;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Kwbimvlw6Activity extends Activity  {
    public static float computeWeight(float value, boolean normalized) {
        return 0.41811454f;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        computeWeight(0.48010945f,false);
        setContentView(R.layout.junk0_toi8_rtyvcifi82_activity_kwbimvlw6);
    }
}
