/*
 * Activity that sets its layout on creation; its helpers return a fixed long and a fixed string.
 */
package junk3.lhudc7.kjffcpvdpomqlr30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Iesba5Activity extends Activity {

    /**
     * Every value, including NaN, maps to the same long.
     */
    public static long toDuration(float value) {
        return 4099657235316183298L;
    }

    public static String getDefaultName() {
        return "jcuj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_lhudc7_kjffcpvdpomqlr30_activity_iesba5);
    }
}
