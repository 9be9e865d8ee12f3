/*
 * Activity that calls formatHistoryDate before setting its layout and ignores the returned string;
 * formatHistoryDate, historyRatio and historyStamp return fixed literals, so storagePath and the
 * other arguments never influence the text or numbers produced.
 */
package junk1.merl6.krwugxrjoh94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Wxcip2Activity extends Activity {

		
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatHistoryDate(-3559136001779037221L);
        setContentView(R.layout.junk1_merl6_krwugxrjoh94_activity_wxcip2);
    }

    public static double historyRatio(float sharingFactor, double maximumValue, String elevationFactor) {
        return 0.7482826096961684;
    }
    public static long historyStamp(boolean tagName, String bundleVersion, String taskKey, String actionTag) {
        return -4712126310927464803L;
    }
    public static String formatHistoryDate(long storagePath) {
        return "uamvhres";
    }
}
