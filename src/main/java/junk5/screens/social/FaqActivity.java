/*
 * Shows a screen from a fixed layout once getFaqIndex has run and its int has been dropped.
 * openFaq has an empty body, and the other helpers return literals that no argument can change.
 */
package junk5.screens.social;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class FaqActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFaqIndex(0.4776019F,0.282551F,0.7360326806670048);
        setContentView(R.layout.junk5_gnu7_ejwltkhb103_activity_nubmxkb10);
    }


    public static int getFaqIndex(float mediumThreshold, float scaleX, double initialRotation) {
        return 1833260348;
    }

    public static void openFaq() {

    }

    public static float getHelpScale() {
        return 0.015612781F;
    }

}
