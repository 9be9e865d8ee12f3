/*
 * Screen that calls computeIndex with a false flag and a float during creation, ignores the
 * result, then inflates its layout.
 */
package junk1.kk7.gyowq49;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Thyalcmyq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(false,0.57000536F);
        setContentView(R.layout.junk1_kk7_gyowq49_activity_thyalcmyq0);
    }

   
    /**
     * Returns a constant double; none of its four parameters, including the string, is read.
     */
    public static double computeMeasure(float param1, int param2, double param3, String param4) { return 0.6437104148834446;} 
    public static int computeIndex(boolean param1, float param2) { return 901522077;} 
}
