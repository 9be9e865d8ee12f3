/*
 * Shows one screen: onCreate runs base setup, inflates the layout, then calls likeLabel. The three
 * like helpers ignore their arguments and return literals, so likeCount gives the same int for any
 * floats.
 */
package junk8.fyqwf2.etmxqohjpgm98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Oweiu7Activity extends Activity {
    public static long likeStamp(String s, boolean c, double n) { return -6648869083212029222L; }
    public static String likeLabel(String u, float val, boolean s) { return "gtsskyndo"; }
    public static int likeCount(float val, float v) { return -1527733511; }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk8_fyqwf2_etmxqohjpgm98_activity_oweiu7);
        likeLabel("lem", 0.6320138f, false);
    }
}
