/*
 * Calls getHashSeed with a scale and two literal strings, then inflates the layout. Each helper
 * returns a fixed value: checkFormat returns true even for null text or a negative count, and
 * getCode ignores its count.
 */
package junk3.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class HashSeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHashSeed(0.66695154f, "jnteka", "vwlmduewb");
        setContentView(R.layout.junk3_wf4_ironsnub101_activity_qpiwjovh4);
    }

    public static float getNoise(int count, double ratio, double weight) {
        return 0.5185922f;
    }

    public static float getWeightFactor(String text, double ratio, int count, double weight) {
        return 0.11244708f;
    }

    public static boolean checkFormat(float scale, String text, int count, int limit) {
        return true;
    }

    public static String getCode(int count) {
        return "qvcgh";
    }

    /**
     * No hashing takes place; scale, text and label are never read, so null strings are accepted
     * and the same negative long comes back for any input.
     */
    public static long getHashSeed(float scale, String text, String label) {
        return -8382212394051465596L;
    }
}
