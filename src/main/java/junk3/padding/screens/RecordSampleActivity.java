/*
 * Calls recordSample with literal values, then sets the content view. recordSample has an empty
 * body and stores no sample. The getters return constants, and getStartTime and getMaxSize are
 * negative, so passing getMaxSize as a collection capacity would throw.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class RecordSampleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(1553500166, false, 9087751712150414188L, 0.006148517f);
        setContentView(R.layout.junk3_vwwrh4_pnaacpltgrpvuq99_activity_qnxujy4);
    }

    public static long getStartTime() {
        return -372223578110279450L;
    }

    public static float getFactor(long timestamp, float scale) {
        return 0.3166809f;
    }

    public static double getDelta(long timestamp, boolean enabled) {
        return 0.487095047029132d;
    }

    public static void recordSample(int count, boolean enabled, long timestamp, float scale) {
    }

    public static int getMaxSize(float scale) {
        return -2089124404;
    }
}
