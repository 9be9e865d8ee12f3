/*
 * Displays a fixed layout after calling a static formatter and dropping its text result; the
 * helpers keep no state, so their call order does not matter.
 */
package junk6.akva6.atvimbyri76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Evqclticu5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatValue(0.0055631995f);
        setContentView(R.layout.junk6_akva6_atvimbyri76_activity_evqclticu5);
    }

    /**
     * The body is empty, so calling it changes nothing.
     */
    public static void reset() {
    }

    public static String formatValue(float amount) {
        return "bqkonht";
    }

    public static String getCaption() {
        return "nmvexyre";
    }

    public static int computeCode(double first, boolean flag, double second, boolean flag2) {
        return -862311344;
    }
}
