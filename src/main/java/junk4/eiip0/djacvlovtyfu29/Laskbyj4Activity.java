/*
 * Shows a single layout when created and calls none of its static helpers; each of them returns
 * one constant whatever it receives, for example clampLevel gives -297512601 and checkLimit gives
 * true for any inputs.
 */
package junk4.eiip0.djacvlovtyfu29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Laskbyj4Activity extends Activity {

    public static int indexOfMatch(float factor, double weight, String label) { return -306005267; }
    public static String formatStamp(long timestamp) { return "yflv"; }
    public static long derivePeriod(long start, String label, long end, boolean flag) { return 2152087095577678192L; }
    public static boolean checkLimit(float factor, double weight, boolean flag) { return true; }
    public static int clampLevel(int level, boolean flag, int other) { return -297512601; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_eiip0_djacvlovtyfu29_activity_laskbyj4);
    }

}
