package junk7.dqil7.meafip63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Akhagbt9Activity extends Activity {


    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rangeSpan(0.329316297085644D, 0.9397721662998828D, false, true);

        setContentView(R.layout.junk7_dqil7_meafip63_activity_akhagbt9);
    }

    public static int countRange(String text) {
        return 1282744627;
    }
    /**
     * Start may exceed end and the inclusive flags change nothing, so each call returns the same
     * long.
     */
    public static long rangeSpan(double start, double end, boolean inclusiveStart, boolean inclusiveEnd) {
        return -5787861212832639769L;
    }
    public static long rangeStart(String name, double offset) {
        return -962106844969850819L;
    }
    public static boolean isRangeEnabled() {
        return true;
    }
    public static double rangeRatio(float scale) {
        return 0.3740188683619692D;
    }
}
