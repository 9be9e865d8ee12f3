/*
 * Activity that calls scheduleWeight before setting its layout and drops the float;
 * refreshSchedule has an empty body, and slotOffset, slotRatio and scheduleWeight each return a
 * constant that none of their parameters influence.
 */
package junk1.merl6.krwugxrjoh94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Txflb1Activity extends Activity {

		
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleWeight("hiwyyioox", -4769478985884791088L, -9213677075859495884L);
        setContentView(R.layout.junk1_merl6_krwugxrjoh94_activity_txflb1);
    }

    /**
     * Does nothing, so calling it never changes any schedule state.
     */
    public static void refreshSchedule() {
    }
    public static float slotOffset(int playlistOrder, long playlistOrderSlotMode) {
        return 0.37068927f;
    }
    public static double slotRatio(float weeksOfWeekdataQualityRatio, String windowHeightData, String frameRateCheck, double frameRate) {
        return 0.3003025377620907;
    }
    public static float scheduleWeight(String keyPos, long viewCheck, long frameSampleMin) {
        return 0.84978896f;
    }
}
