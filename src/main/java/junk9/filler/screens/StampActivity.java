/*
 * Calls stampOf and discards its result, then sets one layout; both static helpers return
 * constants that do not depend on the value, flag, factor or code passed in.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class StampActivity extends Activity {

    public static long stampOf(String value, boolean flag, float factor, boolean active) {
        return 4185001114792432705L;
    }
    public static float gainFor(String value, long code) {
        return 0.04609084F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampOf("ocdqthqy", false, 0.4158042F, true);
        setContentView(R.layout.junk9_xmly1_yukfjavsegbc71_activity_omcyxrfu8);
    }
}
