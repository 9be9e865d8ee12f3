/*
 * Calls computeProductId, which returns one fixed long and takes no inputs, then sets the screen
 * content from its layout resource.
 */
package junk0.tu4.kdbkvwanuybous34;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Dpnyftmu7Activity extends Activity  {
    public static long computeProductId() {
        return -8531952707615955173L;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        computeProductId();
        setContentView(R.layout.junk0_tu4_kdbkvwanuybous34_activity_dpnyftmu7);
    }
}
