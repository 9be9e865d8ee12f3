/*
 * Sets a fixed layout as content, then calls getShareId and ignores the id. The helpers keep no
 * state: canShare always reports false, and buildShareText returns one literal whatever separator
 * or rotation it receives.
 */
package junk5.screens.social;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class ShareActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_gnu7_ejwltkhb103_activity_uiyfbvr6);
        getShareId(3038242377277010177L,0.834473F);
    }


    public static String buildShareText(String separator, double initialRotation) {
        return "cnkstjxesy";
    }

    public static long getShareId(long timeoutMillis, float scaleX) {
        return -5497979776597692662L;
    }

    public static boolean canShare() {
        return false;
    }

}
