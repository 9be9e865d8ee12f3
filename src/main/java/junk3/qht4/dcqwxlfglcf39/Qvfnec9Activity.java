/*
 * Reads a constant level before inflating the layout and discards it, so the layout is the only
 * visible effect of creation.
 */
package junk3.qht4.dcqwxlfglcf39;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Qvfnec9Activity extends Activity {
    /**
     * Takes no input and returns one fixed float.
     */
    public static float level() {
        return 0.5544646f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        level();
        setContentView(R.layout.junk3_qht4_dcqwxlfglcf39_activity_qvfnec9);

    }
}
