/*
 * Activity that calls computeAverage with a count during onCreate, then sets its layout.
 * computeAverage returns one fixed double, so even a zero count causes no division.
 */
package junk6.hh4.xeduvqabrym93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Rvvnqune0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeAverage(6132068738205919519L);
        setContentView(R.layout.junk6_hh4_xeduvqabrym93_activity_rvvnqune0);
    }

    public static double computeAverage(long count) {
        return 0.22909264282499864;
    }

}
