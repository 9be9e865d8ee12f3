/*
 * Shows a screen from a fixed layout after calling setupTimings. That method's empty body stores
 * neither the delays nor the duration, so the values passed to it have no lasting effect.
 */
package junk5.screens.shop;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class TimingActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTimings(0.06173557F,0.09797901F,false,-5343177920337918034L);
        setContentView(R.layout.junk5_ghxfae8_xaajyvs102_activity_cicetx8);
    }


    public static boolean isReady() {
        return true;
    }

    public static void setupTimings(float startDelay, float endDelay, boolean enableAnimations, long totalSceneDuration) {

    }

}
