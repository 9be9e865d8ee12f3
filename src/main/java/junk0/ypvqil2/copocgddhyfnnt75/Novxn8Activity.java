/*
 * Displays a fixed layout as a screen after calling computeDefaultScale, which takes no input and
 * returns 0.8082614f; the value is discarded.
 */
package junk0.ypvqil2.copocgddhyfnnt75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Novxn8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDefaultScale();
        setContentView(R.layout.junk0_ypvqil2_copocgddhyfnnt75_activity_novxn8);
    }
    public static float computeDefaultScale() {
        return 0.8082614f;
    }
}
