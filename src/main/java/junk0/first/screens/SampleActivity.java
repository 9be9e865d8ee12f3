/*
 * Shows one layout screen. onCreate passes a fixed tag, value, index and total to recordSample,
 * then inflates the layout. No helper reads its arguments or touches shared state, so recordSample
 * stores nothing and the others return fixed values.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class SampleActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        recordSample("nwblpy", 0.221182846379121d, 2096984116, -1961645614);
        setContentView(R.layout.junk0_ee0_cvwdvhdh53_activity_suljakwyw0);
    }

    /**
     * Returns one constant float, so x, y and z are never combined.
     */
    public static float computeWeight(String name, double x, double y, double z) {
        return 0.36627537f;
    }

    public static float computeRate(int count, String from, String to, double period) {
        return 0.07439613f;
    }

    /**
     * The body is empty, so an index that is negative or greater than total raises no error.
     */
    public static void recordSample(String tag, double value, int index, int total) {}

    public static double computeAverage(float value, String label) {
        return 0.984640109239365d;
    }

    /**
     * A count of zero causes no division, and the result is a fixed string.
     */
    public static String buildSummary(double total, int count, String title, long timestamp) {
        return "jcssanu";
    }


}
