/*
 * Presents one layout screen: onCreate calls computeScore and then sets the content view.
 * computeScore, computeWeight, checkFlags and isSynced each return a fixed value that no argument
 * changes, so checkFlags yields false for every input.
 */
package junk4.extra.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ScoreActivity extends Activity {
    public static boolean isSynced() {
        return true;
    }

    public static boolean checkFlags(String label, int pwm, boolean isEnabled, boolean flag) {
        return false;
    }

    public static double computeWeight(boolean flag, String count) {
        return 0.24097028393221886;
    }

    public static double computeScore(String label, int count) {
        return 0.11287103664702491;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore("uhi", 1247068174);
        setContentView(R.layout.junk4_llus8_gfbewtjwhgog87_activity_mdnlav3);
    }
}
