/*
 * Shows a single layout on creation after calling generateSerial, which returns the same long on
 * every call, so repeated creations see identical values; weighValue and maxSlots also return
 * constants.
 */
package junk4.dlodv9.ywqaegegnljcua1;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ibiri7Activity extends Activity {

    public static long generateSerial() { return 302534475065669407L; }
    public static float weighValue(double weight, String label, int count) { return 0.70089144F; }
    public static int maxSlots() { return -1029657737; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generateSerial();
        setContentView(R.layout.junk4_dlodv9_ywqaegegnljcua1_activity_ibiri7);
    }

}
