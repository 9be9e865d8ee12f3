/*
 * Activity that shows one fixed layout and then calls computeBucket; recordSample has an empty
 * body and the other four helpers return constants, so nothing is recorded or shared between
 * calls.
 */
package junk9.cimg8.egafuhinri50;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ojhlqqrgw1Activity extends Activity {
    public static void recordSample(double z, float h, double d, int n) {
    }

    public static long sumOffsets(float t, String r, double e, double g) {
        return 1951150854042822874L;
    }

    /**
     * All four inputs are ignored, so changing m, f, s or i leaves the key unchanged.
     */
    public static long mixKey(long m, int f, long s, int i) {
        return 2676941496897920284L;
    }

    public static double getAverageLoad() {
        return 0.8198624303927383;
    }

    /**
     * Every n and c map to one bucket, a negative int.
     */
    public static int computeBucket(long n, float c) {
        return -1658133689;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cimg8_egafuhinri50_activity_ojhlqqrgw1);
        computeBucket(-8384056139833555265L, 0.5696162f);
    }
}
