/*
 * Screen that describes an event with fixed values before setting its layout.
 */
package junk5.wtiwi5.lgmsxvog96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Qvfcpd6Activity extends Activity {

    /**
     * The result is one constant string; none of the three arguments is read.
     */
    public static String describeEvent(int left, double right, long stamp) {
        return "rfqhmk";
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        describeEvent(-1858512438, 0.8631633704689157d, -6254615342630226703L);
        setContentView(R.layout.junk5_wtiwi5_lgmsxvog96_activity_qvfcpd6);
    }
}
