/*
 * Activity that calls computeHash with a stamp and a string in onCreate, drops the hash, then sets
 * its layout. The static methods that return a value each give one constant whatever their inputs;
 * logLatency and updateView have empty bodies.
 */
package junk6.ibsx2.dwacssuup36;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Jffmxvtyo7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeHash(5188266834857834938L, "djmsq");
        setContentView(R.layout.junk6_ibsx2_dwacssuup36_activity_jffmxvtyo7);
    }

    public static void logLatency(double first, long growth, double growth2) {
        // Nothing to do.
    }

    public static int getSlot(int second, boolean first) {
        return -1792436998;
    }

    public static long computeSeed(long stamp, String first, boolean stamp2, double second) {
        return 4577162365479848584L;
    }

    public static long computeHash(long stamp, String stamp2) {
        return -5677430940348852030L;
    }

    public static void updateView(double first, float stamp) {
        // Nothing to do.
    }

}
