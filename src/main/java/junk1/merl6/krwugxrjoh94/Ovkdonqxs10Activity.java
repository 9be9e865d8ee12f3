/*
 * Activity that sets its layout and then calls feedbackLimit, ignoring the int; the helpers return
 * constants regardless of their arguments.
 */
package junk1.merl6.krwugxrjoh94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ovkdonqxs10Activity extends Activity {

		
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_merl6_krwugxrjoh94_activity_ovkdonqxs10);
        feedbackLimit();
    }

    public static long feedbackStamp(String nodePath, String retryMode, String scheduleTag, long taskId) {
        return 4167621838754272812L;
    }
    public static String feedbackMessage(boolean apiProvider, long screenWidth, double cacheLimit) {
        return "jrf";
    }
    /**
     * The limit is negative, so any non-negative count already exceeds it.
     */
    public static int feedbackLimit() {
        return -2089931112;
    }
}
