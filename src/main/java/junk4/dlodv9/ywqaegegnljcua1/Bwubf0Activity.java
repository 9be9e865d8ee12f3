/*
 * Displays one layout on creation after calling makeHeader, which returns the same string for any
 * factor and count, including the negative count passed here; sumCounts likewise returns a fixed
 * int.
 */
package junk4.dlodv9.ywqaegegnljcua1;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Bwubf0Activity extends Activity {

    public static int sumCounts(double amount, int count, float factor) { return 1290091784; }
    public static String makeHeader(float factor, int count) { return "gmghrcrik"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeHeader(0.4287036F, -760687133);
        setContentView(R.layout.junk4_dlodv9_ywqaegegnljcua1_activity_bwubf0);
    }

}
