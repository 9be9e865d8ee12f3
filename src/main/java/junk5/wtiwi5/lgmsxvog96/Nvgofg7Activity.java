/*
 * Screen that formats a title with fixed arguments before inflating its layout; its five static
 * helpers either return constants or have empty bodies, so none keeps state.
 */
package junk5.wtiwi5.lgmsxvog96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Nvgofg7Activity extends Activity {

    public static long nextStamp(int token, double delta, String label) {
        return -2617101702683638171L;
    }

    public static void adjustBounds(long index, float limit, float margin) {
    }

    public static String formatNote(boolean cond, String text) {
        return "juudpaf";
    }

    /**
     * Yields one constant string, whatever the anchor and ratio.
     */
    public static String formatTitle(long anchor, double ratio) {
        return "fpjurvkjxg";
    }

    public static void updateLevel(float magnitude) {
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        formatTitle(6043305354014862940L, 0.014985497257336111d);
        setContentView(R.layout.junk5_wtiwi5_lgmsxvog96_activity_nvgofg7);
    }
}
