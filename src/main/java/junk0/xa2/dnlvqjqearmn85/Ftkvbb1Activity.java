/*
 * Displays a fixed layout as a screen after calling adjustRatio, which returns 0.45230588413206907
 * for any input; that result is discarded.
 */
package junk0.xa2.dnlvqjqearmn85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ftkvbb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustRatio(true, 0.21202487920158497);
        setContentView(R.layout.junk0_xa2_dnlvqjqearmn85_activity_ftkvbb1);
    }
    public static double adjustRatio(boolean enabled, double ratio) {
        return 0.45230588413206907;
    }
}
