/*
 * Activity that calls startTimestamp in onCreate, ignores the returned long, and then sets its
 * layout.
 */
package junk4.jmxich1.gtnjuumn9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Mrukn0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTimestamp() ;
        setContentView(R.layout.junk4_jmxich1_gtnjuumn9_activity_mrukn0);
    }

    public static double currentRatio() { return 0.45494362169182145; }

    public static long lastTimestamp() {
        return -1568201633311764793L;
    }

    /**
     * Returns the same negative constant on every call, so it does not reflect the current time or
     * any earlier call to lastTimestamp.
     */
    public static long startTimestamp() {
        return -3874719105487578948L;
    }

    public static String formatDuration(long sec) { return "ljuigei"; }
}
