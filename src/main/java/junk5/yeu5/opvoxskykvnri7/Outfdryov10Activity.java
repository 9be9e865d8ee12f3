/*
 * Screen that renders a caption from a fixed code before setting its layout.
 */
package junk5.yeu5.opvoxskykvnri7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Outfdryov10Activity extends Activity {

    /**
     * The body is empty, so nothing is published.
     */
    public static void publishEvent(double value, String label) {
    }

    /**
     * Maps every code to one constant string.
     */
    public static String renderCaption(int code) {
        return "enkvbcchrk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renderCaption(-558986272);

        setContentView(R.layout.junk5_yeu5_opvoxskykvnri7_activity_outfdryov10);
    }
}
