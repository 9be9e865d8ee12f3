/*
 * Shows a fixed layout with no other setup; its one static helper reports false whatever arguments
 * it receives.
 */
package junk6.akva6.atvimbyri76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Qshkvpg3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This call must run before the activity's own setup, as the platform requires.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_akva6_atvimbyri76_activity_qshkvpg3);
    }

    public static boolean matchesPattern(String name, double weight, String label, int level) {
        return false;
    }
}
