/*
 * Displays a fixed layout as a screen after calling countItems, whose int result is discarded.
 */
package junk0.xjkvd9.ocjktjvcgnakes25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Tsgqly3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(0.39337590114775833, false, -703049562, "rtiudhwff");
        setContentView(R.layout.junk0_xjkvd9_ocjktjvcgnakes25_activity_tsgqly3);
    }
    /**
     * Returns 1636139199 for any input, so a negative resultList or null status makes no
     * difference.
     */
    public static int countItems(double rate, boolean flag, int resultList, String status) {
        return 1636139199;
    }
    public static float averageGain(double baseScore, double totalWorth, float levelMid, long qty) {
        return 0.6247834f;
    }
}
