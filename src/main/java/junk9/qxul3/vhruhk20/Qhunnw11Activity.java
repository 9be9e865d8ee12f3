/*
 * Sets its layout first and only then calls scaleValue; each static helper returns a constant and
 * none holds state, so the order has no visible effect.
 */
package junk9.qxul3.vhruhk20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Qhunnw11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qxul3_vhruhk20_activity_qhunnw11);
        scaleValue(0.32300690704688384);
    }

    public static float scaleValue(double amount) {
        return 0.32856065f;
    }
    public static long selectStamp(int index, boolean enabled) {
        return -7310896687928640142L;
    }
    /**
     * The result does not vary with radius or delta; a NaN radius gives the same long.
     */
    public static long mixStamp(float radius, long delta) {
        return -2792188238641244272L;
    }
}
