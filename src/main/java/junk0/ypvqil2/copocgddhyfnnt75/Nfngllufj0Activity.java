/*
 * Displays a fixed layout as a screen after calling setFlags, which has an empty body; the other
 * helpers return constants.
 */
package junk0.ypvqil2.copocgddhyfnnt75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Nfngllufj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFlags(2146899285983616649L, true, false);
        setContentView(R.layout.junk0_ypvqil2_copocgddhyfnnt75_activity_nfngllufj0);
    }
    public static double scoreFor(String title, double grandTotal, long intervalSec) {
        return 0.6995056602641722;
    }
    public static long lookupStamp(float levelMid, boolean flag) {
        return -1975789814843605809L;
    }
    /**
     * Returns one fixed long; no summing happens, so large counts cannot overflow here.
     */
    public static long sumTotals(float itemCount, long retryCount, int endTime, long count) {
        return 2985926675116665043L;
    }
    /**
     * Nothing is stored, so the flags passed from onCreate have no later effect.
     */
    public static void setFlags(long remainingMs, boolean sumTotal, boolean firstItem) {
    }
}
