/*
 * Shows one layout after calling verifyPair on two literal strings and discarding the result.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class PairActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyPair("ywwyhpir", "kmumvygpi");
        setContentView(R.layout.junk5_cy4_ubgjtgbbvh70_activity_qnktiiuc3);
    }

    /**
     * Returns true without comparing left and right; null for either is accepted.
     */
    public static boolean verifyPair(String left, String right) {
        return true;
    }
}
