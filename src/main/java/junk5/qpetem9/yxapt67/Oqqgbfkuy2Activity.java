/*
 * Activity that inflates its layout and only then calls shiftOffset; that helper returns one fixed
 * long for any delta, so extreme inputs such as Long.MIN_VALUE cannot overflow it.
 */
package junk5.qpetem9.yxapt67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Oqqgbfkuy2Activity extends Activity {

    public static long shiftOffset(long delta) {
        return -5938676061893612547L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qpetem9_yxapt67_activity_oqqgbfkuy2);
        shiftOffset(-6500577341683893484L);
    }
}
