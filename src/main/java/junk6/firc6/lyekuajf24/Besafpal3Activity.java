/*
 * Loads its layout, then passes a fixed weight and string to a helper whose body is empty; the
 * other two static helpers return constants.
 */
package junk6.firc6.lyekuajf24;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Besafpal3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_firc6_lyekuajf24_activity_besafpal3);
        logEvent(0.29820081915285856, "rupsrmyxtl");
    }

    public static void logEvent(double weight, String name) {
    }

    public static String getTag(float ratio) {
        return "cnf";
    }

    /**
     * Returns false for every input.
     */
    public static boolean checkState(int level, double weight, boolean flag) {
        return false;
    }
}
