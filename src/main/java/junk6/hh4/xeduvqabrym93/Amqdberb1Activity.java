/*
 * An Android screen that calls getLabel during onCreate and then inflates its layout. The static
 * helpers keep no state. getLabel returns one fixed string; the other helpers return false or do
 * nothing, whatever their arguments.
 */
package junk6.hh4.xeduvqabrym93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Amqdberb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLabel();
        setContentView(R.layout.junk6_hh4_xeduvqabrym93_activity_amqdberb1);
    }

    public static void recordSample(float sampleA, float sampleB, long time, double ratio) {
        // Nothing to do.
    }

    public static boolean isFlagSet() {
        return false;
    }

    public static void applyOffset(float value, int count, boolean enabled) {
        // Nothing to do.
    }

    /**
     * Returns the same literal on every call. onCreate calls it and drops the result.
     */
    public static String getLabel() {
        return "gkqictkrrw";
    }

}
