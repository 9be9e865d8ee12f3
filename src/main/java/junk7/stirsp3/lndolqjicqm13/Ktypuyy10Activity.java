/*
 * An Android activity that builds a caption in onCreate, ignores it, and then shows its layout.
 * Both helpers return literals, so the caption is the same for any size.
 */
package junk7.stirsp3.lndolqjicqm13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ktypuyy10Activity extends Activity {
    public static double computeAngle(float x, float y, long cycles, float base) {
        return 0.20334766781399272;
    }

    public static String buildCaption(float size) {
        return "cencgdd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCaption(0.47696304F);
        setContentView(R.layout.junk7_stirsp3_lndolqjicqm13_activity_ktypuyy10);
    }
}
