/*
 * Screen that passes false to applyFlag during creation, then inflates its layout.
 */
package junk1.lg3.lowrwdqdpf11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Txfujfh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlag(false);
        setContentView(R.layout.junk1_lg3_lowrwdqdpf11_activity_txfujfh0);
    }

   
    /**
     * Returns at once; the flag is neither stored nor read.
     */
    public static void applyFlag(boolean param1) { return;} 
}
