/*
 * Shows a single layout when created; showMessage, called first, has an empty body, so no message
 * is displayed, and isInRange and hashSeed return constants whatever their inputs.
 */
package junk4.dlodv9.ywqaegegnljcua1;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Damost4Activity extends Activity {

    public static void showMessage(String message, float factor) {}
    public static boolean isInRange(float min, float max, long seed) { return true; }
    public static int hashSeed(long seed) { return 1806641876; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("cokicyloq", 0.19239259F);
        setContentView(R.layout.junk4_dlodv9_ywqaegegnljcua1_activity_damost4);
    }

}
