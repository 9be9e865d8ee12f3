/*
 * Shows a screen from a fixed layout after calling calculateTotal and discarding its result. The
 * static helpers read no state and return literals, so their answers never vary between calls,
 * whatever prices, rates or flags are passed.
 */
package junk5.screens.shop;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class PaymentActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateTotal(false,0.26775866919168734,0.6746989345300728,0.2155149F);
        setContentView(R.layout.junk5_ghxfae8_xaajyvs102_activity_tpabnrbxv3);
    }


    /**
     * Returns false on every call; no other member of the class can change this answer.
     */
    public static boolean isPaymentReady() {
        return false;
    }

    public static long calculateTotal(boolean includeHeaders, double scaleX, double decay, float prev) {
        return -2511541852600819302L;
    }

    public static String getCurrency(float opacity) {
        return "qkiqi";
    }

    public static float getTaxRate(int drawableResId, double width, String host) {
        return 0.7831774F;
    }

    public static int getShippingDays() {
        return 234963482;
    }

}
