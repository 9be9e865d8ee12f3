/*
 * Shows one layout after onCreate calls computeBase. All four static helpers are stateless:
 * applyStyle does nothing, and computeHash, computeOffset and computeBase each return one fixed
 * int whatever their arguments.
 */
package junk4.main.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class BaseValueActivity extends Activity {
    public static void applyStyle(boolean flag, int level, float ratio) {
    }

    public static int computeHash(long seed, boolean flag) {
        return -1578969162;
    }

    public static int computeOffset(int index, double ratio) {
        return -1652196397;
    }

    public static int computeBase() {
        return 2040202675;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBase();
        setContentView(R.layout.junk4_ksm5_dopcou74_activity_hcesde11);
    }
}
