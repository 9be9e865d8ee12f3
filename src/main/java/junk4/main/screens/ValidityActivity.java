/*
 * Displays one layout after onCreate calls isValid, which returns true for any ratio, including
 * NaN. clearState and setLevel have empty bodies, and computeChance and computeIndex return
 * constants, so no helper reads or changes shared state.
 */
package junk4.main.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ValidityActivity extends Activity {
    public static double computeChance(boolean flag, long rate) {
        return 0.27030432046756425;
    }

    public static int computeIndex(String label, long total) {
        return 1486997721;
    }

    public static boolean isValid(float ratio) {
        return true;
    }

    public static void clearState() {
    }

    public static void setLevel(int level) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(0.11577654F);
        setContentView(R.layout.junk4_ksm5_dopcou74_activity_xbunb2);
    }
}
