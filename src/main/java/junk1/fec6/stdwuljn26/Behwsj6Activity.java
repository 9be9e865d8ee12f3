/*
 * Screen that makes a static logging call, which does nothing, during creation and then inflates
 * its layout.
 */
package junk1.fec6.stdwuljn26;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Behwsj6Activity extends Activity {

    /**
     * Returns immediately, and both arguments are discarded.
     */
    public static void logEvent(float param1, String param2) { return;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(0.9953115F, "ugvm");
        setContentView(R.layout.junk1_fec6_stdwuljn26_activity_behwsj6);
    }

   
    /**
     * Returns a fixed string whatever its three numeric arguments; buildSummary behaves the same
     * way with its own literal.
     */
    public static String buildTitle(long param1, double param2,double param3) { return "qlplknjxwb";} 
    public static String buildSummary(String param1, String param2,double param3) { return "rwxvgjhw";} 
    public static void applyText(String param1) { return;} 
}
