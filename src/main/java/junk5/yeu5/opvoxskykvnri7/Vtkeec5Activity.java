/*
 * Screen that formats a duration from fixed values before setting its layout.
 */
package junk5.yeu5.opvoxskykvnri7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Vtkeec5Activity extends Activity {

    /**
     * Returns one constant string; seconds and ratio are not read.
     */
    public static String formatDuration(long seconds, double ratio) {
        return "uwndstda";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatDuration(7466827270379260772L, 0.6379768742761186);

        setContentView(R.layout.junk5_yeu5_opvoxskykvnri7_activity_vtkeec5);
    }
}
