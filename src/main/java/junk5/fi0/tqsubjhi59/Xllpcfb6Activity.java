/*
 * Sets up one screen by calling computeCount and then inflating its layout. computeCount returns a
 * fixed negative int for any flag and value, and notifyPair does nothing with the two strings it
 * receives.
 */
package junk5.fi0.tqsubjhi59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Xllpcfb6Activity extends Activity {

    public static int computeCount(boolean enabled, double value) {
        return -507833591;
    }

    public static void notifyPair(String first, String second) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeCount(false, 0.553128108151896);
        setContentView(R.layout.junk5_fi0_tqsubjhi59_activity_xllpcfb6);
    }
}
