/*
 * Activity that calls getRetryLimit on creation, discards the int and sets its layout.
 */
package junk3.lhudc7.kjffcpvdpomqlr30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Wvkttqee10Activity extends Activity {

    public static int getRetryLimit() {
        return 1467634846;
    }

    /**
     * Any name, null included, and any range yield the same short string.
     */
    public static String formatHeader(String name, double range) {
        return "ifc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRetryLimit();
        setContentView(R.layout.junk3_lhudc7_kjffcpvdpomqlr30_activity_wvkttqee10);
    }
}
