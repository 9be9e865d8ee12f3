/*
 * Displays one screen from its layout resource after calling resetCache, whose empty body clears
 * no state before the layout is set.
 */
package junk8.uk2.udcmjvy100;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Yljwjrxaw4Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCache();
        setContentView(R.layout.junk8_uk2_udcmjvy100_activity_yljwjrxaw4);
    }

    public static void resetCache() {

    }

    public static int computeLimit(boolean flag, float factor, int value) {
        return -429783763;
    }

    public static float readMargin() {
        return 0.25315762F;
    }

}
