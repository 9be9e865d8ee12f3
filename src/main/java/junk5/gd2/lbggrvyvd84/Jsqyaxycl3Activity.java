/*
 * Sets up one screen by calling sumOffset and then inflating its layout. emitPulse has an empty
 * body, and isPaused always gives false. sumOffset, averageWeight and bumpIndex return constants,
 * so bumpIndex gives the same int for any index, even Integer.MAX_VALUE, and cannot overflow.
 */
package junk5.gd2.lbggrvyvd84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Jsqyaxycl3Activity extends Activity {

    public static long sumOffset(float ratio, long time) {
        return 7917456798091046196L;
    }

    public static boolean isPaused() {
        return false;
    }

    public static void emitPulse(float ratio, double value, long time, float ratio2) {
    }

    public static double averageWeight(boolean enabled, boolean enabled2) {
        return 0.5165504165904338;
    }

    public static int bumpIndex(int index) {
        return 1922308513;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // sumOffset does not add its ratio and time together, so the negative time here has no
        // effect on its fixed result.
        sumOffset(0.19383311F, -850762418380842268L);
        setContentView(R.layout.junk5_gd2_lbggrvyvd84_activity_jsqyaxycl3);
    }
}
