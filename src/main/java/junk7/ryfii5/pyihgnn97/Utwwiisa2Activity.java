/*
 * An Android activity with two constant-returning helpers, where onCreate calls computeFactor,
 * ignores the value, and then inflates its layout. Both helpers return the same literal for any
 * input, including a null seed or label.
 */
package junk7.ryfii5.pyihgnn97;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Utwwiisa2Activity extends Activity {

    public static double computeWeight(String seed) {
        return 0.3171236317226894;
    }

    public static float computeFactor(long val, String lbl, int offset, int idx) {
        return 0.51930654F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(3505157992366156138L, "idvkvweueq", 1957613773, -2131519882);
        setContentView(R.layout.junk7_ryfii5_pyihgnn97_activity_utwwiisa2);
    }
}
