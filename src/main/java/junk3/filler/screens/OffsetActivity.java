/*
 * Calls getOffset, then inflates this screen's layout. getOffset returns a fixed negative int and
 * scaleValue returns the same fraction for any long, so neither result depends on input.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class OffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset();
        setContentView(R.layout.junk3_vfiye4_lddtu33_activity_ofdrod5);
    }

    public static double scaleValue(long value) {
        return 0.1814057570143498d;
    }

    public static int getOffset() {
        return -1755554920;
    }
}
