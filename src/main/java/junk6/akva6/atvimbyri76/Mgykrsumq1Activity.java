/*
 * Calls a size helper with fixed arguments before loading its layout; both static helpers return
 * constants and ignore their inputs.
 */
package junk6.akva6.atvimbyri76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Mgykrsumq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSize(0.09416586f, "xshw", true, false);
        setContentView(R.layout.junk6_akva6_atvimbyri76_activity_mgykrsumq1);
    }

    /**
     * Yields the same int for any ratio, name, weight and stamp.
     */
    public static int computeHash(float ratio, String name, float weight, long stamp) {
        return -1386307891;
    }

    public static int computeSize(float ratio, String name, boolean flag, boolean flag2) {
        return 33002018;
    }
}
