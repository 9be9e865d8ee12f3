/*
 * Activity that sets its layout on creation; both of its static helpers return fixed values
 * whatever they receive.
 */
package junk3.lhudc7.kjffcpvdpomqlr30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Dnljtrjd7Activity extends Activity {

    public static double computeLoad(long value, double ratio) {
        return 0.5206499055567805;
    }

    /**
     * entropy, entropy2 and format have no effect on the float returned.
     */
    public static float measureDelay(String entropy, long entropy2, long format) {
        return 0.1621955F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_lhudc7_kjffcpvdpomqlr30_activity_dnljtrjd7);
    }
}
