/*
 * Activity that sets its layout and then calls applyOffsets, which has an empty body.
 */
package junk3.lhudc7.kjffcpvdpomqlr30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Bgsyhwq2Activity extends Activity {

    /**
     * Empty body: the duration and capacity are neither stored nor applied to any view.
     */
    public static void applyOffsets(double duration, double capacity) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_lhudc7_kjffcpvdpomqlr30_activity_bgsyhwq2);
        applyOffsets(0.03715630975049422, 0.002169768605525091);
    }
}
