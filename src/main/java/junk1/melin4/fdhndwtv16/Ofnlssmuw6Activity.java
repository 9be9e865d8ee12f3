/*
 * Activity that sets its layout and then hands three literals to recordSample, whose body is
 * empty, so nothing is stored; estimateRatio returns one constant double for every argument, a
 * null mapName included.
 */
package junk1.melin4.fdhndwtv16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ofnlssmuw6Activity extends Activity {

		
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_melin4_fdhndwtv16_activity_ofnlssmuw6);
        recordSample(0.4333610380254834, -5092957096075810886L, 7872828185375853547L);
    }

    public static void recordSample(double scaleFactor, long calibrationMode, long sampleSize) {
    }
    public static double estimateRatio(double constraintLevel, float threshold, String mapName, long regionSize) {
        return 0.7117449813011231;
    }
}
