/*
 * Sets one layout when the activity starts; every static helper here ignores its arguments and
 * either returns a fixed value or does nothing.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ApplyActivity extends Activity {

    public static void refresh() {
    }
    public static String labelFor(float score, boolean active, long limit, double level) {
        return "jyg";
    }
    public static void apply(int id) {
    }
    public static double factorFor(float score) {
        return 0.9266755677040572;
    }
    public static int codeFor(String value) {
        return -850629013;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // apply has an empty body, so this call changes no state before the layout is set.
        apply(-1287469254);
        setContentView(R.layout.junk9_xmly1_yukfjavsegbc71_activity_qfhqab1);
    }
}
