/*
 * Sets up one screen by calling hasToken and then inflating its layout. sampleRatio, tagIndex and
 * measureSpan return constants, and hasToken returns false for every label and index, so no input,
 * null included, changes any result.
 */
package junk5.fi0.tqsubjhi59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Yhabinpcn13Activity extends Activity {

    public static double sampleRatio() {
        return 0.8479502161572913;
    }

    public static String tagIndex(int index) {
        return "xliqsf";
    }

    public static float measureSpan(int index, long time, double value) {
        return 0.65294737F;
    }

    public static boolean hasToken(String label, int index) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // hasToken always returns false, so this call does not depend on the label or the index.
        hasToken("tstfont", 1102079454);

        setContentView(R.layout.junk5_fi0_tqsubjhi59_activity_yhabinpcn13);
    }
}
