/*
 * Sets its layout and then passes fixed values to recordEvent, whose body is empty, so nothing is
 * recorded or stored.
 */
package junk9.rcbfxy8.obaptfbvniu89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Khitn5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_rcbfxy8_obaptfbvniu89_activity_khitn5);
        recordEvent(934972729, 0.30166405f, -4358775747545036153L);
    }

    /**
     * Any value, start or elapsed, negative ones included, is accepted with no effect.
     */
    public static void recordEvent(int value, float start, long elapsed) {
    }
}
