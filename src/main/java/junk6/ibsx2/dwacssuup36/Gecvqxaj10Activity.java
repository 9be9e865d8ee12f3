/*
 * Activity that calls computeCost with two floats and a string during onCreate, discards the cost,
 * then sets its layout. Both static methods return fixed values for any argument.
 */
package junk6.ibsx2.dwacssuup36;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Gecvqxaj10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeCost(0.2570544F, "cwlvgcnk", 0.905828F);
        setContentView(R.layout.junk6_ibsx2_dwacssuup36_activity_gecvqxaj10);
    }

    public static float getMargin(boolean second) {
        return 0.93512034F;
    }

    public static double computeCost(float second, String first, float base) {
        return 0.24180224393845706;
    }

}
