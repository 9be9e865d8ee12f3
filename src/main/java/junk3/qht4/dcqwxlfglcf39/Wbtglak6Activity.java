/*
 * Checks isActive with a fixed timestamp before inflating the layout. The check returns true for
 * any input, and its result is ignored.
 */
package junk3.qht4.dcqwxlfglcf39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Wbtglak6Activity extends Activity {
    public static boolean isActive(long timestamp) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling this before setContentView makes no difference, since no view is used.
        isActive(395911474759926950L);
        setContentView(R.layout.junk3_qht4_dcqwxlfglcf39_activity_wbtglak6);

    }
}
