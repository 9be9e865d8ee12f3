/*
 * Calls buildTag with literal arguments, then inflates the layout. buildTag and getLocale each
 * return one fixed short string; neither reads its parameters, so results are identical for every
 * timestamp or ratio.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class BuildTagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(true, 0.59354246f, -5790993609650496554L);
        setContentView(R.layout.junk3_vwwrh4_pnaacpltgrpvuq99_activity_lebianvim1);
    }

    public static String getLocale(double ratio) {
        return "viett";
    }

    public static String buildTag(boolean enabled, float scale, long timestamp) {
        return "udg";
    }
}
