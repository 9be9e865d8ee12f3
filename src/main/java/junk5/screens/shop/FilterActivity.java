/*
 * Shows a screen from a fixed layout once getThreshold has run. The helpers read no fields and
 * write none. Each value-returning helper answers with a fixed literal, and resetFilters has an
 * empty body, so calling it changes nothing.
 */
package junk5.screens.shop;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class FilterActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThreshold();
        setContentView(R.layout.junk5_ghxfae8_xaajyvs102_activity_oabgbsybk6);
    }


    public static double scoreQuery(float x, float scaleY, String parentTag, int alpha) {
        return 0.5312658769030718;
    }

    public static void resetFilters() {

    }

    public static double getDefaultRadius() {
        return 0.9404354754770019;
    }

    public static int countMatches(double q, long limit, String cacheKey) {
        return -861526072;
    }

    public static float getThreshold() {
        return 0.727459F;
    }

}
