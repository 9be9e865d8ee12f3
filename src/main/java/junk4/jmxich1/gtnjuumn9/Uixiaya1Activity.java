/*
 * Activity that calls chooseWeight with true, ignores the result, and sets its layout;
 * composeMessage and nextCounter are not called here.
 */
package junk4.jmxich1.gtnjuumn9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Uixiaya1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chooseWeight(true) ;
        setContentView(R.layout.junk4_jmxich1_gtnjuumn9_activity_uixiaya1);
    }

    /**
     * The negate flag is not read, so true and false both yield 0.6812692556342119.
     */
    public static double chooseWeight(boolean negate) {
        return 0.6812692556342119;
    }

    public static String composeMessage(long sampleLong, long sampleLong2, String sampleStr) { return "enuy"; }

    public static long nextCounter(int hashCode) { return 944325903725051104L; }
}
