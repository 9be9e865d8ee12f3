/*
 * Screen that sets its layout and then runs an expiry check on a fixed moment.
 */
package junk5.yeu5.opvoxskykvnri7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Dvxqctf9Activity extends Activity {

    /**
     * Reports true for every moment.
     */
    public static boolean isExpired(long moment) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_yeu5_opvoxskykvnri7_activity_dvxqctf9);
        isExpired(8003413767574325070L);
    }
}
