/*
 * Calls count with a fixed ratio before setting the layout; the returned int is not used.
 */
package junk3.qht4.dcqwxlfglcf39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Lrqfg1Activity extends Activity {
    /**
     * Returns one constant for every ratio, including NaN.
     */
    public static int count(double ratio) {
        return 2001629802;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        count(0.9079873005956346);
        setContentView(R.layout.junk3_qht4_dcqwxlfglcf39_activity_lrqfg1);

    }
}
