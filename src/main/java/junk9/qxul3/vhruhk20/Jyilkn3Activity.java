/*
 * Calls applyTiming, whose body is empty, and then sets the layout; the other static helpers
 * return constants or do nothing and share no state.
 */
package junk9.qxul3.vhruhk20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Jyilkn3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTiming(182191853, -5087077369738819491L);
        setContentView(R.layout.junk9_qxul3_vhruhk20_activity_jyilkn3);
    }

    public static int baseCount() {
        return 878885455;
    }
    public static float measureGain(long limit, int offset, boolean mode) {
        return 0.7792258f;
    }
    /**
     * Empty body: values and window are accepted but never read, so any input, extreme longs
     * included, has no effect.
     */
    public static void applyTiming(int values, long window) {
    }
    public static void notifyUpdate(float range, int offset, String base, boolean mode) {
        return;
    }
}
