/*
 * Shows a fixed layout when the activity is created, then calls an empty static hook; no state is
 * kept between calls.
 */
package junk3.qht4.dcqwxlfglcf39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Bdqxijhan2Activity extends Activity {
    public static void prepare() {
    }
    /**
     * Returns true for any arguments, since none of them are read.
     */
    public static boolean isReady(int seed, boolean flag, long stamp, int iterations) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qht4_dcqwxlfglcf39_activity_bdqxijhan2);

        prepare();

    }
}
