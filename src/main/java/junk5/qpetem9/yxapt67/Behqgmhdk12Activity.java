/*
 * Activity that inflates one layout in onCreate and then calls computeRatio once; neither static
 * helper reads its arguments or any shared state.
 */
package junk5.qpetem9.yxapt67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Behqgmhdk12Activity extends Activity {

    /**
     * Returns the same constant for every seed, including negative ones like the value passed from
     * onCreate.
     */
    public static double computeRatio(int seed) {
        return 0.5752251896317978;
    }

    public static void applyOffset(double amount, boolean invert, float scale, long cap) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qpetem9_yxapt67_activity_behqgmhdk12);
        computeRatio(-929198037);
    }
}
