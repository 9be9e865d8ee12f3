/*
 * Shows a screen from a fixed layout after calling getDiscount and discarding its long result.
 * Every static helper here returns a literal that does not depend on its arguments, and the class
 * holds no fields, so the order in which the helpers are called makes no difference.
 */
package junk5.screens.shop;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class DiscountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDiscount(true);
        setContentView(R.layout.junk5_ghxfae8_xaajyvs102_activity_prkhi5);
    }


    public static long sumPrice(float opacity, String regionCode, int quality, int index) {
        return -7999077989588530685L;
    }

    public static int countItems(boolean includeVip, boolean includeServiceCharge, double taxRate) {
        return -714488163;
    }

    public static long totalCost(double opacity, long initialVelocity, float q, boolean strict) {
        return -5955119427229128530L;
    }

    public static int getQuantity(int drawableResId, String value) {
        return -1637596473;
    }

    /**
     * The boolean argument does not reach the result; true and false both yield the same negative
     * long.
     */
    public static long getDiscount(boolean initialVelocity) {
        return -7253852670600593231L;
    }

}
