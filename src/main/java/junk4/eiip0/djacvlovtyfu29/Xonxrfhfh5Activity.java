/*
 * Displays one layout when created after calling computeOffset, which returns the same float for
 * any flag, factor, count and seed; logLevel has an empty body and writes nothing.
 */
package junk4.eiip0.djacvlovtyfu29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Xonxrfhfh5Activity extends Activity {

    public static void logLevel(int level) {}
    public static float computeOffset(boolean flag, float factor, int count, long seed) { return 0.2484622F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(false, 0.08428508F, 987792545, -4673079466745463124L);
        setContentView(R.layout.junk4_eiip0_djacvlovtyfu29_activity_xonxrfhfh5);
    }

}
