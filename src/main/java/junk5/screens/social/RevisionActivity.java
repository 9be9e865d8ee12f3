/*
 * Shows a screen from a fixed layout after calling getVersion and dropping its int. getVersion
 * gives the same result for stable and unstable builds, and isAccepted returns false for any
 * maxValue.
 */
package junk5.screens.social;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class RevisionActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getVersion(true,2084527076);
        setContentView(R.layout.junk5_gnu7_ejwltkhb103_activity_yhcmlaoey0);
    }


    public static boolean isAccepted(double maxValue) {
        return false;
    }

    public static int getVersion(boolean stable, int build) {
        return -1214877764;
    }

    public static int getRevision(int max) {
        return -850548669;
    }

}
