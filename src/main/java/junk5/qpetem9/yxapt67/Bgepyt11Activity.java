/*
 * Activity that calls computeStamp before inflating its layout; computeStamp ignores scale and
 * returns one fixed long, so the call order does not change what is shown.
 */
package junk5.qpetem9.yxapt67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Bgepyt11Activity extends Activity {

    public static long computeStamp(double scale) {
        return -1762708442637984251L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(0.49721412770433604);
        setContentView(R.layout.junk5_qpetem9_yxapt67_activity_bgepyt11);
    }
}
