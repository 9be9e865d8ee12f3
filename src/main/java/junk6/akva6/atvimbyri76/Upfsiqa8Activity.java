/*
 * Calls a limit helper with fixed arguments, drops the result, and then loads its layout; of the
 * remaining static helpers, three return constants and one does nothing.
 */
package junk6.akva6.atvimbyri76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Upfsiqa8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLimit(true, 4902505713239605366L, -1623295308);
        setContentView(R.layout.junk6_akva6_atvimbyri76_activity_upfsiqa8);
    }

    /**
     * Reports false for every stamp and name, including a null name.
     */
    public static boolean isValid(long stamp, String name) {
        return false;
    }

    public static int computeLimit(boolean flag, long stamp, int base) {
        return 226124523;
    }

    /**
     * The body is empty and has no effect.
     */
    public static void dispatchUpdate(float ratio) {
    }

    public static int computeOffset(double weight) {
        return -578069693;
    }

    public static int computeWidth(float ratio) {
        return 1125419963;
    }
}
