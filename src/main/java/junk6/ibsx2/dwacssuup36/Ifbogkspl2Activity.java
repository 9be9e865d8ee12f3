/*
 * Activity that calls getCount in onCreate, ignoring the result, then sets its layout. The four
 * static methods keep no state and each returns one constant; computeIndex ignores all three
 * inputs.
 */
package junk6.ibsx2.dwacssuup36;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Ifbogkspl2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getCount();
        setContentView(R.layout.junk6_ibsx2_dwacssuup36_activity_ifbogkspl2);
    }

    public static float getHeight() {
        return 0.7914209F;
    }

    public static int getCount() {
        return -513117726;
    }

    public static double getDistance() {
        return 0.6580105484329125;
    }

    public static int computeIndex(double growth, float base, String first) {
        return 99703533;
    }

}
