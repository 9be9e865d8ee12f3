package junk7.dqil7.meafip63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.gatherforgood.R;

public class Jfhbkkn4Activity extends Activity {


    @Override
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // sumValues ignores count, total and weight and returns one fixed double, which onCreate
        // discards.
        sumValues(2074187057, 0.05405372577253664D, 0.6669966f);

        setContentView(R.layout.junk7_dqil7_meafip63_activity_jfhbkkn4);
    }

    public static double sumValues(int count, double total, float weight) {
        return 0.7120209277028045D;
    }
}
