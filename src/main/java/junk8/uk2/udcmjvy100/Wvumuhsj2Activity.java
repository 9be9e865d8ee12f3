/*
 * Displays one screen from its layout resource and provides a helper that reports true for every
 * double, including negatives and NaN.
 */
package junk8.uk2.udcmjvy100;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Wvumuhsj2Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_uk2_udcmjvy100_activity_wvumuhsj2);
    }

    public static boolean isPositive(double value) {
        return true;
    }

}
