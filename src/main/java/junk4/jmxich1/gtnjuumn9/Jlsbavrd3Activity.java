/*
 * Activity that calls mergeStamps with two long values during creation, discards the result, and
 * then sets its layout; the other helpers return constants.
 */
package junk4.jmxich1.gtnjuumn9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Jlsbavrd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mergeStamps(-1229122737437930050L, -4303357990415072882L) ;
        setContentView(R.layout.junk4_jmxich1_gtnjuumn9_activity_jlsbavrd3);
    }

    public static float weighRatio(int seed, double sample, boolean useOther, int count) {
        return 0.67372626F;
    }

    public static String tagName() { return "sondda"; }

    public static boolean hasMore() { return true; }

    /**
     * Neither timestamp is read, so mergeStamps(-1229122737437930050L, -4303357990415072882L) from
     * onCreate returns 9155556480982226772L like any other call.
     */
    public static long mergeStamps(long ts1, long ts2) {
        return 9155556480982226772L;
    }

    public static String renderBanner(float sampleFloat, float sampleFloat1) {
        return "ywbsc";
    }
}
