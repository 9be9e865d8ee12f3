/*
 * Displays one screen from its layout resource, then calls buildMessage after the layout is set
 * and discards the string it returns; every helper gives a fixed value.
 */
package junk8.xnuhrj4.tsviq81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Kgmbuinl6Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xnuhrj4_tsviq81_activity_kgmbuinl6);
        buildMessage(0.7811278158855484, "ymnxft", 0.78679883F, -1513275866);
    }

    /**
     * Returns true for every input.
     */
    public static boolean isMatch(int first, String text, double value, int second) {
        return true;
    }

    public static int computeSlot(boolean flag) {
        return -1324107938;
    }

    /**
     * Returns the same int whatever start and end are, even when end precedes start.
     */
    public static int computeGap(long start, long end) {
        return -167525805;
    }

    public static double computeSimilarity(String first, String second) {
        return 0.585610874984302;
    }

    public static String buildMessage(double value, String text, float factor, int code) {
        return "judtie";
    }

}
