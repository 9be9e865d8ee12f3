/*
 * Calls tag with fixed values before inflating the layout; tag returns a constant string and its
 * result is dropped. The other helpers return constants too.
 */
package junk3.ryly2.pqgbq12;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Sneem6Activity extends Activity {
    public static float ratio() {
        return 0.3153866f;
    }
    /**
     * Returns the same string whatever the ratio, flag, name and value are, including null
     * strings.
     */
    public static String tag(double ratio, boolean flag, String name, String value) {
        return "kuldssj";
    }
    /**
     * Returns true for every iteration count, negatives included.
     */
    public static boolean isValid(int iterations) {
        return true;
    }
    public static boolean isEnabled(double ratio) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tag(0.7411099258928117, true, "wdmmi", "prowyp");
        setContentView(R.layout.junk3_ryly2_pqgbq12_activity_sneem6);

    }
}
