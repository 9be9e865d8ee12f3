/*
 * Displays a single layout when created; recordEntry runs first but its body is empty, so nothing
 * is stored, and composeName returns one fixed string regardless of the seed, weight or names
 * given.
 */
package junk4.dlodv9.ywqaegegnljcua1;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Qiktksgy5Activity extends Activity {

    public static void recordEntry(float factor, boolean flag, int count, long seed) {}
    public static String composeName(long seed, double weight, String first, String second) { return "pkqkdbwne"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEntry(0.74460185F, false, 1411922399, 1216990068971109064L);
        setContentView(R.layout.junk4_dlodv9_ywqaegegnljcua1_activity_qiktksgy5);
    }

}
