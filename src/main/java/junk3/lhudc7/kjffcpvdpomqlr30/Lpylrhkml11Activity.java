/*
 * Activity that calls describeCode during creation, ignores the string, and sets its layout; both
 * helpers return constants.
 */
package junk3.lhudc7.kjffcpvdpomqlr30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Lpylrhkml11Activity extends Activity {

    public static String describeCode(int range) {
        return "uwar";
    }

    /**
     * Every value and capacity give the same long; no arithmetic on value takes place, so it
     * cannot overflow.
     */
    public static long computeBalance(long value, double capacity) {
        return 3092601000204161212L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeCode(498109408);
        setContentView(R.layout.junk3_lhudc7_kjffcpvdpomqlr30_activity_lpylrhkml11);
    }
}
