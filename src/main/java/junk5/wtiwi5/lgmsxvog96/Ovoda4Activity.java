/*
 * Screen that inflates its layout first and only then asks for a heading string.
 */
package junk5.wtiwi5.lgmsxvog96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ovoda4Activity extends Activity {

    /**
     * Returns the same constant string on every call.
     */
    public static String provideHeading() {
        return "osu";
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk5_wtiwi5_lgmsxvog96_activity_ovoda4);
        provideHeading();
    }
}
