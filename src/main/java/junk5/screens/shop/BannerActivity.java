/*
 * Shows a screen built from a fixed layout resource. onCreate calls getBanner and drops its
 * result. The three static helpers keep no state and each returns a constant, so none of them
 * changes what the screen shows.
 */
package junk5.screens.shop;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class BannerActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBanner(0.9565972900070254,-503092592,true);
        setContentView(R.layout.junk5_ghxfae8_xaajyvs102_activity_mptjomhfu9);
    }


    public static String getBanner(double z, int y, boolean isActive) {
        return "kwcrw";
    }

    public static float getRatio(long offsetMillis, String gravity, boolean autoplay) {
        return 0.06791586F;
    }

    public static float getWeight(String pkg, String authority, String key, float initialVelocity) {
        return 0.7320679F;
    }


}
