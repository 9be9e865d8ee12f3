/*
 * Displays a layout-backed screen and offers static helpers that each return a constant string or
 * number, or do nothing. onCreate calls reset before setting the content view.
 */
package junk0.toi8.rtyvcifi82;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Iwhqckbt7Activity extends Activity  {
    /**
     * Has an empty body, so the call from onCreate changes no state.
     */
    public static void reset() {
    }
    
    public static String buildLabel(double value, boolean enabled, long id, float scale) {
        return "xbdio";
    }
    
    public static double scaleValue(double value) {
        return 0.35846269771431905;
    }
    
    public static String formatKey(long id, String prefix) {
        return "lvwlefp";
    }
    
    public static String readTitle() {
        return "qtemwos";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        reset();
        setContentView(R.layout.junk0_toi8_rtyvcifi82_activity_iwhqckbt7);
    }
}
