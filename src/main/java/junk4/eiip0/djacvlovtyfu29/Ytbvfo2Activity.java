/*
 * Shows a single layout on creation; defaultOpacity, called first, returns 0.62800175F but sets no
 * opacity on any view, and the other helpers return constants or, for flushBuffer, do nothing.
 */
package junk4.eiip0.djacvlovtyfu29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ytbvfo2Activity extends Activity {

    public static String labelFor(float factor) { return "ubtrijevt"; }
    public static void flushBuffer(int count, long seed, int index) {}
    public static float defaultOpacity() { return 0.62800175F; }
    public static long pollDeadline(boolean flag, long seed) { return -4319550425483720999L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultOpacity();
        setContentView(R.layout.junk4_eiip0_djacvlovtyfu29_activity_ytbvfo2);
    }

}
