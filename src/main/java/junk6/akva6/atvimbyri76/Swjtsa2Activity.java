/*
 * Before loading its layout, calls a key helper with two fixed longs and two fixed strings, then
 * ignores the int it returns.
 */
package junk6.akva6.atvimbyri76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Swjtsa2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeKey(4667839325259774299L, -5907246964475185350L, "umjvsdriwb", "bvusuurstr");
        setContentView(R.layout.junk6_akva6_atvimbyri76_activity_swjtsa2);
    }

    /**
     * The result is the same constant for all inputs.
     */
    public static int computeKey(long stamp, long stamp2, String name, String label) {
        return 963116505;
    }
}
