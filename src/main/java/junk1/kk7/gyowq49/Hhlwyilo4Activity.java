/*
 * Screen that passes a flag, a float and a short literal to applyOption during creation, then
 * inflates its layout.
 */
package junk1.kk7.gyowq49;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Hhlwyilo4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOption(true,0.8933879F,"wqiwpnjg");
        setContentView(R.layout.junk1_kk7_gyowq49_activity_hhlwyilo4);
    }

   
    /**
     * Returns at once without using its arguments.
     */
    public static void applyOption(boolean param1, float param2, String param3) { return;} 
}
