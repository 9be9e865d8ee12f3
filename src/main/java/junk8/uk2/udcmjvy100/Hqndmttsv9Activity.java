/*
 * Displays one screen from its layout resource; onCreate first calls buildLabel and drops the
 * returned string, and the other helpers return fixed values or do nothing.
 */
package junk8.uk2.udcmjvy100;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Hqndmttsv9Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(4633119407130710264L, 0.33151186F, 4878389419260394753L);
        setContentView(R.layout.junk8_uk2_udcmjvy100_activity_hqndmttsv9);
    }

    /**
     * Returns the same string whatever numbers are passed, so the label never depends on its
     * inputs.
     */
    public static String buildLabel(long first, float factor, long second) {
        return "cjjdy";
    }

    public static void recordEvent(long time, String name, int code) {
    }

    public static String buildCode(boolean flag, int value) {
        return "okuspyqc";
    }

    public static float measureGain(double input, float factor) {
        return 0.050386548F;
    }

    public static long computeStamp(float value) {
        return 5395158481707643333L;
    }

}
