/*
 * Shows a screen from a fixed layout after calling getOrderTotal, whose double result is dropped.
 * The static helpers hold no state, and each returns its own literal whatever arguments it gets;
 * for example, formatOrderId returns the same string for any length.
 */
package junk5.screens.shop;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class OrderActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOrderTotal();
        setContentView(R.layout.junk5_ghxfae8_xaajyvs102_activity_wyvpmwxev2);
    }


    public static int getOrderCount(String id) {
        return 341361502;
    }

    public static String formatOrderId(int length, double x) {
        return "rtt";
    }

    public static double getOrderTotal() {
        return 0.05622853976145814;
    }

    public static int getStatusCode(int size, double avatarSize) {
        return -1305494870;
    }

}
