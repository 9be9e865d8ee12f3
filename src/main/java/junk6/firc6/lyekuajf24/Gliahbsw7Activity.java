/*
 * Reads a level for a true flag, ignores it, then shows its layout; its four static helpers return
 * constants that do not depend on their arguments.
 */
package junk6.firc6.lyekuajf24;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Gliahbsw7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLevel(true);
        setContentView(R.layout.junk6_firc6_lyekuajf24_activity_gliahbsw7);
    }

    /**
     * Gives the same negative int whether the flag is true or false.
     */
    public static int getLevel(boolean flag) {
        return -824278420;
    }

    public static int computeScore(int level, int level2, boolean flag, int level3) {
        return 1712716903;
    }

    public static float getSpeed() {
        return 0.164087f;
    }

    public static float computeMix(float ratio, String name, int level) {
        return 0.29641563f;
    }
}
