/*
 * Inflates a fixed layout after calling buildFeedUrl, which returns a constant string. isVisible
 * returns true whatever tag, alpha or flags are passed.
 */
package junk0.tu4.kdbkvwanuybous34;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Dgmlw6Activity extends Activity  {
    public static boolean isVisible(String tag, float alpha, boolean shown, boolean enabled) {
        return true;
    }
    
    /**
     * Builds nothing from input, since the returned string is a literal.
     */
    public static String buildFeedUrl() {
        return "ruyicknqc";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        buildFeedUrl();
        setContentView(R.layout.junk0_tu4_kdbkvwanuybous34_activity_dgmlw6);
    }
}
