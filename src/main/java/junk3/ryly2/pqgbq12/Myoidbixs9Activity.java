/*
 * Calls accept with a fixed tag and ratio before inflating the layout, and the false result is
 * discarded. factor and timeout return constants.
 */
package junk3.ryly2.pqgbq12;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Myoidbixs9Activity extends Activity {
    /**
     * Never reads tag or ratio, so a null tag causes no exception.
     */
    public static boolean accept(String tag, float ratio) {
        return false;
    }
    public static float factor(int iterations, long seed, double ratio, int iterations1) {
        return 0.8301636f;
    }
    public static long timeout() {
        return -1744665825865404451L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accept("ilged", 0.26297343f);
        setContentView(R.layout.junk3_ryly2_pqgbq12_activity_myoidbixs9);

    }
}
