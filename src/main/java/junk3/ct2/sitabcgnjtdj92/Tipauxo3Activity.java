/*
 * Activity that calls computeOffset while being created, discards the int it returns, and then
 * inflates its layout; the three helpers compute nothing from their arguments.
 */
package junk3.ct2.sitabcgnjtdj92;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Tipauxo3Activity extends Activity {

    public static double normalizeAmount(long total) {
        return 0.571992300075303;
    }

    public static float estimateWidth(int size, double capacity) {
        return 0.7297877F;
    }

    /**
     * The boolean named length makes no difference: true and false give the same int, as does any
     * capacity.
     */
    public static int computeOffset(double capacity, boolean length) {
        return 1467474144;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(0.5577388736551223, true);
        setContentView(R.layout.junk3_ct2_sitabcgnjtdj92_activity_tipauxo3);
    }
}
