/*
 * An Android activity with three helpers that each return a fixed int whatever they get, such as
 * computeChecksum for any data string. Its onCreate calls computeCursor, drops the result, then
 * inflates its layout.
 */
package junk7.stirsp3.lndolqjicqm13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Upvwuccs4Activity extends Activity {
    public static int computeChecksum(String data, boolean revert, int init) {
        return 374763946;
    }

    public static int computeSpacing(double min, double max) {
        return 2088476599;
    }

    public static int computeCursor(boolean skip, String line, long index) {
        return 1131620797;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCursor(false, "qidog", 1003239205066425779L);
        setContentView(R.layout.junk7_stirsp3_lndolqjicqm13_activity_upvwuccs4);
    }
}
