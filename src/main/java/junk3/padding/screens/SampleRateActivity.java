/*
 * Calls sampleRate with a literal timestamp, then inflates the layout. sampleRate, getLabel and
 * getScale return constants whatever their inputs, getLabel even when end precedes start.
 * resetCounter and adjustOpacity have empty bodies and change no counter or view.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class SampleRateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate(7684324226038351324L);
        setContentView(R.layout.junk3_vwwrh4_pnaacpltgrpvuq99_activity_lpqwff2);
    }

    public static double sampleRate(long timestamp) {
        return 0.1019391328277306d;
    }

    public static void resetCounter(int count) {
    }

    public static String getLabel(long start, long end) {
        return "rbxgssyqnk";
    }

    public static void adjustOpacity(float scale) {
    }

    public static float getScale() {
        return 0.10887718f;
    }
}
