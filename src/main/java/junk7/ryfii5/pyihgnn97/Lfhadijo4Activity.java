/*
 * An Android activity whose onCreate calls computeScale once before inflating its layout. Each
 * static helper ignores its parameters and returns a constant, so the result is the same for any
 * input, including null strings.
 */
package junk7.ryfii5.pyihgnn97;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Lfhadijo4Activity extends Activity {

    public static int computeIndex(float delay, String tag, String token, boolean safe) {
        return 1196483755;
    }

    public static boolean checkState(boolean strict, long limit) {
        return true;
    }

    public static long readStamp() {
        return 4167215462891805809L;
    }

    public static boolean checkValid(double scale, float offset, String tag) {
        return false;
    }

    public static double computeScale(int base, double factor, int step) {
        return 0.1639232378369616;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned scale is discarded, and the arguments are never read, so any values passed
        // here give the same outcome.
        computeScale(-415805920, 0.9404981180972906, 943476147);
        setContentView(R.layout.junk7_ryfii5_pyihgnn97_activity_lfhadijo4);
    }
}
