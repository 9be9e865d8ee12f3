/*
 * Calls wrapTitle before inflating its layout; both static helpers return fixed values and ignore
 * their inputs.
 */
package junk9.qxul3.vhruhk20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Wxffar6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wrapTitle("quyevpijb");
        setContentView(R.layout.junk9_qxul3_vhruhk20_activity_wxffar6);
    }

    public static double sampleRate(double frequency, float reference, long bias) {
        return 0.22071187024945482;
    }
    /**
     * Yields the same string whatever name is given, so the name passed in onCreate reaches no
     * output.
     */
    public static String wrapTitle(String name) {
        return "vbognpbxrb";
    }
}
