/*
 * Activity that sets its layout on creation; writeLog does nothing and readTimestamp returns a
 * fixed long.
 */
package junk3.lhudc7.kjffcpvdpomqlr30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Fwbrcl0Activity extends Activity {

    public static void writeLog(String name) {

    }

    /**
     * Neither capacity nor range affects the result, and no clock is read.
     */
    public static long readTimestamp(float capacity, boolean range) {
        return 5331161475326035202L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_lhudc7_kjffcpvdpomqlr30_activity_fwbrcl0);
    }
}
