/*
 * On creation, calls a helper whose float result depends on none of its arguments, then inflates
 * the layout; the other helpers likewise return fixed values.
 */
package junk5.ibnnr4.mctib55;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Jhuafb3Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        sampleRate(-6621322200045515269L, -1217693350, 0.7807358822143894);
        setContentView(R.layout.junk5_ibnnr4_mctib55_activity_jhuafb3);
    }
    public static float sampleRate(long q, int v, double n) { return 0.7350209f; }
    public static String formatCaption(boolean p, double a, long c) { return "ekckhd"; }
    public static float readGain() { return 0.6216286f; }
}
