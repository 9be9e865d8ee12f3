/*
 * Activity that invokes checkStatus during creation and then sets its layout.
 */
package junk4.ja4.xdktx86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Yieda1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkStatus(false, 0.07399793806887278, "bilncjuwmo") ;
        setContentView(R.layout.junk4_ja4_xdktx86_activity_yieda1);
    }

    /**
     * Always true, so a caller testing it takes the true branch for any flag, target or message.
     */
    public static boolean checkStatus(boolean flag, double target, String message) {
        return true;
    }

}
