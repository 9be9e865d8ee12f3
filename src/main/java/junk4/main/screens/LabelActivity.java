/*
 * Displays a single layout after onCreate calls applyLabel. applyLabel, formatCode and isEnabled
 * keep no state and each return a constant, so applyLabel's double does not depend on its text,
 * amount or extra, and isEnabled is always true.
 */
package junk4.main.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class LabelActivity extends Activity {
    public static double applyLabel(String text, double amount, String extra) {
        return 0.22851586129732038;
    }

    public static String formatCode(double amount, int level) {
        return "iilvkdwayi";
    }

    public static boolean isEnabled(int level, float ratio, boolean isActive) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLabel("gggtoify", 0.9344165471369212, "jivxn");
        setContentView(R.layout.junk4_ksm5_dopcou74_activity_auxurwl4);
    }
}
