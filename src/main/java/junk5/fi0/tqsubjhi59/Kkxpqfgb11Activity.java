/*
 * Sets up one screen, inflates its layout first and then calls dispatchEvent. dispatchEvent has an
 * empty body, acceptSignal always gives false, and loadBaseline and labelLevel each return one
 * constant, so no member here depends on its input or on any shared state.
 */
package junk5.fi0.tqsubjhi59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Kkxpqfgb11Activity extends Activity {

    public static void dispatchEvent(double value, boolean enabled, float ratio, boolean enabled2) {
    }

    public static boolean acceptSignal(long time, float ratio) {
        return false;
    }

    public static float loadBaseline() {
        return 0.5222386F;
    }

    public static String labelLevel(float level) {
        return "vbqwhpjf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_fi0_tqsubjhi59_activity_kkxpqfgb11);

        // The call happens after the layout is set, but because dispatchEvent's body is empty, the
        // order makes no difference.
        dispatchEvent(0.07094935442716088, false, 0.4858451F, true);
    }
}
