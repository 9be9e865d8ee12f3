/*
 * Screen that calls computeLimit with fixed flags and a fixed int during creation, ignores the
 * result, then inflates its layout.
 */
package junk1.fec6.stdwuljn26;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Qfosp5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLimit(false,1144986327,true);
        setContentView(R.layout.junk1_fec6_stdwuljn26_activity_qfosp5);
    }

   
    /**
     * Returns a negative constant.
     */
    public static int computeLimit(boolean param1, int param2, boolean param3) { return -703311084;} 
}
