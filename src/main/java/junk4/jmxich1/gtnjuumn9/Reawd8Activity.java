/*
 * Activity that calls evaluateScore with a string, an int and a flag, discards the score, and sets
 * its layout; the other helpers return literals.
 */
package junk4.jmxich1.gtnjuumn9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Reawd8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        evaluateScore("spqtcfip", -352033111, false) ;
        setContentView(R.layout.junk4_jmxich1_gtnjuumn9_activity_reawd8);
    }

    /**
     * The length argument, -352033111 in onCreate, is never checked against the string, so a
     * negative length raises no error; the result is always 0.04426053465546831.
     */
    public static double evaluateScore(String sampleStr, int length, boolean upper) { return 0.04426053465546831; }

    public static String caption() { return "vcqtpkoc"; }

    public static double normalizeInput(float sampleFloat, boolean whiteSpace, boolean useCompression) {
        return 0.12840122570969148;
    }

    public static int selectIndex(int hashCode, double sample0) { return -43814147; }
}
