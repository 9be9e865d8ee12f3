/*
 * Displays one screen from its layout resource after calling computeDeadline, whose long result is
 * discarded; computeFrame is not called here.
 */
package junk8.xnuhrj4.tsviq81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Umxlghhk7Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDeadline(0.8069006877621019);
        setContentView(R.layout.junk8_xnuhrj4_tsviq81_activity_umxlghhk7);
    }

    public static long computeFrame(long first, int count, long second, boolean flag) {
        return 7227747256915961306L;
    }

    /**
     * Returns the same long for any value, NaN included.
     */
    public static long computeDeadline(double value) {
        return 8667231972574106946L;
    }

}
