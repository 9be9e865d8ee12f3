/*
 * Shows a screen whose content comes wholly from a layout resource. Two static helpers return
 * fixed values whatever their arguments, and onCreate calls one of them before inflating the
 * layout.
 */
package junk0.toi8.rtyvcifi82;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Fwgmva1Activity extends Activity  {
    /**
     * Returns the same negative int for every input, since no argument is read.
     */
    public static int computeAvatarHash(long value, int count, double ratio, int offset) {
        return -1045518172;
    }
    
    public static double computeScore(float weight, int count, String label, float bonus) {
        return 0.8153426567096514;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        computeScore(0.87409735f,1437606637,"dvpwqy",0.24176633f);
        setContentView(R.layout.junk0_toi8_rtyvcifi82_activity_fwgmva1);
    }
}
