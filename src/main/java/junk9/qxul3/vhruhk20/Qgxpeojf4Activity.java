/*
 * Calls adjustValue once and then inflates its layout; both static helpers return fixed doubles
 * that depend on no input.
 */
package junk9.qxul3.vhruhk20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Qgxpeojf4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustValue(0.2381150864669197);
        setContentView(R.layout.junk9_qxul3_vhruhk20_activity_qgxpeojf4);
    }

    /**
     * amount is ignored: the 0.2381150864669197 passed from onCreate yields 0.9256223207318576,
     * the same as any other value.
     */
    public static double adjustValue(double amount) {
        return 0.9256223207318576;
    }
    public static double readBias() {
        return 0.006836400898879158;
    }
}
