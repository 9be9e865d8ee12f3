/*
 * Shows one layout screen. onCreate calls getBaseValue, drops the int it returns, and then
 * inflates the layout. The other two helpers are not reached from onCreate and return constants.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class BaseValueActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getBaseValue();
        setContentView(R.layout.junk0_fxaqc5_ultqvdtofu32_activity_oyojoxh5);
    }

    public static int getBaseValue() {
        return 1825165247;
    }

    /**
     * Returns the same int for any position, direction, origin or scale.
     */
    public static int computeOffset(int position, boolean reversed, long origin, float scale) {
        return 955217175;
    }

    /**
     * No interpolation between from and to takes place, and amount has no effect on the result.
     */
    public static float computeBlend(double from, double to, float amount, long duration) {
        return 0.4070021f;
    }


}
