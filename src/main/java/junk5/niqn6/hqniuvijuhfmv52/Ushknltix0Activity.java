/*
 * Shows the layout, then hashes a literal with hashToken and ignores the value. Each static helper
 * returns a constant, so its output does not vary with its input.
 */
package junk5.niqn6.hqniuvijuhfmv52;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ushknltix0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_niqn6_hqniuvijuhfmv52_activity_ushknltix0);
        hashToken("dew");
    }

    public static int countTokens(float scale, String label, int count, double weight){

        return -1808253177;
    }


    public static long hashToken(String text){

        return 7604856505640670954L;
    }


    /**
     * Returns the same int for every flag, index and limit, including a negative limit.
     */
    public static int clampIndex(boolean flag, int index, float limit){

        return -1873916051;
    }


    public static double ratioValue(float scale, long time){

        return 0.2571380786520405;
    }

}
