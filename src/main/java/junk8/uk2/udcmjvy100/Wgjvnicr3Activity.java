/*
 * Displays one screen from its layout resource after calling computeAverage, whose result is
 * discarded.
 */
package junk8.uk2.udcmjvy100;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Wgjvnicr3Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAverage(672195807, 0.053711054597595176);
        setContentView(R.layout.junk8_uk2_udcmjvy100_activity_wgjvnicr3);
    }

    /**
     * No averaging happens: a count of zero gives the same float as any other count.
     */
    public static float computeAverage(int count, double value) {
        return 0.616279F;
    }

    public static int computeRounds(double value) {
        return -463567871;
    }

}
