/*
 * Sets up one screen by calling pickIndex and then inflating its layout. pickIndex ignores its
 * value, index and time and returns a fixed int, so the screen is the same for any arguments.
 */
package junk5.fi0.tqsubjhi59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ehbofcp4Activity extends Activity {

    public static int pickIndex(double value, int index, long time) {
        return 1522692574;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pickIndex(0.21191500368699823, 212619274, 1920913619876313824L);
        setContentView(R.layout.junk5_fi0_tqsubjhi59_activity_ehbofcp4);
    }
}
