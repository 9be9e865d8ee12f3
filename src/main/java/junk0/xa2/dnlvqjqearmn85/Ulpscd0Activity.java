/*
 * Displays a fixed layout as a screen; the static helpers return constants without reading their
 * arguments.
 */
package junk0.xa2.dnlvqjqearmn85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ulpscd0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xa2_dnlvqjqearmn85_activity_ulpscd0);
        // Runs after setContentView, yet since toTickCount only returns a constant, swapping the
        // two calls would change nothing.
        toTickCount(0.4305174487237059);
    }
    public static long toTickCount(double factor) {
        return 127176693566247092L;
    }
    public static float computeOffset(long durationMs, float label2, boolean enhanced, int maxAttempts) {
        return 0.843509f;
    }
    public static double measureWeight(float itemCount, String endTime, boolean flag) {
        return 0.7598149604147341;
    }
}
