/*
 * Screen that looks up a stamp with a fixed label and offsets, then inflates its layout; the other
 * two helpers either store nothing or return a constant.
 */
package junk5.yeu5.opvoxskykvnri7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Jsnher0Activity extends Activity {

    /**
     * The body is empty, so no record is kept.
     */
    public static void storeRecord(String record, int offset, long token, String note) {
    }

    public static long deriveToken(double scale, String label, long counter) {
        return 1559592956966064470L;
    }

    /**
     * Returns one constant for any label, offset or depth.
     */
    public static long lookupStamp(String label, int offset, int depth) {
        return 2348258292898817079L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupStamp("dxyt", -77667289, -1184218907);

        setContentView(R.layout.junk5_yeu5_opvoxskykvnri7_activity_jsnher0);
    }
}
