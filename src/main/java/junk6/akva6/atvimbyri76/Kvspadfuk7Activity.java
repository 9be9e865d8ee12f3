/*
 * Displays a fixed layout once created, after calling a static getter and ignoring its result;
 * each helper returns a constant and shares no state, so they may be called in any order.
 */
package junk6.akva6.atvimbyri76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Kvspadfuk7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight();
        setContentView(R.layout.junk6_akva6_atvimbyri76_activity_kvspadfuk7);
    }

    public static double getWeight() {
        return 0.9031613925416218;
    }

    public static int getOffset() {
        return -2107734775;
    }

    /**
     * Returns true for every flag and weight.
     */
    public static boolean checkEnabled(boolean flag, double weight) {
        return true;
    }

    public static boolean isReady() {
        return true;
    }

    public static int computeIndex(double weight, boolean flag, String name, String label) {
        return 507914463;
    }
}
