/*
 * Activity that calls lastEditTime before setting its layout and discards the long; lastEditTime,
 * noteCount and noteWeight each return a constant, so the version, tag and priority passed in
 * never affect the result.
 */
package junk1.merl6.krwugxrjoh94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ioqwhwx8Activity extends Activity {

		
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lastEditTime(-3588166481224575875L);
        setContentView(R.layout.junk1_merl6_krwugxrjoh94_activity_ioqwhwx8);
    }

    public static long lastEditTime(long version) {
        return 6064573154543785100L;
    }
    public static int noteCount(float alpha, String tagName, long version, double priority) {
        return 1890071831;
    }
    public static double noteWeight(float importance, String category) {
        return 0.07050315429030651;
    }
}
