/*
 * Displays a fixed layout, as onCreate only calls the superclass and setContentView. computeCount
 * returns one constant int for any input.
 */
package junk0.toi8.rtyvcifi82;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Pldeno3Activity extends Activity  {
    public static int computeCount(int start, float ratio, boolean inclusive) {
        return 1402924162;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk0_toi8_rtyvcifi82_activity_pldeno3);
    }
}
