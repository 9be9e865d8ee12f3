/*
 * An Android activity that reads a fixed rate during onCreate and then sets its layout, where
 * computeBucket and readRate both return literals without using any input.
 */
package junk7.stirsp3.lndolqjicqm13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Csulocjp5Activity extends Activity {
    public static int computeBucket(double w, long offset) {
        return 1852575997;
    }

    public static double readRate() {
        return 0.5455961832076701;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRate();
        setContentView(R.layout.junk7_stirsp3_lndolqjicqm13_activity_csulocjp5);
    }
}
