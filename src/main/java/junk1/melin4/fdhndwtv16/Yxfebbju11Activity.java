/*
 * Activity that calls canSend before setting its layout and ignores its answer; canSend returns
 * true and messageDelay returns one fixed long, and neither reads its parameters.
 */
package junk1.melin4.fdhndwtv16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Yxfebbju11Activity extends Activity {

		
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        canSend(3337730605062734261L, -668091328);
        setContentView(R.layout.junk1_melin4_fdhndwtv16_activity_yxfebbju11);
    }

    public static long messageDelay(int instanceMode, long index, boolean checkForUpdate) {
        return 2077173151866590698L;
    }
    public static boolean canSend(long checkType, int systemVersion) {
        return true;
    }
}
