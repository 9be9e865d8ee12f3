/*
 * Activity that calls applyLimit, which does nothing, before setting its layout; the remaining
 * helpers return fixed numbers.
 */
package junk3.lhudc7.kjffcpvdpomqlr30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Jfbnitwyc8Activity extends Activity {

    public static void applyLimit(double level, boolean optional) {

    }

    public static int countBuckets(float value) {
        return -778961290;
    }

    /**
     * The result does not come from length; mixHash and generateToken both return constants, so
     * repeated calls never produce a new token.
     */
    public static long mixHash(long length) {
        return -8043520161621319997L;
    }

    public static long generateToken() {
        return 1382856325450286776L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither level nor the optional flag is stored, so later helpers see no limit.
        applyLimit(0.6229752830611207,
true);
        setContentView(R.layout.junk3_lhudc7_kjffcpvdpomqlr30_activity_jfbnitwyc8);
    }
}
