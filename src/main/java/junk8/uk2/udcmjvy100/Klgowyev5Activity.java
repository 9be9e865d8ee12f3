/*
 * Displays one screen from its layout resource and offers one static helper that returns a fixed
 * int for any float, NaN included.
 */
package junk8.uk2.udcmjvy100;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Klgowyev5Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_uk2_udcmjvy100_activity_klgowyev5);
    }

    public static int computeIndex(float value) {
        return -1668855841;
    }

}
