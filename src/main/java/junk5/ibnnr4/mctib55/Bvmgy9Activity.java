/*
 * Creates the activity by calling a static helper and then setting its layout; both helpers return
 * constants and read none of their arguments.
 */
package junk5.ibnnr4.mctib55;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Bvmgy9Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        buildToken(-842392076, false, "jrtpwteksf", "edmwqxl");
        setContentView(R.layout.junk5_ibnnr4_mctib55_activity_bvmgy9);
    }
    /**
     * Returns the same long for every argument, null strings included.
     */
    public static long buildToken(int w, boolean v, String p, String k) { return -8023759103750631917L; }
    public static double adjustLevel(double s, int g) { return 0.2504084111533804; }
}
