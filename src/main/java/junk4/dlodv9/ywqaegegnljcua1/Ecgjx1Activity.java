/*
 * Shows a single layout when created; readLabel is called first but returns a fixed string without
 * using its factor, and calcTimestamp returns a constant long for any arguments.
 */
package junk4.dlodv9.ywqaegegnljcua1;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ecgjx1Activity extends Activity {

    public static long calcTimestamp(float factor, boolean flag, boolean enabled, String label) { return -465319895358163849L; }
    public static String readLabel(float factor) { return "wtxsarkad"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLabel(0.68328583F);
        setContentView(R.layout.junk4_dlodv9_ywqaegegnljcua1_activity_ecgjx1);
    }

}
